/*
 * Lists HL7 message segment types, each paired with its three-letter segment code and a readable
 * label.
 */
package com.velrotro.hims.model.clinical.activity.hl7;

public enum MessageSegment{


	MSH("MSH", "Message Header Segment"), 
	NTE("NTE", "Notes and Comment Segment"), 
	PID("PID", "Patient Identification Segment"),
	PV1("PV1", "Patient Visit Segment"), 
	ORC("ORC", "Common Order Segment"),
	TQ1("TQ1", "Timing Quantity Segment"), 
	SPM("SPM", "Specimen Segment"), 
	SAC("SAC", "Container Detail Segment"),
	OBX("OBX", "Observation/Result Segment");
	
	private String messageKey;
	private String label;
	
	/**
	 * For every constant the stored key equals the constant's own name, and only the label has a
	 * getter.
	 */
	private MessageSegment(String messageKey, String label){
		this.messageKey = messageKey;
		this.label = label;
	}


	
	public String getLabel(){
		return label;
	}



}

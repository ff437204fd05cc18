/*
 * Fixed set of service categories, each holding a display label and a message key used through
 * MessageResolvable. Lookup is by label, and toString returns the label.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.MessageResolvable;

import java.util.Arrays;
import java.util.List;

public enum ServiceProductType implements MessageResolvable{

	CONSULTATION("Consultation","CONSULTATION"), 
	PROCEEDURE("Procedure","PROCEDURE"),
	CLINICAL("Clinical","CLINICAL"),
	NON_CLINICAL("Non Clinical","NON_CLINICAL"),
	THERAPUETICAL("Therapeutic","THERAPEUTIC"),
	RADIOLOGY("Radiology","RADIOLOGY"),
	LABORATORY("Laboratory","LAB"),
	ACCOMMODATION("Accommodation","ACCOMMODATION"),
	MEDICINE("Medicine", "MEDICINE"),
	SURGICAL_MATERIAL("Surgical Material", "SURGICAL_MATERIAL");

	private String label;
	private String messageKey;
	
	private ServiceProductType(String label,String messageKey) {
		this.label = label;
		this.messageKey = messageKey;
	}
	
	/**
	 * Matches the label exactly and case-sensitively, and returns null if none match. For example,
	 * findByLabel("Laboratory") gives LABORATORY, but findByLabel("LAB"), which is the message
	 * key, gives null.
	 */
	public static ServiceProductType findByLabel(String label) {
		for (ServiceProductType s : ServiceProductType.values()) {
			if (s.getLabel().equals(label)) {
				return s;
			}
		}
		return null;
	}

	@Override
	public String getMessageKey() {
		return messageKey;
	}

	@Override
	public void setLabel(String label){
			this.label = label;
	}

	@Override
	public String getLabel() {
		return label;
	}

	/**
	 * Returns the constant whatever the receiver is.
	 */
	public ServiceProductType getNonClinical(){
		return NON_CLINICAL;
	}

	public ServiceProductType getClinical(){
		return CLINICAL;
	}

	public ServiceProductType getProceedure(){
		return PROCEEDURE;
	}
	public ServiceProductType getTherapuetic(){
		return ServiceProductType.THERAPUETICAL;
	}

	public ServiceProductType getRadiology(){
		return ServiceProductType.RADIOLOGY;
	}
	
	public ServiceProductType getConsultation(){
		return CONSULTATION;
	}
	public ServiceProductType getLABORATORY() {
		return LABORATORY;
	}

	public static List<ServiceProductType> asList(){
		return Arrays.asList(values());
	}
	@Override
	public String toString() {
		return label;
	}
}

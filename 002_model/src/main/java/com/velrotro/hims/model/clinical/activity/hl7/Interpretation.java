package com.velrotro.hims.model.clinical.activity.hl7;

import com.velrotro.hims.model.MessageResolvable;

/**
 * Interpretation of the numeric data. This aids in presentation of the data while rendering. 
 * This is as prescribed in HL7CDA and HL7CCD
 *
 */
public enum Interpretation implements MessageResolvable{
	/**
	 * Abnormal, Below absolute low off-scale
	 */
	ABSOLUTE_LOW("absoluteLow", "Absolute Low"), 
	/**
	 * Critical, Below lower panic limits
	 */
	CRITICAL_LOW("criticalLow", "Critical Low"), 
	
	/**
	 * Low, Below low normal
	 */
	NORMAL_LOW("normalLow", "Normal Low"),
	
	/**
	 * Constants run from absolute low to absolute high. Enum compareTo and ordinal follow this
	 * order, so reordering them changes any comparison that relies on it.
	 */
	NORMAL("normal", "Normal"),
	/**
	 * High, Above upper reference limit
	 */
	NORMAL_HIGH("normalHigh", "Normal High"), 
	
	CRITICAL_HIGH("criticalHigh", "Critical High"), 
	
	/**
	 * Abnormal (e.g. > hi panic limits or < low panic limits)
	 */
	ABSLOUTE_HIGH("absoluteHigh", "Absolute High");
	
	private String key;
	private String label;
	
	/**
	 * Key comes first, then label; StatusCode takes them in the opposite order.
	 */
	Interpretation(String key, String label){
		this.key = key;
		this.label = label;
	}


	@Override
	public String getMessageKey() {
		return key;
	}
	
	@Override
	public void setLabel(String label) {
		this.label = label;
	}

	@Override
	public String getLabel() {
		return label;
	}


	public Interpretation getABSLOUTE_HIGH() {
		return ABSLOUTE_HIGH;
	}


	public Interpretation getABSOLUTE_LOW() {
		return ABSOLUTE_LOW;
	}


	public Interpretation getCRITICAL_HIGH() {
		return CRITICAL_HIGH;
	}


	public Interpretation getCRITICAL_LOW() {
		return CRITICAL_LOW;
	}


	public Interpretation getNORMAL() {
		return NORMAL;
	}


	public Interpretation getNORMAL_LOW() {
		return NORMAL_LOW;
	}


	public Interpretation getNORMAL_HIGH() {
		return NORMAL_HIGH;
	}

}

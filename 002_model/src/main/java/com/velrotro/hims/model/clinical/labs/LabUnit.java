/*
 * Fixed set of laboratory sections, each holding a short key and a display label.
 */
package com.velrotro.hims.model.clinical.labs;

public enum LabUnit {
	BG("BG", "Blood Gas"),
	CH("CH", "Chemistry"),
	CP("CP", "Cytopathology"),
	HM("HM", "Hematology"),
	IMM("IMM", "Immunology"),
	LAB("LAB", "Laboratory"),
	MB("MB", "Microbiology"),
	MCB("MCB", "Macrobacteriology"),
	MYC("MYC", "Mycology"),
	OSL("OSL", "Outside Lab"),
	SR("SR", "Serology"),
	TX("TX", "Toxicology"),
	VR("VR", "Virology");
	
	private String key;
	private String label;
	
	
	private LabUnit(String key, String label) {
		this.key = key;
		this.label = label;
	}
	
	/**
	 * Printing a value, or joining it into a string, yields the label rather than the constant
	 * name.
	 */
	@Override
	public String toString(){
		return label;
	}
}

/*
 * Fixed set of specimen tubes and containers, each with a display label and a message key, offered
 * through MessageResolvable and as list views for selection lists.
 */
package com.velrotro.hims.model.clinical.labs;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum SpecimenCollectionMethod implements MessageResolvable  {
	CITRATE_TUBE("Citrate Tube","citrate_tube"),
	PLAIN_TUBE("Plain Tube", "plain_tube"),
	EDTA_TUBE("EDTA Tube", "edta_tube"),
	HEPARIN_TUBE("Heparin Tube", "heparin_tube"),
	FLOURIDE_TUBE("Fluoride Tube", "flouride_tube"),
	SEURM_TUBE("Seurm Tube", "seurm_tube"),
	BLOOD_CULTURE_TUBE("Blood Culture Tube", "blood_culture_tube"),

	URINE_CONTAINER("Urine Container", "urine_container"),
	URINE_CULTURE_CONTAINER("Urine Culture Container", "urine_culture_container"),

	STOOL_CONTAINER("Stool Container", "stool_container"),
	STOOL_CULTURE_CONTAINER("Stool Culture Container", "stool_culture_container"),

	ASPIRATE_CONTAINER("Aspirate Container", "aspirate_container"),

	SWAB_CONTAINER("Swab Container", "swab_container"),

	GENERAL_CONTAINER("General Container", "general_container"),		

	/** for Sputum **/
	SPUTUM_CONTAINER("Sputum Container", "sputum_container"),

	/** for Tissues **/
	TISSUE_CONTAINER("Tissue Container", "tissue_container");

	
	private String messageKey;
	private String label;

	/**
	 * Arguments arrive label first and key second, the reverse of the field order above.
	 */
	private SpecimenCollectionMethod(String label, String messageKey) {
		this.messageKey = messageKey;
		this.label = label;
	}

	/* (non-Javadoc)
	 * @see com.velrotro.hims.model.MessageResolvable#getMessageKey()
	 */
	@Override
	public String getMessageKey() {
		return messageKey;
	}
	
	/**
	 * Each constant is one instance shared across the whole program, so a new label is seen by
	 * every later caller; null or empty input leaves the current label in place.
	 */
	public void setLabel(String label){
		if (label != null && !label.isEmpty())
			this.label = label;
	}
	
	public String getLabel(){
		return label;
	}
	
	/**
	 * Backed by a fresh copy of values(), so the list is fixed-size: add or remove throws, and set
	 * only changes that copy.
	 */
	public static List<SpecimenCollectionMethod> asList(){
		return Arrays.asList(SpecimenCollectionMethod.values());
	}
	
	/**
	 * Copied into an ArrayList because a List of this enum cannot be passed where a List of
	 * MessageResolvable is needed; the copy can be modified.
	 */
	public static List<MessageResolvable> asResolvableList(){
		List<MessageResolvable> m = new ArrayList<>();
		m.addAll(asList());
		return m;
	}
	
	@Override
	public String toString(){
		return label;
	}
}

/*
 * Fixed set of specimen containers with display labels and message keys, plus static groupings
 * saying which containers suit each kind of specimen. The static block fills the groupings once
 * the constants exist. SpecimenType keeps references to these same lists as its allowed-container
 * lists.
 */
package com.velrotro.hims.model.clinical.labs;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum SpecimenContainerType implements MessageResolvable{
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

	/**
	 * Filter paper and glass slide appear in asList but in none of the grouping lists below.
	 */
	FILTER_PAPER("Filter Paper", "filter_paper"),

	GLASS_SLIDE("Glass Slide", "glass_slide"),

	/** for Tissues **/
	TISSUE_CONTAINER("Tissue Container", "tissue_container");

	private String messageKey;
	private String label;

	/**
	 * Label comes first and key second, the reverse of the field order.
	 */
	private SpecimenContainerType(String label, String messageKey) {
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
	 * A changed label is global because each constant is a single shared instance; null or empty
	 * input is ignored.
	 */
	public void setLabel(String label){
		if (label != null && !label.isEmpty())
			this.label = label;
	}

	public String getLabel(){
		return label;
	}

	/**
	 * Fixed-size view over a fresh values() copy: 18 entries in declaration order.
	 */
	public static List<SpecimenContainerType> asList(){
		return Arrays.asList(SpecimenContainerType.values());
	}

	/**
	 * Modifiable copy widened to MessageResolvable, since a List of this enum cannot be assigned
	 * to that type.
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

	/**
	 * Only the references are final: these ArrayLists stay modifiable, and any add or remove is
	 * seen through every SpecimenType holding the same list.
	 */
	public final static List<SpecimenContainerType> forBlood = new ArrayList<>();

	public final static List<SpecimenContainerType> forUrine = new ArrayList<>();

	public final static List<SpecimenContainerType> forStool= new ArrayList<>();

	public final static List<SpecimenContainerType> forAspirate= new ArrayList<>();

	public final static List<SpecimenContainerType> forSwab= new ArrayList<>();

	public final static List<SpecimenContainerType> forTissue= new ArrayList<>();

	public final static List<SpecimenContainerType> forFluid = new ArrayList<>();

	public final static List<SpecimenContainerType> forSputum = new ArrayList<>();
	
	public final static List<SpecimenContainerType> forWashings = new ArrayList<>();

	public final static List<SpecimenContainerType> forCatheter = new ArrayList<>();

	public final static List<SpecimenContainerType> forClippings = new ArrayList<>();
	
	public final static List<SpecimenContainerType> forScrapings = new ArrayList<>();

	static {
		// Runs after all enum constants are built, so they can be referenced here; insertion order
		// is the order callers see, with the culture tube first for blood.
		forBlood.add(BLOOD_CULTURE_TUBE);
		forBlood.add(CITRATE_TUBE);
		forBlood.add(PLAIN_TUBE);
		forBlood.add(EDTA_TUBE);
		forBlood.add(HEPARIN_TUBE);
		forBlood.add(FLOURIDE_TUBE);
		forBlood.add(SEURM_TUBE);

		forUrine.add(URINE_CONTAINER);
		forUrine.add(URINE_CULTURE_CONTAINER);
		forStool.add(STOOL_CONTAINER);
		forStool.add(STOOL_CULTURE_CONTAINER);
		forAspirate.add(ASPIRATE_CONTAINER);
		forSwab.add(SWAB_CONTAINER);
		forTissue.add(TISSUE_CONTAINER);

		// Fluid, washings, catheter, clippings and scrapings each get their own list, all holding
		// only the general container.
		forFluid.add(GENERAL_CONTAINER);
		forSputum.add(SPUTUM_CONTAINER);
		forWashings.add(GENERAL_CONTAINER);
		forCatheter.add(GENERAL_CONTAINER);
		forClippings.add(GENERAL_CONTAINER);
		forScrapings.add(GENERAL_CONTAINER);
	}
}

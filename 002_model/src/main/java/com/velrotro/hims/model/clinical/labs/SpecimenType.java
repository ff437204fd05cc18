/*
 * Fixed set of specimen kinds, each with a display label, a message key and the containers allowed
 * for it. The container lists come from SpecimenContainerType, either its full catalogue or one of
 * its static groupings. Reading them while this enum initialises makes that class, and its static
 * block, initialise first, so the groupings are already filled.
 */
package com.velrotro.hims.model.clinical.labs;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum SpecimenType implements MessageResolvable{
	/**
	 * Each of the first thirteen kinds calls asList separately, so each gets its own fixed-size
	 * list of all 18 containers; their keys are short codes, unlike the lowercase keys further
	 * down.
	 */
	ABSCESS("Abscess", "ABS",SpecimenContainerType.asList()), 
	AMIONITIC_FLUID("Amniotic fluid", "AMN",SpecimenContainerType.asList()),
	ASPIRATE("Aspirate", "ASP",SpecimenContainerType.asList()), 
	BILE_FLUID("Bile fluid", "BIFL",SpecimenContainerType.asList()),
	BLOOD_ARTERIAL("Blood arterial", "BLDA",SpecimenContainerType.asList()),
	BLOOD_BAG("Blood bag", "BBL",SpecimenContainerType.asList()), 
	BLOOD_CAPILLARY("Blood capillary", "BLDC",SpecimenContainerType.asList()),
	BLOOD_PRODUCT_UNIT("Blood product unit", "BPU",SpecimenContainerType.asList()),
	BLOOD_VENOUS("Blood venous", "BLDV",SpecimenContainerType.asList()),
	BONE("Bone", "BON",SpecimenContainerType.asList()), 	
	BRONCHIAL("Bronchial", "BRO",SpecimenContainerType.asList()),  
	BURN("Burn", "BRN",SpecimenContainerType.asList()), 
	CALCULUS("Calculus (=Stone)", "CALC",SpecimenContainerType.asList()), 
	/**
	 * These three blood kinds share the one forBlood list object, so BLOOD_PLASMA offers the same
	 * seven tubes as BLOOD_SERUM, starting with the culture tube.
	 */
	BLOOD_SERUM("Blood", "blood",SpecimenContainerType.forBlood),
	BLOOD_CULTURE("Blood for Culture", "blood_culture",SpecimenContainerType.forBlood),
	BLOOD_PLASMA("Blood Plasma", "blood_plasma", SpecimenContainerType.forBlood),
	URINE("Urine", "urine", SpecimenContainerType.forUrine),
	STOOL("Stool", "stool", SpecimenContainerType.forStool),
	/**
	 * Washings, scrapings, clippings and catheter each map to a separate list whose only entry is
	 * the general container.
	 */
	WASHINGS("Washings", "washings", SpecimenContainerType.forWashings),
	SCRAPINGS("Scrapings", "scrapings", SpecimenContainerType.forScrapings),
	CLIPPINGS("Clippings", "clippings", SpecimenContainerType.forClippings),
	CATHETER("Catheter", "catheter", SpecimenContainerType.forCatheter),
	SWAB("Swab", "swab", SpecimenContainerType.forSwab),
	TISSUE("Tissue", "tissue", SpecimenContainerType.forTissue),
	FLUID("Fluid", "fluid", SpecimenContainerType.forFluid),
	SPUTUM("Sputum", "sputum", SpecimenContainerType.forSputum);
	
	private String messageKey;
	private String label;
	private List<SpecimenContainerType> specimenContainerTypes;

	private SpecimenType(String label, String messageKey, List<SpecimenContainerType> specimenContainerTypes) {
		this.messageKey = messageKey;
		this.label = label;
		this.specimenContainerTypes = specimenContainerTypes;
	}

	/* (non-Javadoc)
	 * @see com.velrotro.hims.model.MessageResolvable#getMessageKey()
	 */
	@Override
	public String getMessageKey() {
		return messageKey;
	}
	
	/**
	 * A label change is global and ignores null or empty input.
	 */
	public void setLabel(String label){
		if (label != null && !label.isEmpty())
			this.label = label;
	}
	
	public String getLabel(){
		return label;
	}
	
	public static List<SpecimenType> asList(){
		return Arrays.asList(SpecimenType.values());
	}
	
	public static List<MessageResolvable> asResolvableList(){
		List<MessageResolvable> m = new ArrayList<>();
		m.addAll(asList());
		return m;
	}

	/**
	 * @return the specimenContainerTypes
	 */
	public List<SpecimenContainerType> getSpecimenContainerTypes() {
		// Returns the stored list itself; for the first thirteen kinds it is fixed-size, for the
		// rest it is the shared modifiable grouping from SpecimenContainerType.
		return specimenContainerTypes;
	}
	
	@Override
	public String toString(){
		return label;
	}
}

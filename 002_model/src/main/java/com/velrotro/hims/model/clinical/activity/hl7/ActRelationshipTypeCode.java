package com.velrotro.hims.model.clinical.activity.hl7;

public enum ActRelationshipTypeCode {
	/**
	 * The source Act is a composite(grouper) Act that has the target Act as part of it. I.e. COMP with 
	 * Grouper target act
	 */
	COMPRISES,
	/**
	 * The source Act is a Observation representing a document component(text), i.e. when there is an 
	 * Observation(text) SREL document component(image/text) and target dimensions Related component(image)
	 */
	DOCUMENTS,
	/**
	 * The source Act is a Supply Act that provides what is requested by the target Act. Supply act can be 
	 * Drug/product supply and service supply
	 */
	FULFILLS,
	/**
	 * The source Act is related to another source Act that not explicitly specified.
	 * The actRelationShip is used in coding an Obdervation(10%).
	 */
	REFERS,
	/**
	 * The source Act is time bound replacement of the target procedure act.
	 */
	REPLACES;

	/**
	 * Each of these getters returns a fixed constant whichever constant it is called on, so any
	 * value gives bean-style access to all five.
	 */
	public ActRelationshipTypeCode getCOMPRISES() {
		return COMPRISES;
	}

	public ActRelationshipTypeCode getDOCUMENTS() {
		return DOCUMENTS;
	}

	public ActRelationshipTypeCode getFULFILLS() {
		return FULFILLS;
	}

	public ActRelationshipTypeCode getREFERS() {
		return REFERS;
	}

	public ActRelationshipTypeCode getREPLACES() {
		return REPLACES;
	}
	
}

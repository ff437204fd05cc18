package com.velrotro.hims.model.clinical.activity.encounter.merge;

/**
 * Determines the type of encounter merge that took place.
 *
 */
public enum MergeType {
	
	/**
	 * Used both for a whole merge (EncounterMerger) and for each merged resource (MergeElement),
	 * so an element can carry a type different from its merger's.
	 */
	FULL, PARTIAL, PRESCRIPTION, LAB_REQUEST, RADIOLOGY_REQUEST, PROCEDURE;
}

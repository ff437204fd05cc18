package com.velrotro.hims.terminology.model.snomed;

/**
 * Accessor contract for a concept's identifier and preferred display label.
 */
public interface SnomedConcept {

	String getConceptID();

	void setConceptID(String conceptID);

	String getPreferredLabel();

	void setPreferredLabel(String preferredLabel);
}

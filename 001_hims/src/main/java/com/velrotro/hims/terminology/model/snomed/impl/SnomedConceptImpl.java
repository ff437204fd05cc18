/*
 * Plain serializable holder that implements SnomedConcept. Its two fields start null and are read
 * and written only through the accessors, with no validation and no persistence mapping.
 */
package com.velrotro.hims.terminology.model.snomed.impl;

import com.velrotro.hims.terminology.model.snomed.SnomedConcept;

import java.io.Serializable;

public class SnomedConceptImpl implements SnomedConcept, Serializable {

	private static final long serialVersionUID = 1L;

	private String conceptID;
	private String preferredLabel;

	public String getConceptID() {
		return conceptID;
	}

	public void setConceptID(String conceptID) {
		this.conceptID = conceptID;
	}

	public String getPreferredLabel() {
		return preferredLabel;
	}

	public void setPreferredLabel(String preferredLabel) {
		this.preferredLabel = preferredLabel;
	}
}

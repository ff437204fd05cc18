/*
 * Declares an Observation that is tied to a FindingsRecord through a get/set pair.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.clinical.activity.hl7.Observation;

public interface Problem extends Observation {
	
	public FindingsRecord getFindingsRecord();
	public void setFindingsRecord(FindingsRecord findingsRecord);

}

/*
 * Names the purposes an OrganiserUsage can serve.
 */
package com.velrotro.hims.model.clinical.activity;

/**
 * organiser usage purpose
 *
 */
public enum UsagePurpose {
	VITAL_SIGNS, 
	EXAMINATIONS,
	LABOUR_MONITORING;
}

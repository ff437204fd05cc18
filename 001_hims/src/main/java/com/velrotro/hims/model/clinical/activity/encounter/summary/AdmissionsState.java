/*
 * Both values are final and set once by the constructor, so an instance never changes. Neither
 * value is validated, so a null status or a negative count passes through unchanged.
 */
package com.velrotro.hims.model.clinical.activity.encounter.summary;

import com.velrotro.hims.model.patient.AdmissionStatus;

import java.io.Serializable;

/**
 * Number of admissions in one admission status.
 */
public class AdmissionsState implements Serializable {

	private static final long serialVersionUID = 1L;

	private final AdmissionStatus admissionStatus;
	private final long count;

	public AdmissionsState(AdmissionStatus admissionStatus, long count) {
		this.admissionStatus = admissionStatus;
		this.count = count;
	}

	public AdmissionStatus getAdmissionStatus() {
		return admissionStatus;
	}

	public long getCount() {
		return count;
	}
}

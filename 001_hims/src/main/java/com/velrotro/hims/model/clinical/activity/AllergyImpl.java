/*
 * Allergy entity that adds a patient link to the observation columns it inherits.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.patient.Patient;
import com.velrotro.hims.model.patient.PatientImpl;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * A patient's allergy, held as an observation. Owning side of PatientImpl.allergies.
 */
@Entity
@Table(name = "allergy")
public class AllergyImpl extends DefaultObservation {

	private static final long serialVersionUID = 1L;

	/**
	 * Lazy many-to-one in the patient column: many allergy rows may point at one patient, who is
	 * loaded only on first access.
	 */
	@ManyToOne(targetEntity = PatientImpl.class, fetch = FetchType.LAZY)
	@JoinColumn(name = "patient")
	private Patient patient;

	public Patient getPatient() {
		return patient;
	}

	public void setPatient(Patient patient) {
		this.patient = patient;
	}
}

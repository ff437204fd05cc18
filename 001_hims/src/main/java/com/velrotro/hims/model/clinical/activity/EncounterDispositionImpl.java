/*
 * Maps one encounter_disposition row: the discharge or referral outcome recorded for an encounter,
 * with free-text etiology, instructions and a health-status measure, the authorising employee, and
 * an optional review encounter. Each field is a plain getter/setter pair with no logic, so the
 * mapping annotations carry the rules. The disposition type defaults to DISCHARGE and the date to
 * the moment of construction. At most one disposition may point at a given encounter.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;

/*
 * The EncounterDisposition captures the provider’s referrals of a patient to
 * another organization and the patient’s acceptance of this referral, and the
 * provider’s discharge of the patient in an inpatient or emergency department
 * setting.
 */
@Entity
@Table(name = "encounter_disposition")
public class EncounterDispositionImpl extends Model implements
		EncounterDisposition {

	private static final long serialVersionUID = -544428231764234405L;

	@Column(name = "encounter_etiology")
	private String encounterEtiology;

	@Column(name = "etiology_type")
	private String etiologyType;

	/**
	 * Stored by constant name, not ordinal, so reordering DispositionType constants is harmless,
	 * but renaming one breaks the mapping of rows that hold the old name; new instances start as
	 * DISCHARGE.
	 */
	@Enumerated(EnumType.STRING)
	private DispositionType dispositionType = DispositionType.DISCHARGE;

	@Column(name = "disch_encounter_disposition")
	private String dischEncounterDisposition;

	@Column(name = "disp_patient_instructions")
	private String dispPatientInstructions;

	@Column(name = "disp_health_status_measure_name")
	private String dispHealthStatusMeasureName;

	/**
	 * Boxed Double, so an absent measure stays null in the column rather than becoming 0.0.
	 */
	@Column(name = "disp_health_status_measure_total_value")
	private Double dispHealthStatusMeasureTotalValue;

	@Temporal(TemporalType.DATE)
	@NotNull
	private Date dispositionDate = new Date();

	@Column(name = "text_note_report")
	private String textNoteReport;

	/**
	 * Lazy, so the employee is loaded on first access, which needs an open persistence context if
	 * the entity has been detached.
	 */
	@ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
	@JoinColumn(name = "authorised_by_id")
	@Index(name = "IDX_ENC_DISP_EMPL")
	private Employee authorisedBy;

	@OneToOne(targetEntity = EncounterImpl.class, fetch = FetchType.LAZY)
	@JoinColumn(name = "encounter_id", unique = true)
	@NotNull
	@Index(name = "IDX_ENC_DISP_ENCOUNTER")
	private Encounter encounter;

	/**
	 * Optional second encounter linked to this disposition. Its column is also declared unique, so
	 * a given review encounter can be referenced by at most one disposition row.
	 */
	@ManyToOne(targetEntity = EncounterImpl.class, fetch = FetchType.LAZY)
	@JoinColumn(name = "review_encounter_id", unique = true)
	@Index(name = "IDX_ENC_DISP_REV_ENCOUNTER")
	private Encounter reviewEncounter;

	public String getDischEncounterDisposition() {
		return dischEncounterDisposition;
	}

	public void setDischEncounterDisposition(
			String dischEncounterDisposition) {
		this.dischEncounterDisposition = dischEncounterDisposition;
	}

	public String getDispHealthStatusMeasureName() {
		return dispHealthStatusMeasureName;
	}

	public void setDispHealthStatusMeasureName(
			String dispHealthStatusMeasureName) {
		this.dispHealthStatusMeasureName = dispHealthStatusMeasureName;
	}

	public Double getDispHealthStatusMeasureTotalValue() {
		return dispHealthStatusMeasureTotalValue;
	}

	public void setDispHealthStatusMeasureTotalValue(
			Double dispHealthStatusMeasureTotalValue) {
		this.dispHealthStatusMeasureTotalValue = dispHealthStatusMeasureTotalValue;
	}

	public String getDispPatientInstructions() {
		return dispPatientInstructions;
	}

	public void setDispPatientInstructions(
			String dispPatientInstructions) {
		this.dispPatientInstructions = dispPatientInstructions;
	}

	public Date getDispositionDate() {
		return dispositionDate;
	}

	public void setDispositionDate(Date dispositionDate) {
		this.dispositionDate = dispositionDate;
	}

	public DispositionType getDispositionType() {
		return dispositionType;
	}

	public void setDispositionType(DispositionType dispositionType) {
		this.dispositionType = dispositionType;
	}

	public String getEncounterEtiology() {
		return encounterEtiology;
	}

	public void setEncounterEtiology(String encounterEtiology) {
		this.encounterEtiology = encounterEtiology;
	}

	public String getEtiologyType() {
		return etiologyType;
	}

	public void setEtiologyType(String etiologyType) {
		this.etiologyType = etiologyType;
	}

	public String getTextNoteReport() {
		return textNoteReport;
	}

	public void setTextNoteReport(String textNoteReport) {
		this.textNoteReport = textNoteReport;
	}

	@Override
	public Encounter getEncounter() {
		return encounter;
	}

	@Override
	public void setEncounter(Encounter encounter) {
		this.encounter = encounter;
	}

	public Employee getAuthorisedBy() {
		return authorisedBy;
	}

	public void setAuthorisedBy(Employee employee) {
		this.authorisedBy = employee;

	}

	public void setReviewEncounter(Encounter reviewEncounter) {
		this.reviewEncounter = reviewEncounter;
	}

	public Encounter getReviewEncounter() {
		return reviewEncounter;
	}
}

/*
 * Stores which employee is medically responsible for an encounter, keeping one step of history.
 * The setters for the clinician and for the assigner copy the old value into the matching
 * "previous" field before replacing it. Setting the clinician also stamps the assignment time. The
 * named queries find the row for an encounter, list a clinician's assignments newest first or
 * within a date window, and count them. The counts can be limited to encounters whose status is
 * neither 'COMPLETED' nor 'ABORTED', and to one treatment facility reached through the encounter's
 * department. Consultation requests and consulting responsibilities link to this row from their
 * own side.
 */
package com.velrotro.hims.model.clinical.activity.encounter;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.Encounter;
import com.velrotro.hims.model.clinical.activity.EncounterImpl;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;
import com.velrotro.hims.model.organisation.clinic.Clinic;
import com.velrotro.hims.model.organisation.clinic.ClinicImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Cacheable;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;

/**
 * <p> @see MedicalResponsibility
 * 
 * <p> Medical responsibility assigned to one clinician for an encounter.
 *
 */
@Entity
@Table(name = "medical_responsibility")
@NamedQueries({
		// The "between" windows include both :startDate and :endDate, and each compares against
		// assignedOn. The active counts compare the encounter status with the literals 'COMPLETED'
		// and 'ABORTED', so that status must be stored by name for the filter to match.
		@NamedQuery(name = MedicalResponsibilityImpl.BY_ENCOUNTER, query = "Select m from MedicalResponsibilityImpl m where m.encounter=:encounter"),
		@NamedQuery(name = MedicalResponsibilityImpl.BY_CURRENTCLINICIAN, query = "Select m from MedicalResponsibilityImpl m where m.currentClinician=:clinician order by m.assignedOn desc"),
		@NamedQuery(name = MedicalResponsibilityImpl.BY_CURRENTCLINICIAN_DATES, query = "Select m from MedicalResponsibilityImpl m where m.currentClinician=:clinician and m.assignedOn between :startDate and :endDate order by m.assignedOn asc"),
		@NamedQuery(name = MedicalResponsibilityImpl.BY_CURRENTCLINICIAN_DATES_ONGOING, query = "Select m from MedicalResponsibilityImpl m where m.currentClinician=:clinician and m.assignedOn between :startDate and :endDate and m.consultedOn=null order by m.assignedOn asc"),
		@NamedQuery(name = MedicalResponsibilityImpl.COUNT_CURRENTCLINICIAN_DATES, query = "Select count(m) from MedicalResponsibilityImpl m where m.currentClinician=:clinician and m.assignedOn between :startDate and :endDate"),
		@NamedQuery(name = MedicalResponsibilityImpl.COUNT_CURRENTCLINICIAN_DATES_ACTIVE, query = "Select count(m) from MedicalResponsibilityImpl m where m.currentClinician=:clinician and m.assignedOn between :startDate and :endDate and (m.encounter.status!='COMPLETED' and m.encounter.status!='ABORTED')"),
		@NamedQuery(name = MedicalResponsibilityImpl.COUNT_CURRENTCLINICIAN_FAC_ACTIVE, query = "Select count(m) from MedicalResponsibilityImpl m where m.currentClinician=:clinician and m.encounter.department.treatmentFacility=:facility and (m.encounter.status!='COMPLETED' and m.encounter.status!='ABORTED')"),
		@NamedQuery(name = MedicalResponsibilityImpl.COUNT_CURRENTCLINICIAN_FAC_DATES_ACTIVE, query = "Select count(m) from MedicalResponsibilityImpl m where m.currentClinician=:clinician and m.encounter.department.treatmentFacility=:facility and m.assignedOn between :startDate and :endDate and (m.encounter.status!='COMPLETED' and m.encounter.status!='ABORTED')") })
@Cacheable
public class MedicalResponsibilityImpl extends Model implements MedicalResponsibility {

	// Each string is the key its @NamedQuery above registers, so renaming a constant or its value
	// changes the name the query is looked up by.
	public static final String BY_ENCOUNTER = "MedicalResponsibilityImpl.BY_ENCOUNTER";
	public static final String BY_CURRENTCLINICIAN = "MedicalResponsibilityImpl.BY_CURRENTCLINICIAN";
	public static final String BY_CURRENTCLINICIAN_DATES = "MedicalResponsibilityImpl.BY_CURRENTCLINICIAN_DATES";
	public static final String BY_CURRENTCLINICIAN_DATES_ONGOING = "MedicalResponsibilityImpl.BY_CURRENTCLINICIAN_DATES_ONGOING";
	public static final String COUNT_CURRENTCLINICIAN_DATES = "MedicalResponsibilityImpl.COUNT_CURRENTCLINICIAN_DATES";
	public static final String COUNT_CURRENTCLINICIAN_DATES_ACTIVE = "MedicalResponsibilityImpl.COUNT_CURRENTCLINICIAN_DATES_ACTIVE";
	public static final String COUNT_CURRENTCLINICIAN_FAC_ACTIVE = "MedicalResponsibilityImpl.COUNT_CURRENTCLINICIAN_FAC_ACTIVE";
	public static final String COUNT_CURRENTCLINICIAN_FAC_DATES_ACTIVE = "MedicalResponsibilityImpl.COUNT_CURRENTCLINICIAN_FAC_DATES_ACTIVE";
	private static final long serialVersionUID = 9132642575427577612L;

	// The unique join column allows at most one responsibility per encounter, so BY_ENCOUNTER
	// returns no more than one row. Like the other associations here it loads lazily, so read it
	// while the persistence context is still open.
	@OneToOne(targetEntity = EncounterImpl.class, fetch = FetchType.LAZY)
	@Index(name = "MED_RESP_ENC")
	@NotNull
	@JoinColumn(unique = true)
	private Encounter encounter;

	@ManyToOne(targetEntity = ClinicImpl.class, fetch = FetchType.LAZY)
	@Index(name = "MED_RESP_CLINIC")
	private Clinic clinic;

	// Required for validation, and meant to be set through setCurrentClinician so that assignedOn
	// and the previous-clinician fields stay consistent.
	@ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
	@Index(name = "MED_RESP_EMP")
	@NotNull
	private Employee currentClinician;

	@ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
	@Index(name = "MED_RESP_PRENC")
	private Employee previousClinician;

	// Has no setter; only setCurrentClinician writes it, always with the current time.
	@Temporal(TemporalType.TIMESTAMP)
	private Date assignedOn;

	@Temporal(TemporalType.TIMESTAMP)
	private Date previouslyAssignedOn;

	@ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
	@Index(name = "MED_RESP_ASS_EMP")
	private Employee assignedBy;

	@ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
	@Index(name = "MED_RESP_PASS_EMP")
	private Employee prevAssignedBy;

	// Inverse side, owned by the request's "origin" field, so only changes on the request are
	// stored. This list starts empty, while consultations stays null on a new instance until it is
	// set or loaded.
	@OneToMany(targetEntity = ConsultationRequestImpl.class, mappedBy = "origin", fetch = FetchType.LAZY)
	private List<ConsultationRequest> consultationRequests = new ArrayList<ConsultationRequest>();

	@OneToMany(targetEntity = ConsultingResponsibilityImpl.class, mappedBy = "authorithy", fetch = FetchType.LAZY)
	private List<ConsultingResponsibility> consultations;

	private String reassignReason;

	@Temporal(TemporalType.TIMESTAMP)
	private Date consultedOn;

	private String workflowProcessId;

	/* (non-Javadoc)
	 * @see com.velrotro.hims.model.clinical.activity.encounter.MedicalResponsibility#getEncounter()
	 */
	@Override
	public Encounter getEncounter() {
		return encounter;
	}

	/* (non-Javadoc)
	 * @see com.velrotro.hims.model.clinical.activity.encounter.MedicalResponsibility#setEncounter(com.velrotro.hims.model.clinical.activity.Encounter)
	 */
	@Override
	public void setEncounter(Encounter encounter) {
		this.encounter = encounter;
	}

	/**
	 * @return the currentClinician
	 */
	public Employee getCurrentClinician() {
		return currentClinician;
	}

	/**
	 * @param currentClinician the currentClinician to set
	 */
	public void setCurrentClinician(Employee currentClinician) {
		// History shifts only when both the old and the new clinician are non-null. Example: A is
		// assigned at t1, then B at t2, giving previous=A, previouslyAssignedOn=t1 and
		// assignedOn=t2. Clearing to null keeps the existing previous values, and the next
		// non-null assignment after that does not shift them.
		if (this.currentClinician != null && currentClinician != null) {
			this.previousClinician = this.currentClinician;
			this.previouslyAssignedOn = this.assignedOn;
		}
		this.currentClinician = currentClinician;
		// Reset on every call, including when the clinician is cleared to null.
		this.assignedOn = new Date();
	}

	/**
	 * @return the previousClinician
	 */
	public Employee getPreviousClinician() {
		return previousClinician;
	}

	public List<ConsultationRequest> getRequests() {
		return consultationRequests;
	}

	public void setRequests(List<ConsultationRequest> requests) {
		this.consultationRequests = requests;
	}

	/**
	 * @return the consultantation
	 */
	public List<ConsultingResponsibility> getConsultations() {
		return consultations;
	}

	/**
	 * @param consultantation the consultantation to set
	 */
	public void setConsultations(List<ConsultingResponsibility> consultantation) {
		this.consultations = consultantation;
	}

	public Date getAssignedOn() {
		return assignedOn;
	}

	public Date getPreviouslyAssignedOn() {
		return previouslyAssignedOn;
	}

	public String getReassignReason() {
		return reassignReason;
	}

	public void setReassignReason(String reassignReason) {
		this.reassignReason = reassignReason;
	}

	/**
	 * @param assignedBy the assignedBy to set
	 */
	public void setAssignedBy(Employee assignedBy) {
		// Same rule as the clinician: the old assigner moves to prevAssignedBy only when both the
		// old and the new one are non-null. No time is recorded for it.
		if (this.assignedBy != null && assignedBy != null) {
			// shifting assigned by
			this.prevAssignedBy = this.assignedBy;
		}
		this.assignedBy = assignedBy;
	}

	/**
	 * @return the assignedBy
	 */
	public Employee getAssignedBy() {
		return assignedBy;
	}

	/**
	 * @return the prevAssignedBy
	 */
	public Employee getPrevAssignedBy() {
		return prevAssignedBy;
	}

	public Clinic getClinic() {
		return clinic;
	}

	public void setClinic(Clinic clinic) {
		this.clinic = clinic;
	}

	/**
	 * @return the consultedOn
	 */
	public Date getConsultedOn() {
		return consultedOn;
	}

	/**
	 * @param consultedOn the consultedOn to set
	 */
	public void setConsultedOn(Date consultedOn) {
		this.consultedOn = consultedOn;
	}

	public void setWorkflowProcessId(Serializable processId) {
		// Any id that is not a String throws ClassCastException here; null is stored as null.
		this.workflowProcessId = (String) processId;
	}

	public Serializable getWorkflowProcessId() {
		return workflowProcessId;
	}

}

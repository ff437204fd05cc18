/*
 * Persists an appointment that books a patient into an AppointmentSlot. It also defines the named
 * JPQL queries that list and count appointments, and find clashes, by patient, clinician, clinic
 * or department over a time range. Clinician and clinic are always read through the slot, and
 * department falls back to the slot's clinic day record when none is stored, so the slot must be
 * set before those getters return anything. setSlot keeps the slot held before the latest change,
 * and status and encounter reason decide whether the appointment is convertible. The class is
 * audited by Envers and indexed for Hibernate Search.
 */
package com.velrotro.hims.model.patient.appt;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.Encounter;
import com.velrotro.hims.model.clinical.activity.EncounterImpl;
import com.velrotro.hims.model.clinical.activity.encounter.AttendanceType;
import com.velrotro.hims.model.clinical.activity.encounter.EncounterReason;
import com.velrotro.hims.model.clinical.activity.encounter.EncounterType;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;
import com.velrotro.hims.model.fieldbridge.StringFieldBridge;
import com.velrotro.hims.model.organisation.Department;
import com.velrotro.hims.model.organisation.DepartmentImpl;
import com.velrotro.hims.model.organisation.DepartmentWard;
import com.velrotro.hims.model.organisation.DepartmentWardImpl;
import com.velrotro.hims.model.organisation.clinic.Clinic;
import com.velrotro.hims.model.patient.Patient;
import com.velrotro.hims.model.patient.PatientImpl;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;
import org.hibernate.envers.Audited;
import org.hibernate.envers.NotAudited;
import org.hibernate.envers.RelationTargetAuditMode;
import org.hibernate.search.annotations.Analyze;
import org.hibernate.search.annotations.Field;
import org.hibernate.search.annotations.FieldBridge;
import org.hibernate.search.annotations.Indexed;
import org.hibernate.search.annotations.IndexedEmbedded;
import org.hibernate.search.annotations.Store;

@Entity
@Table(name = "appointment")
@NamedQueries({
		// Every department filter here walks slot.clinicRecord.activityDay.activity. JPQL turns
		// that path into inner joins, so appointments whose slot has no clinic record never match
		// a department query, and the stored department field is not consulted. This first query
		// binds the department as :facility, not :department. BETWEEN includes both ends, so an
		// appointment starting exactly at :end is returned.
		@NamedQuery(name = AppointmentImpl.ALL_BY_DATES, query = "Select a from AppointmentImpl a where a.slot.clinicRecord.activityDay.activity.department=:facility and a.slot.startTime between :start and :end") ,
		@NamedQuery(name = AppointmentImpl.ALL_BY_PATIENT, query = "Select a from AppointmentImpl a where a.patient=:patient order by a.slot.startTime DESC"),
		@NamedQuery(name = AppointmentImpl.COUNT_BY_PATIENT, query = "Select count(a) from AppointmentImpl a where a.patient=:patient"),
		@NamedQuery(name = AppointmentImpl.ALL_BY_PATIENT_DATES, query = "Select a from AppointmentImpl a where a.patient=:patient and a.slot.startTime between :start and :end order by a.slot.startTime DESC"),
		@NamedQuery(name = AppointmentImpl.COUNT_BY_PATIENT_DATES, query = "Select count(a) from AppointmentImpl a where a.patient=:patient and a.slot.startTime between :start and :end"),
		@NamedQuery(name = AppointmentImpl.PENDING_BY_PATIENT_DATES, query = "Select a from AppointmentImpl a where a.patient=:patient and a.status!='CANCELLED' and a.slot.startTime between :start and :end order by a.slot.startTime DESC"),
		@NamedQuery(name = AppointmentImpl.ALL_BY_DEPARTMENT_DATES, query = "Select a from AppointmentImpl a where a.slot.clinicRecord.activityDay.activity.department=:department and a.slot.startTime between :start and :end order by a.slot.startTime ASC"),
		@NamedQuery(name = AppointmentImpl.PENDING_BY_DEPARTMENT_DATES, query = "Select a from AppointmentImpl a where a.slot.clinicRecord.activityDay.activity.department=:department and a.status!='CANCELLED'  and a.slot.startTime between :start and :end order by a.slot.startTime ASC"),
		@NamedQuery(name = AppointmentImpl.PENDING_BY_CLINIC_CLINICIAN_DATES, query = "Select a from AppointmentImpl a where a.slot.clinicRecord.activityDay.activity=:clinic and  a.slot.clinician=:clinician and a.status!='CANCELLED' and a.slot.startTime between :start and :end order by a.slot.startTime ASC"),
		@NamedQuery(name = AppointmentImpl.COUNT_BY_DEPARTMENT_DATES, query = "Select count(a) from AppointmentImpl a where a.slot.clinicRecord.activityDay.activity.department=:department and a.slot.startTime between :start and :end ") ,
		@NamedQuery(name = AppointmentImpl.ALL_BY_DEPARTMENT_DATES_STATUS, query = "Select a from AppointmentImpl a where a.slot.clinicRecord.activityDay.activity.department=:department and a.status=:status and a.slot.startTime between :start and :end order by a.slot.startTime ASC") ,
		@NamedQuery(name = AppointmentImpl.ALL_BY_CLINICIAN_DATES, query = "Select a from AppointmentImpl a where a.slot.clinician=:clinician and a.slot.startTime between :start and :end order by a.slot.startTime ASC"),
		@NamedQuery(name = AppointmentImpl.PENDING_BY_CLINICIAN_DATES, query = "Select a from AppointmentImpl a where a.slot.clinician=:clinician and a.status!='CANCELLED' and a.slot.startTime between :start and :end order by a.slot.startTime ASC"),
		@NamedQuery(name = AppointmentImpl.ALL_BY_CLINICIAN_DATES_STATUS, query = "Select a from AppointmentImpl a where a.slot.clinician=:clinician and a.status=:status and a.slot.startTime between :start and :end order by a.slot.startTime ASC") ,
		@NamedQuery(name = AppointmentImpl.FIND_CLASHING_CLINICIAN_DATE, query = "Select a from AppointmentImpl a where a.slot.clinician=:clinician and :startTime between a.slot.startTime and a.slot.endTime"),
		@NamedQuery(name = AppointmentImpl.COUNT_BY_CLINICIAN_DATES, query = "Select count(a) from AppointmentImpl a where a.slot.clinician=:clinician and a.slot.startTime between :start and :end") ,
		@NamedQuery(name = AppointmentImpl.FIND_NONPERSONAL_CLINICAN_DATE, query = "Select a from AppointmentImpl a where a.slot.clinician=:clinician and a.slot.clinicRecord!=null and date(a.slot.startTime)=date(:startDate) order by a.slot.startTime asc") ,

		@NamedQuery(name = AppointmentImpl.FIND_PERSONAL_CLINICAN_DATE, query = "Select a from AppointmentImpl a where a.slot.clinician=:clinician and a.slot.clinicRecord=null and date(a.slot.startTime)=date(:startDate) order by a.slot.startTime asc") , })
@Audited
@Indexed
public class AppointmentImpl extends Model implements Appointment
{

	private static final long serialVersionUID = 1347265415401388680L;
	public static final String ALL_BY_DATES = "AppointmentImpl.ALL_BY_DATES";
	public static final String ALL_BY_PATIENT = "AppointmentImpl.ALL_BY_PATIENT";
	public static final String ALL_BY_PATIENT_DATES = "AppointmentImpl.ALL_BY_PATIENT_DATES";
	public static final String COUNT_BY_PATIENT_DATES = "AppointmentImpl.COUNT_BY_PATIENT_DATES";
	public static final String COUNT_BY_PATIENT = "AppointmentImpl.COUNT_BY_PATIENT";
	// The pending queries compare status with the literal 'CANCELLED'. This works because status
	// is stored as the enum name, so renaming that enum constant would make them return cancelled
	// appointments too, with no error.
	public static final String PENDING_BY_PATIENT_DATES = "AppointmentImpl.ACTIVE_BY_PATIENT_DATES";
	public static final String ALL_BY_DEPARTMENT_DATES = "AppointmentImpl.ALL_BY_DEPARTMENT_DATES";
	public static final String PENDING_BY_DEPARTMENT_DATES = "AppointmentImpl.PENDING_BY_DEPARTMENT_DATES";
	public static final String PENDING_BY_CLINIC_CLINICIAN_DATES = "AppointmentImpl.PENDING_BY_CLINIC_CLINICIAN_DATES";
	public static final String COUNT_BY_DEPARTMENT_DATES = "AppointmentImpl.COUNT_BY_DEPARTMENT_DATES";
	public static final String ALL_BY_DEPARTMENT_DATES_STATUS = "AppointmentImpl.ALL_BY_DEPARTMENT_DATES_STATUS";
	public static final String ALL_BY_CLINICIAN_DATES = "AppointmentImpl.ALL_BY_CLINICIAN_DATES";
	public static final String PENDING_BY_CLINICIAN_DATES = "AppointmentImpl.PENDING_BY_CLINICIAN_DATES";
	public static final String ALL_BY_CLINICIAN_DATES_STATUS = "AppointmentImpl.ALL_BY_CLINICIAN_DATES_STATUS";
	// Finds appointments whose slot span contains :startTime, ends included. With a slot from
	// 09:00 to 09:15, a :startTime of 09:15 counts as a clash but 09:16 does not.
	public static final String FIND_CLASHING_CLINICIAN_DATE = "AppointmentImpl.FIND_CLASHING_CLINICIAN_DATE";
	public static final String COUNT_BY_CLINICIAN_DATES = "AppointmentImpl.COUNT_BY_CLINICIAN_DATES";
	// The non-personal and personal lookups split a clinician's appointments on one calendar day
	// by whether the slot has a clinic record. They compare only the date part of :startDate and
	// order by start time.
	public static final String FIND_NONPERSONAL_CLINICAN_DATE = "AppointmentImpl.FIND_NONPERSONAL_CLINICAN_DATE";
	public static final String FIND_PERSONAL_CLINICAN_DATE = "AppointmentImpl.FIND_PERSONAL_CLINICAN_DATE";

	// Appointments whose slot has no clinic record are the clinician's
	// personal appointments

	@NotNull
	@Index(name = "IDX_APPT_NUM")
	@Field(store = Store.YES, index = org.hibernate.search.annotations.Index.YES, analyze = Analyze.NO)
	private String apptNumber;

	// Required and loaded lazily. It is also embedded in the search index, so appointments can be
	// found through patient fields.
	@ManyToOne(targetEntity = PatientImpl.class, fetch = FetchType.LAZY)
	@NotNull
	@Index(name = "IDX_APPT_PAT")
	@IndexedEmbedded(targetElement = PatientImpl.class)
	@FieldBridge(impl = StringFieldBridge.class)
	private Patient patient;

	// Holds the slot from before the latest reassignment and is maintained only by setSlot.
	// Because it is @NotNull, setSlot must have been called with a non-null slot before the entity
	// is validated. It is left out of audit history.
	@ManyToOne(targetEntity = AppointmentSlotImpl.class, fetch = FetchType.LAZY)
	@NotNull
	@Index(name = "IDX_APPT_PREV_SLOT")
	@NotAudited
	private AppointmentSlot prevSlot;

	@Temporal(TemporalType.TIMESTAMP)
	private Date timeReported;

	@ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
	@NotNull
	@Index(name = "IDX_APPT_SCHEDBY")
	private Employee scheduledBy;

	// New appointments start as SCHEDULED. The value is stored by name, which the literal
	// comparisons in the pending queries depend on.
	@Enumerated(EnumType.STRING)
	@NotNull
	private AppointmentStatus status = AppointmentStatus.SCHEDULED;

	@Enumerated(EnumType.STRING)
	@NotNull
	private EncounterType encounterType;

	// Encounter resulting from this appointment
	@ManyToOne(targetEntity = EncounterImpl.class, fetch = FetchType.LAZY)
	@Audited(targetAuditMode = RelationTargetAuditMode.NOT_AUDITED)
	@Index(name = "IDX_APPT_ENCOUNTER")
	private Encounter resultingEncounter;

	// Encounter from which appointment is created such as a referral
	@ManyToOne(targetEntity = EncounterImpl.class, fetch = FetchType.LAZY)
	@Audited(targetAuditMode = RelationTargetAuditMode.NOT_AUDITED)
	@Index(name = "IDX_APPT_ORIG_ENCOUNTER")
	private Encounter originEncounter;

	// Optional ward. Auditing records the reference but not the ward's own history.
	@ManyToOne(targetEntity = DepartmentWardImpl.class, fetch = FetchType.LAZY)
	@Audited(targetAuditMode = RelationTargetAuditMode.NOT_AUDITED)
	@Index(name = "IDX_APPT_DEPTWARD")
	private DepartmentWard admittanceWard;

	// Defaults to 15 and is kept apart from the slot's own duration and end time. Nothing in this
	// class keeps the two in step.
	private int allocation = 15;

	// Persist, merge and refresh cascade to the slot, so a new slot is saved along with the
	// appointment. Assign it through setSlot so that prevSlot stays current.
	@ManyToOne(cascade =
	{ CascadeType.MERGE, CascadeType.REFRESH, CascadeType.PERSIST }, targetEntity = AppointmentSlotImpl.class, fetch = FetchType.LAZY)
	@Audited(targetAuditMode = RelationTargetAuditMode.NOT_AUDITED)
	@Index(name = "IDX_APPT_SLOT")
	@IndexedEmbedded(targetElement = AppointmentSlotImpl.class)
	@FieldBridge(impl = StringFieldBridge.class)
	private AppointmentSlot slot;

	// Optional explicit department. When it is set, getDepartment returns it instead of deriving
	// one from the slot. Persist, merge and refresh cascade to it as they do to the slot.
	@ManyToOne(cascade =
	{ CascadeType.MERGE, CascadeType.REFRESH, CascadeType.PERSIST }, targetEntity = DepartmentImpl.class, fetch = FetchType.LAZY)
	@Audited(targetAuditMode = RelationTargetAuditMode.NOT_AUDITED)
	@Index(name = "IDX_APPT_SLOT_DEPT")
	@IndexedEmbedded(targetElement = DepartmentImpl.class)
	@FieldBridge(impl = StringFieldBridge.class)
	private Department department;

	// Defaults to CHRONIC_FOLLOWUP until a caller sets another value.
	@Enumerated(EnumType.STRING)
	private AttendanceType attendanceType = AttendanceType.CHRONIC_FOLLOWUP;

	@Enumerated(EnumType.STRING)
	private EncounterReason encounterReason;

	/**
	 * @return patient for this appointment
	 */
	@Override
	public Patient getPatient()
	{
		return patient;
	}

	/**
	 * @param patient
	 *            patient for appointment
	 */
	public void setPatient(Patient patient)
	{
		this.patient = patient;
	}

	/**
	 * @return healthcare provider scheduling the appointment
	 */
	public Employee getScheduledBy()
	{
		return scheduledBy;
	}

	/**
	 * @param scheduledBy
	 *            provider scheduling the appointment
	 */
	public void setScheduledBy(Employee scheduledBy)
	{
		this.scheduledBy = scheduledBy;
	}

	// Read through the slot, so it is null until a slot is assigned.
	public Employee getClinician()
	{
		if (getSlot() == null)
			return null;
		else
			return getSlot().getClinician();
	}

	/**
	 * @return the current state of this appointment
	 */
	public AppointmentStatus getStatus()
	{
		return status;
	}

	/**
	 * @param status
	 *            the status of the appointment
	 */
	public void setStatus(AppointmentStatus status)
	{
		this.status = status;
	}

	/**
	 * @return previous slot of this appointment
	 */
	public AppointmentSlot getPrevSlot()
	{
		return prevSlot;
	}

	public String getApptNumber()
	{
		return apptNumber;
	}

	public void setApptNumber(String apptNumber)
	{
		this.apptNumber = apptNumber;
	}

	public Date getTimeReported()
	{
		return timeReported;
	}

	public void setTimeReported(Date timeReported)
	{
		this.timeReported = timeReported;
	}

	public void setResultingEncounter(Encounter resultingEncounter)
	{
		this.resultingEncounter = resultingEncounter;
	}

	public Encounter getResultingEncounter()
	{
		return resultingEncounter;
	}

	public EncounterType getEncounterType()
	{
		return encounterType;
	}

	public void setEncounterType(EncounterType encounterType)
	{
		this.encounterType = encounterType;
	}

	public void setAdmittanceWard(DepartmentWard admittanceWard)
	{
		this.admittanceWard = admittanceWard;
	}

	public DepartmentWard getAdmittanceWard()
	{
		return admittanceWard;
	}

	public int getAllocation()
	{
		return allocation;
	}

	public void setAllocation(int duration)
	{
		this.allocation = duration;
	}

	public AppointmentSlot getSlot()
	{
		return slot;
	}

	// The first call stores the new slot as prevSlot as well, and later calls move the outgoing
	// slot into prevSlot. For example, setSlot(A) gives slot A and prevSlot A, then setSlot(B)
	// gives slot B and prevSlot A. Once any non-null slot has been set, prevSlot stays non-null,
	// even after setSlot(null).
	public void setSlot(AppointmentSlot slot)
	{
		if (getSlot() != null)
			prevSlot = getSlot();
		else
			prevSlot = slot;
		this.slot = slot;
	}

	// The stored department wins. Otherwise it is the department of the activity behind the slot's
	// clinic day record, with that activity cast to Clinic. A personal slot, which has no clinic
	// record, gives null.
	public Department getDepartment()
	{
		if (this.department != null)
			return department;
		if (getSlot() == null)
			return null;
		if (getSlot().getClinicRecord() == null)
			return null;
		Clinic clinic = (Clinic) getSlot().getClinicRecord().getActivityDay().getActivity();
		return clinic.getDepartment();
	}

	public void setDepartment(Department department)
	{
		this.department = department;
	}

	// Null when there is no slot or the slot is personal. Otherwise the clinic comes straight from
	// the clinic day record, not through its activity day as in getDepartment.
	public Clinic getClinic()
	{
		if (getSlot() == null)
			return null;
		if (getSlot().getClinicRecord() == null)
			return null;
		return getSlot().getClinicRecord().getClinic();
	}

	public EncounterReason getEncounterReason()
	{
		return encounterReason;
	}

	public void setEncounterReason(EncounterReason encounterReason)
	{
		this.encounterReason = encounterReason;
	}

	public AttendanceType getAttendanceType()
	{
		return attendanceType;
	}

	public void setAttendanceType(AttendanceType attendanceType)
	{
		this.attendanceType = attendanceType;
	}

	public Encounter getOriginEncounter()
	{
		return originEncounter;
	}

	public void setOriginEncounter(Encounter originEncounter)
	{
		this.originEncounter = originEncounter;
	}

	// False once the appointment is FULFILLED or when the reason is INTERNAL_CONSULTATION. A null
	// reason counts as convertible, because the constant sits on the left of equals.
	public boolean isConvertable()
	{
		if (this.status.equals(AppointmentStatus.FULFILLED))
			return false;
		if (EncounterReason.INTERNAL_CONSULTATION.equals(this.encounterReason))
			return false;
		return true;
	}

}

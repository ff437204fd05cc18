/*
 * Maps one patient's appointment in a department to the service_appointment table, and indexes it
 * for Hibernate Search, with the patient and department fields embedded in the appointment's
 * search document. A new instance starts in status SCHEDULED and with no timeReported. The named
 * JPQL queries split into two groups. The "ACTIVE" queries return only rows whose timeReported is
 * set. The others filter on department and scheduledDate alone. Callers pick a query by passing
 * one of the name constants to the persistence layer, and results come back ordered by
 * scheduledDate ascending.
 */
package com.velrotro.hims.model.patient.appt;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.encounter.EncounterReason;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;
import com.velrotro.hims.model.fieldbridge.StringFieldBridge;
import com.velrotro.hims.model.organisation.Department;
import com.velrotro.hims.model.organisation.DepartmentImpl;
import com.velrotro.hims.model.patient.Patient;
import com.velrotro.hims.model.patient.PatientImpl;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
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
import org.hibernate.envers.RelationTargetAuditMode;
import org.hibernate.search.annotations.Analyze;
import org.hibernate.search.annotations.Field;
import org.hibernate.search.annotations.FieldBridge;
import org.hibernate.search.annotations.IndexedEmbedded;
import org.hibernate.search.annotations.Store;

@Entity
@Table(name = "service_appointment")
@NamedQueries({
// An appointment counts as active here only once timeReported is non-null, so a booked but
// unreported visit is left out. JPQL "between" includes both ends, so an appointment scheduled
// exactly at :endDate is returned.
@NamedQuery(name = ServiceAppointmentImpl.FIND_ACTIVE_BY_DEPARTMENT, query = "Select s from ServiceAppointmentImpl s where s.department=:department and s.timeReported!=null order by s.scheduledDate asc"),
@NamedQuery(name = ServiceAppointmentImpl.FIND_ACTIVE_BY_DEPARTMENT_DATES, query = "Select s from ServiceAppointmentImpl s where s.department=:department and s.timeReported!=null and s.scheduledDate between :startDate and :endDate order by s.scheduledDate asc"),
@NamedQuery(name = ServiceAppointmentImpl.COUNT_ACTIVE_BY_DEPARTMENT_DATES, query = "Select count(s) from ServiceAppointmentImpl s where s.department=:department and s.timeReported!=null and s.scheduledDate between :startDate and :endDate"),
@NamedQuery(name = ServiceAppointmentImpl.FIND_BY_DEPARTMENT_DATES, query = "Select s from ServiceAppointmentImpl s where s.department=:department and s.scheduledDate between :startDate and :endDate order by s.scheduledDate asc"),
@NamedQuery(name = ServiceAppointmentImpl.FIND_BY_DEPARTMENTIDS_DATES, query = "Select s from ServiceAppointmentImpl s where s.department.id in (:departmentIds) and s.scheduledDate between :startDate and :endDate order by s.scheduledDate asc"),
@NamedQuery(name = ServiceAppointmentImpl.COUNT_BY_DEPARTMENT_DATES, query = "Select count(s) from ServiceAppointmentImpl s where s.department=:department and s.scheduledDate between :startDate and :endDate")
})
public class ServiceAppointmentImpl extends Model implements ServiceAppointment{

	// Each constant must equal the name string of one @NamedQuery above, because the lookup is by
	// that exact text.
	public static final String FIND_ACTIVE_BY_DEPARTMENT = "ServiceAppointmentImpl.FIND_ACTIVE_BY_DEPARTMENT";
	public static final String FIND_ACTIVE_BY_DEPARTMENT_DATES = "ServiceAppointmentImpl.FIND_ACTIVE_BY_DEPARTMENT_DATES";
	public static final String COUNT_ACTIVE_BY_DEPARTMENT_DATES = "ServiceAppointmentImpl.COUNT_ACTIVE_BY_DEPARTMENT_DATES";
	public static final String FIND_BY_DEPARTMENT_DATES = "ServiceAppointmentImpl.FIND_BY_DEPARTMENT_DATES";
	public static final String FIND_BY_DEPARTMENTIDS_DATES = "ServiceAppointmentImpl.FIND_BY_DEPARTMENTIDS_DATES";
	public static final String COUNT_BY_DEPARTMENT_DATES = "ServiceAppointmentImpl.COUNT_BY_DEPARTMENT_DATES";

	private static final long serialVersionUID = 2647764969738129585L;

	// Indexed unanalyzed in the search index, so a search must give the whole appointment number
	// to match, not a fragment of it.
	@NotNull
	@Index(name = "IDX_SVC_APPT_NUM")
	@Field(store = Store.YES, index = org.hibernate.search.annotations.Index.YES, analyze = Analyze.NO)
	private String apptNumber;
	
	// Loaded lazily, so reading patient fields outside an open persistence context may fail.
	// @IndexedEmbedded copies the patient's indexed fields into this appointment's search
	// document.
	@ManyToOne(targetEntity = PatientImpl.class, fetch = FetchType.LAZY)
	@NotNull
	@Index(name = "IDX_SVC_APPT_PAT")
	@IndexedEmbedded(targetElement = PatientImpl.class)
	@FieldBridge(impl = StringFieldBridge.class)
	private Patient patient;
	
	@Temporal(TemporalType.TIMESTAMP)
	@NotNull
	private Date scheduledDate;
	
	// Null until a time is recorded; while null, the appointment is absent from every ACTIVE
	// query.
	@Temporal(TemporalType.TIMESTAMP)
	private Date timeReported;
	
	@ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
	@NotNull
	@Index(name = "IDX_SVC_APPT_SCHEDBY")
	private Employee scheduledBy;
	
	// Stored as the enum constant's name, so renaming a constant leaves existing rows unreadable.
	// Defaults to SCHEDULED for new instances.
	@Enumerated(EnumType.STRING)
	@NotNull
	private AppointmentStatus status = AppointmentStatus.SCHEDULED;

	// Persist, merge and refresh cascade to the department, so saving an appointment that holds a
	// new department also saves that department. The department itself is not audited by Envers,
	// so a historical revision resolves the relation to the department's current state.
	@ManyToOne(cascade = {CascadeType.MERGE,CascadeType.REFRESH, CascadeType.PERSIST}, targetEntity = DepartmentImpl.class, fetch = FetchType.LAZY)
	@Audited(targetAuditMode = RelationTargetAuditMode.NOT_AUDITED)
	@Index(name = "IDX_SVC_APPT_SLOT_DEPT")
	@IndexedEmbedded(targetElement = DepartmentImpl.class)
	@FieldBridge(impl = StringFieldBridge.class)
	@NotNull
	private Department department;

	// Required and stored by name, like status.
	@Enumerated(EnumType.STRING)
	@NotNull
	private EncounterReason appointmentReason;

	@Column(columnDefinition = "TEXT")
	private String comments;

	
	public String getApptNumber() {
		return apptNumber;
	}

	public void setApptNumber(String apptNumber) {
		this.apptNumber = apptNumber;
	}

	/* (non-Javadoc)
	 * @see com.velrotro.hims.model.patient.appt.ServiceAppointment#getPatient()
	 */
	@Override
	public Patient getPatient() {
		return patient;
	}

	public void setPatient(Patient patient) {
		this.patient = patient;
	}

	public Date getTimeReported() {
		return timeReported;
	}

	// Setting a non-null time moves the appointment into the ACTIVE query results. Setting null
	// takes it back out.
	public void setTimeReported(Date timeReported) {
		this.timeReported = timeReported;
	}

	public Employee getScheduledBy() {
		return scheduledBy;
	}

	public void setScheduledBy(Employee scheduledBy) {
		this.scheduledBy = scheduledBy;
	}

	public AppointmentStatus getStatus() {
		return status;
	}

	public void setStatus(AppointmentStatus status) {
		this.status = status;
	}

	public Department getDepartment() {
		return department;
	}

	public void setDepartment(Department department) {
		// Because of the cascade on this relation, a department passed here that is not yet
		// persisted is saved with the appointment.
		this.department = department;
	}

	public EncounterReason getAppointmentReason() {
		return appointmentReason;
	}

	public void setAppointmentReason(EncounterReason appointmentReason) {
		this.appointmentReason = appointmentReason;
	}

	public Date getScheduledDate() {
		return scheduledDate;
	}

	public void setScheduledDate(Date scheduledDate) {
		this.scheduledDate = scheduledDate;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}
	
	
}

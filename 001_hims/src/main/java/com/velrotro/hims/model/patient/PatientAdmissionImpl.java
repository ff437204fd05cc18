/*
 * Persists an admission request for the patient of a linked encounter, recording the ward asked
 * for, the bed given, who requested and who admitted, a status, room and diet flags, and the
 * provisional diagnoses it owns. The named queries serve lookups and reports by ward, department,
 * facility and bed. Most of them filter on requestedWard, while the bed counts, the distinct-ward
 * list and the per-ward daily counts go through assignedBed. The encounter must be set before
 * saving. Several getters fill gaps from the encounter or from the inherited creation time: the
 * patient, the admission date, the received date, and WAITING when the status is null.
 */
package com.velrotro.hims.model.patient;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.Diagnosis;
import com.velrotro.hims.model.clinical.activity.DiagnosisImpl;
import com.velrotro.hims.model.clinical.activity.Encounter;
import com.velrotro.hims.model.clinical.activity.EncounterImpl;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;
import com.velrotro.hims.model.organisation.DepartmentWard;
import com.velrotro.hims.model.organisation.DepartmentWardImpl;
import com.velrotro.hims.model.organisation.WardRoomBed;
import com.velrotro.hims.model.organisation.WardRoomBedImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.hibernate.annotations.Index;

/**
 * A patient admission request linked to an {@link Encounter}.
 */
@Entity
@Table(name="patient_admission")
@NamedQueries({
               // These queries navigate paths such as assignedBed.wardRoom and
               // requestedWard.department, which JPQL resolves as inner joins, so an admission
               // whose bed or ward is null never appears in a query that goes through that path.
               @NamedQuery(name = PatientAdmissionImpl.BY_PATIENT,
                           query = "SELECT e FROM PatientAdmissionImpl e WHERE e.encounter.participation.subject = :patient"),
               @NamedQuery(name = PatientAdmissionImpl.BY_DISTINCT_WARDS,
                           query = "SELECT distinct e.assignedBed.wardRoom.departmentWard FROM PatientAdmissionImpl e WHERE e.assignedBed.wardRoom.departmentWard.department.treatmentFacility =:facility and e.createdOn between :startDate and :endDate"),
               @NamedQuery(name = PatientAdmissionImpl.BY_COUNT_WARD_ADMISSIONS,
                           query = "SELECT count(e) FROM PatientAdmissionImpl e WHERE e.assignedBed.wardRoom.departmentWard =:ward and date(e.createdOn) =:admissionDate and e.admissionStatus =:status"),
               @NamedQuery(name = PatientAdmissionImpl.BY_COUNT_ADMISSIONS_WITH_DEATH_OUTCOME,
                           query = "SELECT count(e) FROM PatientAdmissionImpl e WHERE e.assignedBed.wardRoom.departmentWard =:ward and date(e.createdOn) =:admissionDate and e.encounter.disposition.dispositionType =:status"),
               @NamedQuery(name = PatientAdmissionImpl.BY_REQUESTER,
                           query = "SELECT e FROM PatientAdmissionImpl e WHERE e.requestedBy = :requestedBy"),
               @NamedQuery(name = PatientAdmissionImpl.BY_ENCOUNTER,
                           query = "SELECT e FROM PatientAdmissionImpl e WHERE e.encounter = :encounter"),
               @NamedQuery(name = PatientAdmissionImpl.BY_ADMITTER,
                           query = "SELECT e FROM PatientAdmissionImpl e WHERE e.admittedBy = :admittedBy"),
               @NamedQuery(name = PatientAdmissionImpl.BY_BED_COUNT,
                           query = "SELECT COUNT(e.assignedBed.id), e.assignedBed.id FROM PatientAdmissionImpl e " +
                                   "WHERE e.createdOn BETWEEN :fromDate AND :toDate " +
                                   "AND e.requestedWard.department.treatmentFacility=:facility " +
                                   "GROUP BY e.assignedBed.id"),
               @NamedQuery(name = PatientAdmissionImpl.COUNT_ADMITTER,
                           query = "SELECT count(e) FROM PatientAdmissionImpl e WHERE e.admittedBy = :admittedBy"),
               @NamedQuery(name = PatientAdmissionImpl.COUNT_ADMITTER_STATUS,
                           query = "SELECT count(e) FROM PatientAdmissionImpl e WHERE e.admittedBy = :employee and e.admissionStatus=:status"),
               @NamedQuery(name = PatientAdmissionImpl.COUNT_DEPARTMENT_STATUS,
                           query = "SELECT count(e) FROM PatientAdmissionImpl e WHERE e.requestedWard.department = :department and e.admissionStatus=:status"),
               @NamedQuery(name = PatientAdmissionImpl.BY_DEPARTMENT_STATUS,
                           query = "SELECT e FROM PatientAdmissionImpl e WHERE e.requestedWard.department = :department and e.admissionStatus=:status"),
               @NamedQuery(name = PatientAdmissionImpl.BY_WARD_STATUS,
                           query = "SELECT e FROM PatientAdmissionImpl e WHERE e.requestedWard = :ward and e.admissionStatus=:status"),
               @NamedQuery(name = PatientAdmissionImpl.COUNT_WARD_STATUS,
                           query = "SELECT COUNT(e) FROM PatientAdmissionImpl e WHERE e.requestedWard = :ward and e.admissionStatus=:status"),
               @NamedQuery(name = PatientAdmissionImpl.BY_BED_UTILISATION,
                           query = "SELECT COUNT(e.id), e.createdOn, e.requestedWard.id, e.admissionStatus FROM PatientAdmissionImpl e " +
                                   "WHERE e.requestedWard.department.treatmentFacility = :facility " +
                                   "and e.createdOn between :fromDate and :toDate " +
                                   "group by e.createdOn, e.requestedWard.id, e.admissionStatus " +
                                   "order by e.createdOn"),
               @NamedQuery(name = PatientAdmissionImpl.COUNT_DEPARTMENT,
                           query = "SELECT count(e) FROM PatientAdmissionImpl e WHERE e.requestedWard.department = :department")
})
public class PatientAdmissionImpl
        extends Model
        implements PatientAdmission
{
    // Matches admissions whose encounter participation subject is the bound :patient, the same
    // path getPatient follows.
    public static final String BY_PATIENT = "PatientAdmissionImpl.BY_PATIENT";
    public static final String BY_REQUESTER = "PatientAdmissionImpl.BY_REQUESTER";
    public static final String BY_ADMITTER = "PatientAdmissionImpl.BY_ADMITTER";
    // Returns Object[] rows of [count, bed id], one per assigned bed, for admissions created
    // between :fromDate and :toDate; the facility test goes through requestedWard while the
    // grouping uses assignedBed.
    public static final String BY_BED_COUNT = "PatientAdmissionImpl.BY_BED_COUNT";
    public static final String COUNT_ADMITTER = "PatientAdmissionImpl.COUNT_ADMITTER";
    // Binds the admitter as :employee, not as :admittedBy the way COUNT_ADMITTER does, so callers
    // must use the matching parameter name.
    public static final String COUNT_ADMITTER_STATUS = "PatientAdmissionImpl.COUNT_ADMITTER_STATUS";
    public static final String COUNT_DEPARTMENT_STATUS = "PatientAdmissionImpl.COUNT_DEPARTMENT_STATUS";
    public static final String COUNT_DEPARTMENT = "PatientAdmissionImpl.COUNT_DEPARTMENT";
    // Returns a list because the encounter link is many-to-one, so several admissions may share
    // one encounter.
    public static final String BY_ENCOUNTER = "PatientAdmissionImpl.BY_ENCOUNTER";
    public static final String BY_DEPARTMENT_STATUS = "PatientAdmissionImpl.BY_DEPARTMENT_STATUS";
    // The ward status lookups and counts match the requested ward, not the ward of the assigned
    // bed.
    public static final String BY_WARD_STATUS = "PatientAdmissionImpl.BY_WARD_STATUS";
    public static final String COUNT_WARD_STATUS = "PatientAdmissionImpl.COUNT_WARD_STATUS";
    // Returns Object[] rows of [count, createdOn, ward id, status] ordered by createdOn; grouping
    // uses the full timestamp, so two admissions share a row only when they were created at the
    // same instant in the same ward with the same status.
    public static final String BY_BED_UTILISATION = "PatientAdmissionImpl.BY_BED_UTILISATION";
    // Lists each ward at most once that holds the assigned bed of an admission created between
    // :startDate and :endDate in :facility.
    public static final String BY_DISTINCT_WARDS = "PatientAdmissionImpl.BY_DISTINCT_WARDS";
    // Counts admissions in :ward with status :status whose createdOn falls on the day
    // :admissionDate, because date() drops the time part before comparing.
    public static final String BY_COUNT_WARD_ADMISSIONS = "PatientAdmissionImpl.BY_COUNT_WARD_ADMISSIONS";
    // Compares :status with the encounter's disposition type, not with the admission status, so
    // the outcome counted depends on the value the caller binds.
    public static final String BY_COUNT_ADMISSIONS_WITH_DEATH_OUTCOME = "PatientAdmissionImpl.BY_COUNT_ADMISSIONS_WITH_DEATH_OUTCOME";

    private static final long serialVersionUID = 31186124903569298L;

    // Department, ward-status and facility queries filter on this ward rather than on the bed.
    @ManyToOne(targetEntity = DepartmentWardImpl.class)
    @Index(name="IDX_PAT_ADM_DEPT_WARD")
    private DepartmentWard requestedWard;

    // Used by the bed counts and the daily ward counts; nothing here keeps this bed inside
    // requestedWard, so the two can point at different wards.
    @ManyToOne(targetEntity=WardRoomBedImpl.class)
    @Index(name="IDX_PAT_ADM_WARD_BED")
    private WardRoomBed assignedBed;
    
    // The join column is not nullable, so an admission cannot be stored without an encounter;
    // getPatient, getAdmissionDate and BY_PATIENT all read through it.
    @ManyToOne(targetEntity = EncounterImpl.class)
    @JoinColumn(nullable = false)
    @Index(name="IDX_PAT_ADM_ENCOUNTER")
    private Encounter encounter;
    
    // Stored as the enum constant's name, so renaming a constant leaves rows holding the old text
    // unable to load; new instances start as WAITING.
    @Enumerated(EnumType.STRING)
    @Column(name="admission_status")
    private AdmissionStatus admissionStatus = AdmissionStatus.WAITING;
    
    @Column(name="active")
    private boolean active;

    @Column(name="reason")
    private String reason;
    
    // This and the next two employee links load lazily, so reading them after the persistence
    // session has closed can fail to initialise.
    @ManyToOne(targetEntity = EmployeeImpl.class,fetch = FetchType.LAZY)
    @Index(name="IDX_PAT_ADM_REQ_BY")
    private Employee requestedBy;
    
    @ManyToOne(targetEntity = EmployeeImpl.class,fetch = FetchType.LAZY)
    @Index(name="IDX_PAT_ADM_ADM_BY")
    private Employee admittedBy;

    @ManyToOne(targetEntity = EmployeeImpl.class,fetch = FetchType.LAZY)
    @Index(name="IDX_PAT_ADM_ATTN_CLN")
    private Employee attendingClinician;

    // Null until set; getReceivedDate then reports the creation time instead.
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name="received_date")
    private Date receivedDate;

    // These flags are primitive booleans, so each defaults to false and is stored in its own
    // column.
    private boolean specialisedRoom;

    private boolean vip;

    private boolean isolationRoom;

    private boolean sideRoom;

    // Owned through the patient_admission_diagnosis join table: persisting, merging or deleting
    // the admission cascades to its diagnoses, and with orphan removal a diagnosis taken out of
    // the list is deleted, not just unlinked.
    @OneToMany(cascade = { CascadeType.PERSIST, CascadeType.MERGE,
            CascadeType.REMOVE }, targetEntity = DiagnosisImpl.class,orphanRemoval = true)
    @JoinTable(name = "patient_admission_diagnosis", joinColumns = @JoinColumn(name = "patient_admission_id"), inverseJoinColumns = @JoinColumn(name = "diagnosis_id"))
    private List<Diagnosis> provisionalDiagnoses = new ArrayList<Diagnosis>();

    private boolean specialDiet;

    // Not persisted, so after a reload it is null and getAdmissionDate reports the encounter's
    // activity time instead.
    @Transient
    private Date admissionDate;

    // Held as text, whatever Serializable was passed to setWorkflowProcessId.
    private String processId;

    @Override
    public Patient getPatient()
    {
        // With no encounter there is no path to a patient; toString relies on this null to fall
        // back to the id.
        if(encounter==null)
        {
            return null;
        }
        // Otherwise the patient is the subject of the encounter's participation.
        return encounter.getParticipation().getSubject();
    }

    public WardRoomBed getAssignedBed()
    {
        return assignedBed;
    }

    public void setAssignedBed(WardRoomBed wardRoomBed)
    {
        assignedBed = wardRoomBed;
    }

    public AdmissionStatus getAdmissionStatus()
    {
        // Null can come from setAdmissionStatus(null) or from a row with no status; callers see
        // WAITING either way, while the field itself stays null.
        if(admissionStatus == null)
        {
            return AdmissionStatus.WAITING;
        }

        return admissionStatus;
    }

    public void setAdmissionStatus(AdmissionStatus admissionStatus)
    {
        this.admissionStatus = admissionStatus;
    }

    @Override
    public Encounter getEncounter()
    {
        return encounter;
    }

    @Override
    public void setEncounter(Encounter encounter)
    {
        this.encounter = encounter;
    }

    public boolean isActive()
    {
        return active;
    }

    public void setActive(boolean active)
    {
        this.active = active;
    }

    public String getReason()
    {
        return reason;
    }

    public void setReason(String reason)
    {
        this.reason = reason;
    }

    public String toString()
    {
        Patient patient = this.getPatient();
        if(patient != null)
        {
            // Reads the field rather than getAdmissionStatus, so a null status is printed as the
            // text null, not as WAITING.
            return this.getPatient().getFullName() + '(' + this.admissionStatus + ')';
        }
        else
        {
            // Used when no patient can be reached, showing the inherited id.
            return "Admission id " + this.getId();
        }
    }

    public DepartmentWard getRequestedWard()
    {
        return requestedWard;
    }

    public void setRequestedWard(DepartmentWard ward)
    {
        requestedWard = ward;
    }

    public Employee getRequestedBy()
    {
        return requestedBy;
    }

    public void setRequestedBy(Employee requestedBy)
    {
        this.requestedBy = requestedBy;
    }

    public Employee getAdmittedBy()
    {
        return admittedBy;
    }

    public void setAdmittedBy(Employee admittedBy)
    {
        this.admittedBy = admittedBy;
    }

    public boolean isSpecialisedRoom() {
        return specialisedRoom;
    }

    public void setSpecialisedRoom(boolean specialisedRoom) {
        this.specialisedRoom = specialisedRoom;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public boolean isIsolationRoom() {
        return isolationRoom;
    }

    public void setIsolationRoom(boolean isolationRoom) {
        this.isolationRoom = isolationRoom;
    }

    public boolean isSideRoom() {
        return sideRoom;
    }

    public void setSideRoom(boolean sideRoom) {
        this.sideRoom = sideRoom;
    }

    public List<Diagnosis> getProvisionalDiagnoses() {
        // Returns the live list, so a caller adding or removing diagnoses changes what is saved,
        // and removals delete through orphan removal.
        return provisionalDiagnoses;
    }

    public void setProvisionalDiagnoses(List<Diagnosis> diagnoses) {
        // Replaces the list reference itself rather than copying into the existing list.
        this.provisionalDiagnoses = diagnoses;
    }

    public void setSpecialDiet(boolean specialDiet)
    {
        this.specialDiet = specialDiet;
    }

    public boolean isSpecialDiet()
    {
        return specialDiet;
    }

    public void setAdmissionDate(Date date)
    {
        this.admissionDate = date;
    }

    public Date getAdmissionDate()
    {
        // An explicitly set date takes precedence; otherwise the encounter's activity time is
        // used, and null is returned only when neither exists.
        if(admissionDate == null && encounter != null)
        {
            return encounter.getActivityTime();
        }

        return admissionDate;
    }

    public Employee getAttendingClinician() {
        return attendingClinician;
    }

    public void setAttendingClinician(Employee attendingClinician) {
        this.attendingClinician = attendingClinician;
    }

    public void setWorkflowProcessId(Serializable processId) {
        // Stores the toString() text, so a null argument throws NullPointerException and
        // getWorkflowProcessId returns a String rather than the object passed in; for example,
        // passing the Long 42 gives back "42".
        this.processId = processId.toString();
    }

    public Serializable getWorkflowProcessId() {
        return processId;
    }

	public Date getReceivedDate() {
		// A stored received date takes precedence; without one, the inherited getCreatedOn() value
		// is returned, so a request never marked as received reports when it was created.
		if(receivedDate == null) {
			return getCreatedOn();
		}
		return receivedDate;
	}

	public void setReceivedDate(Date receivedDate) {
		this.receivedDate = receivedDate;
	}
}

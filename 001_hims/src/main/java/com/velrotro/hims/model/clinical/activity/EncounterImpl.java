/*
 * Maps a clinical encounter to the facility_encounter table and declares the named JPQL queries
 * that list or count encounters by enterprise, facility, department, patient, status, type,
 * enrollment and date range. It links the encounter to its department, admissions, disposition,
 * claim and appointment, and to the orders, prescriptions, findings, care plans and nursing
 * records that point back to it through their own "encounter" field. Read-only helpers flatten
 * these child collections into lists of lab tests, diagnoses, problems, procedures, radiology
 * procedures and drug supplies. The predicates isEnded, isEndable, isQuickDisposable and
 * isAdmissionType combine status, encounter type, disposition and claim status to decide what the
 * encounter may do next. setDepartment keeps previousDepartment up to date.
 */
package com.velrotro.hims.model.clinical.activity;

import com.google.common.base.Strings;
import com.velrotro.hims.model.clinical.activity.care.CareInstruction;
import com.velrotro.hims.model.clinical.activity.care.CareInstructionImpl;
import com.velrotro.hims.model.clinical.activity.care.EncounterCarePlan;
import com.velrotro.hims.model.clinical.activity.care.EncounterCarePlanImpl;
import com.velrotro.hims.model.clinical.activity.encounter.AttendanceType;
import com.velrotro.hims.model.clinical.activity.encounter.EncounterAdmissionReferralSource;
import com.velrotro.hims.model.clinical.activity.encounter.EncounterConfidentiality;
import com.velrotro.hims.model.clinical.activity.encounter.EncounterDischargeDisposition;
import com.velrotro.hims.model.clinical.activity.encounter.EncounterPriority;
import com.velrotro.hims.model.clinical.activity.encounter.EncounterProcess;
import com.velrotro.hims.model.clinical.activity.encounter.EncounterReason;
import com.velrotro.hims.model.clinical.activity.encounter.EncounterSpecialArrangement;
import com.velrotro.hims.model.clinical.activity.encounter.EncounterSpecialCourtesies;
import com.velrotro.hims.model.clinical.activity.encounter.EncounterType;
import com.velrotro.hims.model.clinical.activity.encounter.MedicalResponsibility;
import com.velrotro.hims.model.clinical.activity.encounter.MedicalResponsibilityImpl;
import com.velrotro.hims.model.clinical.activity.encounter.merge.EncounterMerger;
import com.velrotro.hims.model.clinical.activity.encounter.merge.EncounterMergerImpl;
import com.velrotro.hims.model.clinical.activity.hl7.ActImpl;
import com.velrotro.hims.model.clinical.activity.hl7.ClassCode;
import com.velrotro.hims.model.clinical.activity.hl7.DrugSupply;
import com.velrotro.hims.model.clinical.activity.hl7.MoodCode;
import com.velrotro.hims.model.clinical.activity.hl7.StatusCode;
import com.velrotro.hims.model.clinical.activity.lab.LabRequest;
import com.velrotro.hims.model.clinical.activity.lab.LabRequestImpl;
import com.velrotro.hims.model.clinical.activity.lab.LabTest;
import com.velrotro.hims.model.clinical.activity.nursing.NurseFindingsRecordImpl;
import com.velrotro.hims.model.clinical.activity.nursing.fluid.FluidIO;
import com.velrotro.hims.model.clinical.activity.nursing.fluid.FluidIOImpl;
import com.velrotro.hims.model.clinical.prescription.Prescription;
import com.velrotro.hims.model.clinical.prescription.PrescriptionImpl;
import com.velrotro.hims.model.eclaims.EClaimStatus;
import com.velrotro.hims.model.eclaims.EncounterClaim;
import com.velrotro.hims.model.eclaims.EncounterClaimImpl;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;
import com.velrotro.hims.model.nhis.NHISDiagnosisGroup;
import com.velrotro.hims.model.organisation.Department;
import com.velrotro.hims.model.organisation.DepartmentImpl;
import com.velrotro.hims.model.organisation.DeptSvcProduct;
import com.velrotro.hims.model.organisation.DeptSvcProductImpl;
import com.velrotro.hims.model.organisation.program.Enrollment;
import com.velrotro.hims.model.organisation.program.EnrollmentImpl;
import com.velrotro.hims.model.patient.Patient;
import com.velrotro.hims.model.patient.PatientAdmission;
import com.velrotro.hims.model.patient.PatientAdmissionImpl;
import com.velrotro.hims.model.patient.appt.Appointment;
import com.velrotro.hims.model.patient.appt.AppointmentImpl;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Index;
import org.hibernate.search.annotations.Indexed;
import org.hibernate.search.annotations.IndexedEmbedded;

/**
 * A general clinical encounter.
 */
@Entity
@Table(name = "facility_encounter")
@NamedQueries({
    // Most count queries exclude one status passed as :status (using !=) rather than matching it,
    // and the _NOSTATUS variants drop that filter entirely. PENDING_PATIENT matches the literal
    // statuses NEW or ACTIVE. The FIND_UNCLOSED queries return only ids of encounters older than
    // :dateSupplied that are neither COMPLETED nor ABORTED, oldest first. FIND_SAMEDAY_ENCOUNTER
    // compares date(activityTime) with :checkDate, so the time of day is ignored.
    // PENDING_DEPT_PATIENT treats a null activityTime as "not yet started". Because the enums are
    // stored as strings, these literals must match the enum constant names exactly.
    @NamedQuery(name = EncounterImpl.BY_ENTERPRISE, query = "Select e from EncounterImpl e where e.department.treatmentFacility.healthcareEnterprise =:healthcareEnterprise"),
    @NamedQuery(name = EncounterImpl.BY_FACILITY, query = "Select e from EncounterImpl e where e.department.treatmentFacility=:treatmentFacility"),
    @NamedQuery(name = EncounterImpl.BY_FACILITY_AND_STATUS,
            query = "SELECT e from EncounterImpl e WHERE e.department.treatmentFacility=:treatmentFacility " +
                    "AND e.status !=:status ORDER BY e.activityTime ASC"),
    @NamedQuery(name = EncounterImpl.COUNT_FACILITY_AND_STATUS,
            query = "SELECT count(e) from EncounterImpl e WHERE e.department.treatmentFacility=:treatmentFacility " +
                    "AND e.status !=:status"),
    @NamedQuery(name = EncounterImpl.COUNT_DEPARTMENTS_AND_STATUS,
            query = "SELECT count(e) from EncounterImpl e WHERE e.department.id in (:departmentIds) AND e.status !=:status"),
    @NamedQuery(name = EncounterImpl.COUNT_DEPARTMENTS_AND_STATUS_DATES,
            query = "SELECT count(e) from EncounterImpl e WHERE e.department.id in (:departmentIds) " +
                    "AND e.status !=:status and e.activityTime between :startDate and :endDate"),
    @NamedQuery(name = EncounterImpl.COUNT_DEPARTMENTS_AND_STATUS_DATES_TYPE,
            query = "SELECT count(e) from EncounterImpl e WHERE e.department.id in (:departmentIds) " +
                    "AND e.status !=:status and e.encounterType=:encounterType and e.activityTime between :startDate and :endDate"),
    @NamedQuery(name = EncounterImpl.COUNT_DEPARTMENTS_AND_TYPE,
            query = "SELECT count(e) from EncounterImpl e WHERE e.department.id in (:departmentIds) " +
                    "AND e.status !=:status and e.encounterType=:encounterType"),
    @NamedQuery(name = EncounterImpl.COUNT_DEPARTMENTS_AND_TYPES,
            query = "SELECT count(e) from EncounterImpl e WHERE e.department.id in (:departmentIds) " +
                    "AND e.status !=:status and e.encounterType in (:encounterTypes)"),
    @NamedQuery(name = EncounterImpl.COUNT_DEPARTMENTS_AND_DATES_TYPES,
            query = "SELECT count(e) from EncounterImpl e WHERE e.department.id in (:departmentIds) " +
                    "AND e.status !=:status and e.encounterType in (:encounterTypes) " +
                    "and e.activityTime between :startDate and :endDate"),
    @NamedQuery(name = EncounterImpl.COUNT_DEPARTMENTS_AND_DATES_TYPES_NOSTATUS,
            query = "SELECT count(e) from EncounterImpl e WHERE e.department.id in (:departmentIds) " +
                    "and e.encounterType in (:encounterTypes) " +
                    "and e.activityTime between :startDate and :endDate"),
    @NamedQuery(name = EncounterImpl.COUNT_DEPARTMENTS_AND_TYPES_NOSTATUS,
            query = "SELECT count(e) from EncounterImpl e WHERE e.department.id in (:departmentIds) " +
                    "and e.encounterType in (:encounterTypes)"),
    @NamedQuery(name = EncounterImpl.BY_FACILITY_ATTENDANCE, query = "Select e from EncounterImpl e where " +
                    "e.department.treatmentFacility=:treatmentFacility and e.createdOn between :fromDate and :toDate " +
                    "order by e.department.departmentName, e.createdOn"),
    @NamedQuery(name = EncounterImpl.BY_PATIENT, query = "Select e from EncounterImpl e where e.participation.subject=:patient order by e.createdOn"),
    @NamedQuery(name = EncounterImpl.BY_LAST_PATIENT_ATTENDANCE, query = "Select e from EncounterImpl e where e.participation.subject=:patient order by e.createdOn desc"),
    @NamedQuery(name = EncounterImpl.BY_DEPARTMENT_n_DATE, query = "Select e from EncounterImpl e where e.department=:department AND e.activityTime=:startDate"),
    @NamedQuery(name = EncounterImpl.PENDING_DEPT_PATIENT, query = "Select e from EncounterImpl e where e.department=:department AND e.participation.subject=:patient AND e.activityTime IS NULL"),
    @NamedQuery(name = EncounterImpl.PENDING_PATIENT, query = "Select e from EncounterImpl e where e.participation.subject=:patient AND (e.status='NEW' or e.status='ACTIVE')"),
    @NamedQuery(name = EncounterImpl.BY_DEPARTMENT, query = "Select e from EncounterImpl e where e.department=:department"),
    @NamedQuery(name = EncounterImpl.FIND_SAMEDAY_ENCOUNTER, query = "Select e from EncounterImpl e where e.participation.subject=:patient and "
    + "e.department=:department and e.encounterType=:encounterType and "
    + "date(e.activityTime)=:checkDate"),
    @NamedQuery(name = EncounterImpl.FIND_BY_ENROLLMENT, query = "Select e from EncounterImpl e where e.careProgram=:enrollment "
    + "order by e.activityTime asc"),
    @NamedQuery(name = EncounterImpl.FIND_UNCLOSED_IDS_BY_DATE, query = "Select e.id from EncounterImpl e where e.activityTime <:dateSupplied and "
        + "(e.status!='COMPLETED' and e.status!='ABORTED') order by e.activityTime asc"),
    @NamedQuery(name = EncounterImpl.FIND_UNCLOSED_AMBULATORY_IDS_BY_DATE, query = "Select e.id from EncounterImpl e where e.activityTime <:dateSupplied and "
        + "e.encounterType='AMBULATORY' and (e.status!='COMPLETED' and e.status!='ABORTED') order by e.activityTime asc")})
@Cacheable
@Indexed
public class EncounterImpl extends ActImpl implements Encounter {

    // Query names are registered under a "FacilityEncounterImpl." prefix, not this class's name,
    // so callers must look queries up through these constants rather than building the name from
    // the class.
    public static final String BY_ENTERPRISE = "FacilityEncounterImpl.BY_ENTERPRISE";
    public static final String BY_FACILITY = "FacilityEncounterImpl.BY_FACILITY";
    public static final String BY_FACILITY_ATTENDANCE = "FacilityEncounterImpl.BY_FACILITY_ATTENDANCE";
    public static final String BY_PATIENT = "FacilityEncounterImpl.BY_PATIENT";
    public static final String BY_LAST_PATIENT_ATTENDANCE = "FacilityEncounterImpl.BY_LAST_PATIENT_ATTENDANCE";
    public static final String BY_DEPARTMENT_n_DATE = "FacilityEncounterImpl.BY_PATIENT_n_DATE";
    public static final String PENDING_DEPT_BY_DOCTOR = "FacilityEncounterImpl.PENDING_DEPT_BY_DOCTOR";
    public static final String BY_DEPARTMENT = "FacilityEncounterImpl.BY_DEPARTMENT";
    public static final String PENDING_DEPT_PATIENT = "FacilityEncounterImpl.PENDING_DEPT_PATIENT";
    public static final String PENDING_PATIENT = "FacilityEncounterImpl.PENDING_PATIENT";
    public static final String BY_FACILITY_AND_STATUS = "FacilityEncounterImpl.BY_FACILITY_AND_STATUS";
    public static final String COUNT_FACILITY_AND_STATUS = "FacilityEncounterImpl.COUNT_FACILITY_AND_STATUS";
    public static final String COUNT_DEPARTMENTS_AND_STATUS = "FacilityEncounterImpl.COUNT_DEPARTMENTS_AND_STATUS";
    public static final String COUNT_DEPARTMENTS_AND_STATUS_DATES = "FacilityEncounterImpl.COUNT_DEPARTMENTS_AND_STATUS_DATES";
    public static final String COUNT_DEPARTMENTS_AND_STATUS_DATES_TYPE = "FacilityEncounterImpl.COUNT_DEPARTMENTS_AND_STATUS_DATES_TYPE";
    public static final String COUNT_DEPARTMENTS_AND_TYPE = "FacilityEncounterImpl.COUNT_DEPARTMENTS_AND_TYPE";
    public static final String COUNT_DEPARTMENTS_AND_TYPES = "FacilityEncounterImpl.COUNT_DEPARTMENTS_AND_TYPES";
    public static final String COUNT_DEPARTMENTS_AND_DATES_TYPES = "FacilityEncounterImpl.COUNT_DEPARTMENTS_AND_DATES_TYPES";
    public static final String COUNT_DEPARTMENTS_AND_DATES_TYPES_NOSTATUS = "FacilityEncounterImpl.COUNT_DEPARTMENTS_AND_DATES_TYPES_NOSTATUS";
    public static final String COUNT_DEPARTMENTS_AND_TYPES_NOSTATUS = "FacilityEncounterImpl.COUNT_DEPARTMENTS_AND_TYPES_NOSTATUS";
    public static final String FIND_SAMEDAY_ENCOUNTER = "FacilityEncounterImpl.FIND_SAMEDAY_ENCOUNTER";
    public static final String FIND_BY_ENROLLMENT = "FacilityEncounterImpl.FIND_BY_ENROLLMENT";
    public static final String FIND_UNCLOSED_IDS_BY_DATE = "FacilityEncounterImpl.FIND_UNCLOSED_IDS_BY_DATE";
    public static final String FIND_UNCLOSED_AMBULATORY_IDS_BY_DATE = "FacilityEncounterImpl.FIND_UNCLOSED_AMBULATORY_IDS_BY_DATE";
    // Fixed serial id so that serialized instances stay readable as long as the field layout stays
    // compatible; changing it makes previously serialized encounters fail to deserialize.
    private static final long serialVersionUID = -3403567020599118671L;

    // Current department, loaded lazily. Its indexed fields are embedded in this encounter's
    // search document, and the facility and department queries navigate through it via
    // e.department.treatmentFacility.
    @JoinColumn(name = "department")
    @ManyToOne(targetEntity=DepartmentImpl.class, fetch = FetchType.LAZY)
    @IndexedEmbedded(targetElement = DepartmentImpl.class)
    @Index(name = "IDX_ENC_DEPT")
    private Department department;

    // Has no setter and is written only by setDepartment, so it holds the department the encounter
    // was in before its most recent reassignment.
    @ManyToOne(targetEntity=DepartmentImpl.class,  fetch = FetchType.LAZY)
    @Index(name = "IDX_ENC_DEPT")
    private Department previousDepartment;

    // Every enum field here is stored by constant name, so reordering constants is harmless, but
    // renaming one leaves existing rows that can no longer be read.
    @Enumerated(EnumType.STRING)
    @Column(name = "encounter_process")
    private EncounterProcess encounterProcess;
    // Unlike most fields, this field and the enum fields below it are package-private, so classes
    // in the same package can read and write them without going through the accessors.
    @Enumerated(EnumType.STRING)
    @Column(name = "admission_referral_source")
    EncounterAdmissionReferralSource admissionReferralSource;
    @Enumerated(EnumType.STRING)
    @Column(name = "confidentiality")
    EncounterConfidentiality confidentiality;

    // Discharge disposition code, kept separately from the disposition entity below. isEnded and
    // isEndable look only at the entity.
    @Enumerated(EnumType.STRING)
    @Column(name = "discharge_disposition")
    EncounterDischargeDisposition dischargeDisposition;

    @Enumerated(EnumType.STRING)
    @Column(name = "encounter_priority")
    EncounterPriority encounterPriority;

    @Enumerated(EnumType.STRING)
    @Column(name = "encounter_reason")
    EncounterReason encounterReason;

    @Enumerated(EnumType.STRING)
    @Column(name = "special_arrangement")
    EncounterSpecialArrangement specialArrangement;

    @Enumerated(EnumType.STRING)
    @Column(name = "special_courtesies")
    EncounterSpecialCourtesies specialCourtesies;

    // Drives isEndable, isQuickDisposable and isAdmissionType, and is the column the type-filtered
    // count queries match on. A null type makes all three predicates return false.
    @Enumerated(EnumType.STRING)
    @Column(name = "encounter_type")
    EncounterType encounterType;

    // How the patient attended; stored by name in attendance_type and not read by any logic in
    // this class.
    @Enumerated(EnumType.STRING)
    @Column(name = "attendance_type")
    private AttendanceType attendanceType;
    // Stored in the specility_accessing column; the field and column names must stay in step with
    // existing data.
    @Enumerated(EnumType.STRING)
    @Column(name = "specility_accessing")
    private NHISDiagnosisGroup specilityAccessing;

    // Defaults to ENCOUNTER for every new instance, and this class has no setter for it.
    @Enumerated(EnumType.STRING)
    private ClassCode classCode = ClassCode.ENCOUNTER;

    // The single admission currently attached, joined through the current_admission column. It is
    // separate from the admissions list below, which holds every admission whose own encounter
    // field points here.
    @ManyToOne(targetEntity=PatientAdmissionImpl.class, fetch = FetchType.LAZY)
    @JoinColumn(name = "current_admission")
    @Index(name = "IDX_ENC_PAT_ADMIS")
    private PatientAdmission admission;

    // Inverse side of the relationship, owned by PatientAdmissionImpl.encounter. Changing only
    // this list does not change which rows the database associates with the encounter.
    @OneToMany(targetEntity=PatientAdmissionImpl.class, mappedBy = "encounter", fetch = FetchType.LAZY)
    private List<PatientAdmission> admissions = new ArrayList<>();

    // Persisting a new encounter also persists its disposition, and removing the encounter removes
    // the disposition. There is no MERGE cascade, so merging a detached encounter does not carry
    // disposition changes. A non-null disposition is what isEnded and isEndable treat as
    // "disposed".
    @OneToOne(cascade = {CascadeType.REMOVE, CascadeType.PERSIST}, targetEntity=EncounterDispositionImpl.class,
    		mappedBy = "encounter", fetch = FetchType.LAZY)
    private EncounterDisposition disposition;

    /** List of prescriptions made for a given patient in an encounter. */
    @OneToMany(targetEntity=PrescriptionImpl.class, mappedBy = "encounter", fetch = FetchType.LAZY)
    private List<Prescription> prescriptions = new ArrayList<>();

    /** All laboratory request for a given patient in an encounter */
    @OneToMany(targetEntity=LabRequestImpl.class, mappedBy = "encounter", fetch = FetchType.LAZY)
    private List<LabRequest> labRequests = new ArrayList<>();

    /** All radiology request for a given patient in an encounter */
    @OneToMany(targetEntity=RadiologyOrderImpl.class, mappedBy = "encounter", fetch = FetchType.LAZY)
    private List<RadiologyOrder> radiologyOrdersList = new ArrayList<>();

    /** All procedures request for a given patient in an encounter */
    @OneToMany(targetEntity=ProcedureOrderImpl.class, mappedBy = "encounter", fetch = FetchType.LAZY)
    private List<ProcedureOrder> procedureOrders = new ArrayList<>();

    /** Workflow process Id for this encounter */
    @Index(name = "IDX_ENC_PROC_ID")
    private String processId;

    /** List of findings records documented at the encounter. */
    @OneToMany(targetEntity=FindingsRecordImpl.class, mappedBy = "encounter", fetch = FetchType.LAZY)
    private List<FindingsRecord> findingsRecords;
    
    // Nurse findings are a separate relationship, typed as FindingsRecord but mapped to
    // NurseFindingsRecordImpl. They are not included in getDiagnoses or getProblems, and the list
    // has no initializer, so it can be null on an instance that was not loaded from the database.
    @OneToMany(targetEntity=NurseFindingsRecordImpl.class, mappedBy = "encounter", fetch = FetchType.LAZY)
    private List<FindingsRecord> nurseFindings;

    // Care plans that point back to this encounter; the list is initialized empty for new
    // instances.
    @OneToMany(targetEntity=EncounterCarePlanImpl.class, mappedBy = "encounter", fetch = FetchType.LAZY)
    private List<EncounterCarePlan> carePlans = new ArrayList<EncounterCarePlan>();

    // Persist and merge cascade to the claim. When the claim's status is ENCOUNTER_INPROGRESS,
    // isEnded treats the encounter as still open and isEndable treats it as endable, even after
    // completion.
    @OneToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE}, targetEntity=EncounterClaimImpl.class, mappedBy = "encounter", fetch = FetchType.LAZY)
    private EncounterClaim claim;

    // New instances start as true. A null read from the database is reported as false by
    // isClaimAttached.
    private Boolean claimAttached = true;

    // Boxed so that a null column can be loaded; isDrugAdminStarted maps that null to false.
    @Column(name = "drug_admin_started")
    private Boolean drugAdminStarted = false;

    // Identifiers stored as plain strings; nothing in this class reads or checks them.
    @Column(name = "invoice_id")
    private String invoiceId;

    @Column(name = "order_id")
    private String orderId;

    // Any non-empty value makes isReferral return true.
    private String referredFrom;

    // Free-text referral number; not validated here.
    private String referralNo;
    
    // Identifier the referring facility uses for the patient, stored as given.
    @Column(name = "patient_id_from_referring_facility")
    private String patientIdFromReferringFacility;
    
    // Code of the referring facility, stored as given; isReferral does not look at it.
    @Column(name = "referring_facility_code")
    private String referringFacilityCode;

    // Stored as a large object, so the referral text is not bound by an ordinary column length.
    @Lob
    @Column(name = "indication_for_referral")
    private String indicationForReferral;

    // Also a large object, for the free-text reason a request was made.
    @Lob
    @Column(name = "indication_for_request")
    private String indicationForRequest;

    /** If encounter is converted from an appointment instance */
    @OneToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE}, targetEntity=AppointmentImpl.class, mappedBy = "resultingEncounter", fetch =
    FetchType.LAZY)
    private Appointment appointment;

    // The only association here fetched eagerly, so it is loaded with every encounter. Code that
    // loads many encounters pays one extra load per row unless the query fetches it.
    @OneToOne(targetEntity=MedicalResponsibilityImpl.class, mappedBy = "encounter", fetch = FetchType.EAGER)
    private MedicalResponsibility responsibility;

   
    // Abort details. This class never sets them itself, and isEnded decides "aborted" from the
    // status alone, not from these fields.
    @Temporal(TemporalType.TIMESTAMP)
    private Date abortedDate;

    // Employee recorded as having aborted the encounter; lazily loaded.
    @ManyToOne(targetEntity=EmployeeImpl.class, fetch = FetchType.LAZY)
    private Employee abortedBy;

    // Free-text reason recorded with an abort.
    private String abortReason;

    // With orphan removal on, removing an element from this list deletes that merger row when the
    // session flushes. Replacing the whole list through setMergers therefore needs care.
    @OneToMany(targetEntity=EncounterMergerImpl.class, mappedBy = "mergedEncounter", fetch = FetchType.LAZY, orphanRemoval = true)
    private List<EncounterMerger> mergers = new ArrayList<EncounterMerger>();

    // Orphan removal also applies here: fluid records dropped from the list are deleted on flush.
    @OneToMany(targetEntity=FluidIOImpl.class, mappedBy = "encounter", fetch = FetchType.LAZY, orphanRemoval = true)
    private List<FluidIO> fluidRecordings = new ArrayList<FluidIO>();

    // The program enrollment this encounter belongs to, matched by FIND_BY_ENROLLMENT.
    @ManyToOne(targetEntity=EnrollmentImpl.class, fetch = FetchType.LAZY)
    private Enrollment careProgram;

    // Stored as given; used by no logic in this class.
    private String claimCheckCode;

    /** Any detailed care instructions written in plain text for any care provider for the patient */
    @OneToMany(targetEntity=CareInstructionImpl.class, mappedBy = "encounter", fetch = FetchType.LAZY, orphanRemoval = true,
    cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REMOVE})
    private List<CareInstruction> careInstructions = new ArrayList<>();
   
    /** Consultation service product for this encounter */
    @ManyToOne(targetEntity=DeptSvcProductImpl.class, fetch = FetchType.LAZY)
    private DeptSvcProduct consultation;
    
    public EncounterAdmissionReferralSource getAdmissionReferralSource() {
        return admissionReferralSource;
    }

    public void setAdmissionReferralSource(EncounterAdmissionReferralSource admissionReferralSource) {
        this.admissionReferralSource = admissionReferralSource;
    }

    public EncounterConfidentiality getConfidentiality() {
        return confidentiality;
    }

    public void setConfidentiality(EncounterConfidentiality confidentiality) {
        this.confidentiality = confidentiality;
    }

    @Override
    public Department getDepartment() {
        return department;
    }

    // Records the outgoing department only when both the old and the new value are non-null.
    // Moving A to B sets previousDepartment to A, and then B to C sets it to B. The first
    // assignment from null leaves it untouched, and clearing to null keeps the last previous
    // value. Reassigning A to A also sets it to A.
    public void setDepartment(Department department) {
        // Without this guard, assigning the first department or clearing the department would
        // overwrite the remembered previous department with null.
        if(this.department != null && department != null){
            this.previousDepartment = this.department;
        }
        this.department = department;
    }

    public EncounterDischargeDisposition getDischargeDisposition() {
        return dischargeDisposition;
    }

    public void setDischargeDisposition(EncounterDischargeDisposition dischargeDisposition) {
        this.dischargeDisposition = dischargeDisposition;
    }

    public EncounterPriority getEncounterPriority() {
        return encounterPriority;
    }

    public void setEncounterPriority(EncounterPriority encounterPriority) {
        this.encounterPriority = encounterPriority;
    }

    public EncounterProcess getEncounterProcess() {
        return encounterProcess;
    }

    public void setEncounterProcess(EncounterProcess encounterProcess) {
        this.encounterProcess = encounterProcess;
    }

    public EncounterReason getEncounterReason() {
        return encounterReason;
    }

    public void setEncounterReason(EncounterReason encounterReason) {
        this.encounterReason = encounterReason;
    }

    @Override
    public EncounterType getEncounterType() {
        return encounterType;
    }

    public void setEncounterType(EncounterType encounterType) {
        this.encounterType = encounterType;
    }

    public EncounterSpecialArrangement getSpecialArrangement() {
        return specialArrangement;
    }

    public void setSpecialArrangement(EncounterSpecialArrangement specialArrangement) {
        this.specialArrangement = specialArrangement;
    }

    public EncounterSpecialCourtesies getSpecialCourtesies() {
        return specialCourtesies;
    }

    public void setSpecialCourtesies(EncounterSpecialCourtesies specialCourtesies) {
        this.specialCourtesies = specialCourtesies;
    }

    public AttendanceType getAttendanceType() {
        return attendanceType;
    }

    public void setAttendanceType(AttendanceType attendanceType) {
        this.attendanceType = attendanceType;
    }

    // Renders the activity time as weekday, day, month name and year in the default locale,
    // prefixed by the department's own string form when one is set.
    @Override
    public String toString() {
        // A new formatter is built on each call, because SimpleDateFormat is not thread-safe and
        // must not be shared.
        try {
            if (department == null) {
                return new SimpleDateFormat("EEEE d, MMMM yyyy").format(getActivityTime());
            } else {
                return department + " on " + new SimpleDateFormat("EEEE d, MMMM yyyy").format(getActivityTime());
            }
        } catch (Exception e) {
            // Reached when formatting fails, for example when activityTime is null. With no
            // department this yields "null encounter".
            return department + " encounter";
        }
    }

    // True only when the mood code is exactly PRMS; a null or any other mood code gives false.
    public boolean isFuture() {
        if (getMood() != null && getMood().equals(MoodCode.PRMS)) {
            return true;
        } else {
            return false;
        }
    }

    public PatientAdmission getAdmission() {
        return admission;
    }

    public void setAdmission(PatientAdmission admission) {
        this.admission = admission;
    }

    public EncounterDisposition getDisposition() {
        return disposition;
    }

    public void setDisposition(EncounterDisposition disposition) {
        this.disposition = disposition;
    }

    public List<Prescription> getPrescriptions() {
        return prescriptions;
    }

    public void setPrescriptions(List<Prescription> prescriptions) {
        this.prescriptions = prescriptions;
    }

    public NHISDiagnosisGroup getSpecilityAccessing() {
        return specilityAccessing;
    }

    public void setSpecilityAccessing(NHISDiagnosisGroup specilityAccessing) {
        this.specilityAccessing = specilityAccessing;
    }

    public List<RadiologyOrder> getRadiologyOrdersList() {
        return radiologyOrdersList;
    }

    public void setRadiologyOrdersList(List<RadiologyOrder> radiologyOrdersList) {
        this.radiologyOrdersList = radiologyOrdersList;
    }

    /** List of all lab requests made in this visit encounter */
    public List<LabRequest> getLabRequests() {
        return labRequests;
    }

    /** Returns a list of all tests made in this visit encounter */
    public List<LabTest> getLabTests() {
        // Empty or null request lists return the shared immutable empty list, so callers must not
        // add to the result. Otherwise the tests are appended request by request, keeping order
        // and never removing duplicates.
        if (getLabRequests() == null || getLabRequests().isEmpty()) {
            return Collections.EMPTY_LIST;
        } else {
            List<LabTest> tests = new ArrayList<>();
            for (LabRequest request : getLabRequests()) {
                for (LabTest labTest : request.getLabTests()) {
                    tests.add(labTest);
                }
            }
            return tests;
        }
    }

    public void setLabRequests(List<LabRequest> labRequests) {
        this.labRequests = labRequests;
    }

    public void setProcedureOrders(List<ProcedureOrder> procedureOrders) {
        this.procedureOrders = procedureOrders;
    }

    public List<ProcedureOrder> getProcedureOrders() {
        return procedureOrders;
    }

    // The id is stored as a String, so passing any other Serializable type throws
    // ClassCastException; null is stored as-is.
    public void setWorkflowProcessId(Serializable processId) {
        this.processId = (String) processId;
    }

    public Serializable getWorkflowProcessId() {
        return processId;
    }

    /**
     * Findings associated with an encounter. They could be any type of findings such as diagnosis, problems, vital sign readings, lab values and so on
     */
    public List<FindingsRecord> getFindingsRecords() {
        return findingsRecords;
    }

    public void setFindingsRecords(List<FindingsRecord> findingsRecords) {
        this.findingsRecords = findingsRecords;
    }

    // Null-safe read of the boxed flag, so rows whose column is null behave as "not started".
    public boolean isDrugAdminStarted() {
        if (drugAdminStarted == null) {
            return false;
        }
        return drugAdminStarted;
    }

    public void setDrugAdminStarted(boolean drugAdminStarted) {
        this.drugAdminStarted = drugAdminStarted;
    }

    // Returns a Boolean that is never null: a stored null becomes false.
    public Boolean isClaimAttached() {
        if (claimAttached == null) {
            return false;
        }
        return claimAttached;
    }

    public void setClaimAttached(Boolean claimAttached) {
        this.claimAttached = claimAttached;
    }

    // Walks only findingsRecords, not nurseFindings, and concatenates each record's diagnoses in
    // order. Two records with one and two diagnoses yield a list of three. The no-findings case
    // returns the immutable empty list.
    @Override
    public List<Diagnosis> getDiagnoses() {
        if (findingsRecords == null || findingsRecords.isEmpty()) {
            return Collections.EMPTY_LIST;
        } else {
            List<Diagnosis> diagnoses = new ArrayList<>();
            for (FindingsRecord findingsRecord : findingsRecords) {
                for (Diagnosis diag : findingsRecord.getDiagnoses()) {
                    diagnoses.add(diag);
                }
            }
            return diagnoses;
        }
    }

    // Same flattening as getDiagnoses, but over each record's problems; nurse findings are again
    // left out.
    @Override
    public List<Problem> getProblems() {
        if (findingsRecords == null || findingsRecords.isEmpty()) {
            return Collections.EMPTY_LIST;
        } else {
            List<Problem> problems = new ArrayList<>();
            for (FindingsRecord findingsRecord : findingsRecords) {
                for (Problem prob : findingsRecord.getProblems()) {
                    problems.add(prob);
                }
            }
            return problems;
        }
    }

    // Procedures come from procedure orders, not from findings records. Each order's procedures
    // are appended in order, and no orders gives the immutable empty list.
    public List<Procedure> getProcedures() {
        if (procedureOrders == null || procedureOrders.isEmpty()) {
            return Collections.EMPTY_LIST;
        } else {
            List<Procedure> procedures = new ArrayList<>();
            for (ProcedureOrder findingsRecord : procedureOrders) {
                for (Procedure prob : findingsRecord.getProcedures()) {
                    procedures.add(prob);
                }
            }
            return procedures;
        }
    }

    /** Returns a list of all drugs prescribed in this encounter */
    @Override
    public List<DrugSupply> getDrugSupplies() {
        List<DrugSupply> drugSupplies = new ArrayList<>();
        for (Prescription prescription : prescriptions) {
            drugSupplies.addAll(prescription.getDrugSupplys());
        }
        return drugSupplies;
    }

    /** Returns true if an encounter is terminated. */
    public boolean isEnded() {
        // Compares through getStatus(), so the status must be set before calling this method.
        if (getStatus().equals(StatusCode.ABORTED)) {
            return true;
        }

        // Completed but without a disposition is not ended, so both steps are needed before the
        // encounter closes.
        if (disposition != null && getStatus().equals(StatusCode.COMPLETED)) {
            /** A claim still in progress keeps the encounter open */
            if (claim != null) {
                // Example: status COMPLETED, disposition set, claim in ENCOUNTER_INPROGRESS gives
                // false. After the claim advances to any other status, the same encounter gives
                // true.
                return !claim.getClaimStatus().equals(EClaimStatus.ENCOUNTER_INPROGRESS);
            } else {
                return true;
            }
        }

        return false;
    }

    /** returns true if an encounter is endable, not necessarily already terminated. ie anytime the end action button has to show*/
    public boolean isEndable() {
        // Encounters with no type are never endable.
        if (encounterType == null) {
            return false;
        } else if (encounterType.equals(EncounterType.DIAGNOSTIC)) {
            // Diagnostic encounters become endable once at least one lab request exists, and stop
            // being endable once a disposition is recorded. Status and claim are not consulted on
            // these three typed branches.
            if (getLabRequests() == null || getLabRequests().isEmpty()) {
                return false;
            }

            if (getDisposition() == null) {
                return true;
            }

            return false;
            
        } else if (encounterType.equals(EncounterType.RADIOLOGY)) {
            // Same rule as the diagnostic branch, but keyed on radiology orders.
            if (getRadiologyOrdersList() == null || getRadiologyOrdersList().isEmpty()) {
                return false;
            }

            if (getDisposition() == null) {
                return true;
            }

            return false;
            
        } else if (encounterType.equals(EncounterType.PHARMACY)) {

            // Same rule again, keyed on prescriptions: at least one, and no disposition yet.
            if (getPrescriptions() == null || getPrescriptions().isEmpty()) {
                return false;
            }

            if (getDisposition() == null) {
                return true;
            }

            return false;
        }
        
        /** Any encounter having no existence in patient record return false */
        boolean exists = false;
        // Every other type must have at least one diagnosis, or failing that one procedure;
        // otherwise it returns false. getDiagnoses and getProcedures rebuild their lists on each
        // call.
        if ((getDiagnoses() != null && !getDiagnoses().isEmpty())) {
            exists = true;
        }

        if (!exists && (getProcedures() != null && !getProcedures().isEmpty())) {
            exists = true;
        }

        // Returns false here when the encounter has neither diagnoses nor procedures.
        if (!exists) {
            return exists;
        }

        /** Processed but claim not submitted yet */
        if (claim != null && claim.getClaimStatus().equals(EClaimStatus.ENCOUNTER_INPROGRESS)) {
            // An in-progress claim keeps the end action available even after the encounter is
            // COMPLETED, because this check runs before the status check.
            return true;
        }

        // Example: a general encounter with one diagnosis, no claim and status ACTIVE is endable;
        // the same encounter once COMPLETED is not.
        if (getStatus().equals(StatusCode.COMPLETED)) {
            return false;
        }
        /** otherwise it is endable */
        return true;
    }

    public EncounterClaim getClaim() {
        return claim;
    }

    public void setClaim(EncounterClaim claim) {
        this.claim = claim;
    }

    public List<PatientAdmission> getAdmissions() {
        return admissions;
    }

    public void setAdmissions(List<PatientAdmission> admissions) {
        this.admissions = admissions;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setCarePlans(List<EncounterCarePlan> carePlans) {
        this.carePlans = carePlans;
    }

    public List<EncounterCarePlan> getCarePlans() {
        return carePlans;
    }

    /** Any drug tied to the encounter that has been served */
    public List<DrugSupply> getServedDrugs() {
        // Keeps only supplies whose isServed() is true, in prescription order. The result is a new
        // list and is empty when nothing has been served.
        List<DrugSupply> drugSupplies = new ArrayList<>();
        for (Prescription prescription : prescriptions) {
            for (DrugSupply drugSupply : prescription.getDrugSupplys()) {
                if (drugSupply.isServed()) {
                    drugSupplies.add(drugSupply);
                }
            }
        }
        return drugSupplies;
    }

    public String getReferredFrom() {
        return referredFrom;
    }

    public void setReferredFrom(String referredFrom) {
        this.referredFrom = referredFrom;
    }
    
    // Uses Guava's Strings.isNullOrEmpty, which does not trim: null or "" gives false, but a
    // single space counts as a referral.
    public boolean isReferral() {
    	if (Strings.isNullOrEmpty(referredFrom)) {
    		return false;
    	} else {
    		return true;
    	}
    }

	// True for exactly the three types that isEndable handles through order lists and disposition
	// alone: DIAGNOSTIC, RADIOLOGY and PHARMACY.
	public boolean isQuickDisposable() {
		if (encounterType == null) {
			return false;
		} else {
			if (encounterType.equals(EncounterType.DIAGNOSTIC)
					|| encounterType.equals(EncounterType.RADIOLOGY)
					|| encounterType.equals(EncounterType.PHARMACY)) {
				return true;
			} else {
				return false;
			}
		}

	}

    public String getReferralNo() {
        return referralNo;
    }

    public void setReferralNo(String referralNo) {
        this.referralNo = referralNo;
    }

    public Appointment getAppointment() {
        return appointment;
    }

    public void setAppointment(Appointment appointment) {
        this.appointment = appointment;
    }

	// Read-only; the value is maintained by setDepartment.
	public Department getPreviousDepartment() {
		return previousDepartment;
	}

	public MedicalResponsibility getResponsibility() {
		return responsibility;
	}

	public void setResponsibility(MedicalResponsibility responsibility) {
		this.responsibility = responsibility;
	}
	
	// The patient is the subject of the participation, the same path the patient queries use. This
	// returns null when no participation is attached.
	@Override
	public Patient getPatient(){
		if(getParticipation() == null){
			return null;
		} else {		
		return getParticipation().getSubject();
		}
	}

	public String getPatientIdFromReferringFacility() {
		return patientIdFromReferringFacility;
	}

	public void setPatientIdFromReferringFacility(
			String patientIdFromReferringFacility) {
		this.patientIdFromReferringFacility = patientIdFromReferringFacility;
	}

	public String getReferringFacilityCode() {
		return referringFacilityCode;
	}

	public void setReferringFacilityCode(String referringFacilityCode) {
		this.referringFacilityCode = referringFacilityCode;
	}

	public String getIndicationForReferral() {
		return indicationForReferral;
	}

	public void setIndicationForReferral(String indicationForReferral) {
		this.indicationForReferral = indicationForReferral;
	}

	public String getIndicationForRequest() {
		return indicationForRequest;
	}

	public void setIndicationForRequest(String indicationForRequest) {
		this.indicationForRequest = indicationForRequest;
	}

	public List<FindingsRecord> getNurseFindings() {
		return nurseFindings;
	}

	public void setNurseFindings(List<FindingsRecord> nurseFindings) {
		this.nurseFindings = nurseFindings;
	}

	public Date getAbortedDate() {
		return abortedDate;
	}

	public void setAbortedDate(Date abortedDate) {
		this.abortedDate = abortedDate;
	}

	public Employee getAbortedBy() {
		return abortedBy;
	}

	public void setAbortedBy(Employee abortedBy) {
		this.abortedBy = abortedBy;
	}

	public String getAbortReason() {
		return abortReason;
	}

	public void setAbortReason(String abortReason) {
		this.abortReason = abortReason;
	}

	public List<EncounterMerger> getMergers() {
		return mergers;
	}

	public void setMergers(List<EncounterMerger> mergers) {
		this.mergers = mergers;
	}

	// Flattens each radiology order's procedure list in order, and returns the immutable empty
	// list when there are no orders.
	public List<RadiologyProcedure> getRadiologyProcedures() {
		if (getRadiologyOrdersList() == null || getRadiologyOrdersList().isEmpty()) {
            return Collections.EMPTY_LIST;
        } else {
            List<RadiologyProcedure> tests = new ArrayList<>();
            for (RadiologyOrder request : getRadiologyOrdersList()) {
                for (RadiologyProcedure radiologyTest : request.getRadiologyProceduresList()) {
                    tests.add(radiologyTest);
                }
            }
            return tests;
        }
	}

	public List<FluidIO> getFluidRecordings() {
		return fluidRecordings;
	}

	public void setFluidRecordings(List<FluidIO> fluidRecordings) {
		this.fluidRecordings = fluidRecordings;
	}

	public Enrollment getCareProgram() {
		return careProgram;
	}

	public void setCareProgram(Enrollment careProgram) {
		this.careProgram = careProgram;
	}

	public String getClaimCheckCode() {
		return claimCheckCode;
	}

	public void setClaimCheckCode(String claimCheckCode) {
		this.claimCheckCode = claimCheckCode;
	}

	public List<CareInstruction> getCareInstructions() {
		return careInstructions;
	}

	public void setCareInstructions(List<CareInstruction> careInstructions) {
		this.careInstructions = careInstructions;
	}

	public DeptSvcProduct getConsultation() {
		return consultation;
	}

	public void setConsultation(DeptSvcProduct consultation) {
		this.consultation = consultation;
	}
	
	// Only EMERGENCY and INPATIENT count, and a null type gives false.
	public boolean isAdmissionType(){
		if(encounterType == null){
			return false;
		}
		
		return encounterType.equals(EncounterType.EMERGENCY) || encounterType.equals(EncounterType.INPATIENT); 
	}
}

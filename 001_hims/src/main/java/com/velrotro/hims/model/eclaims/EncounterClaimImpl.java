/*
 * Persists one claim raised against a single clinical encounter as a JPA entity, audited by
 * Hibernate Envers. Alongside links to the encounter, facility and funding provider, it stores its
 * own columns for patient name, age, NHIS number and gender, plus cost totals, a status, and who
 * reviewed, processed and closed it. Three child collections of procedure, investigation and
 * medicine lines are owned through their back-reference to this claim and cascade with it. The
 * named queries here serve lookups by encounter, claim number and patient, facility and status
 * listings, and cost aggregates for reports. Fields marked transient hold only in-memory check
 * results and are not stored.
 */
package com.velrotro.hims.model.eclaims;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.Encounter;
import com.velrotro.hims.model.clinical.activity.EncounterImpl;
import com.velrotro.hims.model.clinical.activity.Procedure;
import com.velrotro.hims.model.clinical.activity.ProcedureImpl;
import com.velrotro.hims.model.clinical.activity.encounter.EncounterType;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;
import com.velrotro.hims.model.nhis.NhiaFacilitySpeciality;
import com.velrotro.hims.model.organisation.TreatmentFacility;
import com.velrotro.hims.model.organisation.TreatmentFacilityImpl;
import com.velrotro.hims.model.patient.PatientFundingProvider;
import com.velrotro.hims.model.patient.PatientFundingProviderImpl;

import java.util.ArrayList;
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
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.hibernate.envers.Audited;
import org.hibernate.envers.RelationTargetAuditMode;

/**
 * Each query name must equal one of the constants declared below, or createNamedQuery fails at
 * runtime. Both aggregate queries build a CostElement through a constructor expression, so that
 * class needs a constructor taking, in this order, the count, the sum, max, min and average of
 * totalCost, then the sums of medicinesCost and proceduresCost. claimStatus is stored by enum
 * name, so literals such as 'ENCOUNTER_INPROGRESS' in ALL_HANGING_CLAIMS must match the constant
 * names exactly.
 */
@NamedQueries({
        // BETWEEN is inclusive at both ends. The REVIEWED and AGGREGATES range queries filter on
        // claimDate, which holds only a date, while the CLAIMID_BY_STATUS_RANGE variants filter on
        // the encounter's activityTime instead. Paths such as e.encounter.department and
        // e.patientFundingProvider.patient are implicit inner joins, so a claim with a null
        // encounter or funding provider never matches those queries.
        @NamedQuery(name = EncounterClaimImpl.ALL, query = "Select e from EncounterClaimImpl e order by e.claimDate desc"),
        @NamedQuery(name = EncounterClaimImpl.BY_ENCOUNTER_ID, query = "Select e from EncounterClaimImpl e where e.encounter.id=:encounterId"),
        @NamedQuery(name = EncounterClaimImpl.BY_CLAIM_NUMBER, query = "Select e from EncounterClaimImpl e where e.claimNo=:claimNo"),
        @NamedQuery(name = EncounterClaimImpl.BY_PATIENT_CLAIMS, query = "Select e from EncounterClaimImpl e where e.patientFundingProvider.patient=:patient and e.facility=:facility order by e.claimDate desc"),
        @NamedQuery(name = EncounterClaimImpl.BY_FACILITY_STATUS, query = "Select e from EncounterClaimImpl e where e.facility=:facility and e.claimStatus=:status order by e.claimDate desc"),
        @NamedQuery(name = EncounterClaimImpl.COUNT_FACILITY_STATUS, query = "Select count(e) from EncounterClaimImpl e where e.facility=:facility and e.claimStatus=:status"),
        @NamedQuery(name = EncounterClaimImpl.COUNT_FACILITY_STATUS_REVIEWED, query = "Select count(e) from EncounterClaimImpl e where e.facility=:facility and e.claimStatus=:status and e.reviewed=:reviewed"),
        @NamedQuery(name = EncounterClaimImpl.COUNT_BY_DEPARMENT_DATE_RANGE, query = "Select count(e) from EncounterClaimImpl e where e.encounter.department=:department and e.claimStatus=:status and e.claimDate between :startDate and :endDate"),
        @NamedQuery(name = EncounterClaimImpl.SUM_BY_DEPARMENT_DATE_RANGE, query = "Select sum(e.totalCost) from EncounterClaimImpl e where e.encounter.department=:department and e.claimStatus=:status and e.claimDate between :startDate and :endDate"),

        @NamedQuery(name = EncounterClaimImpl.AGGREGATES_BY_DEPARMENT_DATE_RANGE, query = "Select NEW com.velrotro.hims.model.report.CostElement(count(e.id), sum(e.totalCost),max(e.totalCost),min(e.totalCost),avg(e.totalCost),sum(e.medicinesCost),sum(e.proceduresCost)) from EncounterClaimImpl e where e.encounter.department=:department and  e.claimStatus=:status and e.claimDate between :startDate and :endDate"),
        @NamedQuery(name = EncounterClaimImpl.AGGREGATES_BY_SPECIALTY_DATE_RANGE, query = "Select NEW com.velrotro.hims.model.report.CostElement(count(e.id), sum(e.totalCost),max(e.totalCost),min(e.totalCost),avg(e.totalCost),sum(e.medicinesCost),sum(e.proceduresCost)) from EncounterClaimImpl e where e.specialityCode=:specialtyCode and  e.claimStatus=:status and e.claimDate between :startDate and :endDate"),
        @NamedQuery(name = EncounterClaimImpl.REVIEWED_CLAIMS_BY_RANGE, query = "Select e from EncounterClaimImpl e where e.reviewed = true and e.claimDate between :startDate and :endDate and e.facility=:facility order by e.claimDate desc"),

        @NamedQuery(name = EncounterClaimImpl.CLAIMID_BY_STATUS_RANGE, query = "Select e.id from EncounterClaimImpl e where e.encounter.activityTime between :startDate and :endDate and e.facility=:facility and e.claimStatus=:status"),
        @NamedQuery(name = EncounterClaimImpl.CLAIMID_BY_STATUS_RANGE_WREVIEW, query = "Select e.id from EncounterClaimImpl e where e.reviewed=:reviewed and e.encounter.activityTime between :startDate and :endDate and e.facility=:facility and e.claimStatus=:status"),
        @NamedQuery(name = EncounterClaimImpl.CLAIMID_BY_STATUS_WREVIEW, query = "Select e.id from EncounterClaimImpl e where e.reviewed=:reviewed and e.facility=:facility and e.claimStatus=:status"),
        @NamedQuery(name = EncounterClaimImpl.CLAIMID_BY_STATUS, query = "Select e.id from EncounterClaimImpl e where e.facility=:facility and e.claimStatus=:status"),
        @NamedQuery(name = EncounterClaimImpl.ALL_HANGING_CLAIMS, query = "Select e from EncounterClaimImpl e where e.encounter.status='COMPLETED' and e.claimStatus='ENCOUNTER_INPROGRESS' order by e.claimDate desc")
})
@Entity
@Table(name = "encounter_claim")

@Audited
@Cacheable
public class EncounterClaimImpl extends Model implements EncounterClaim {

    // These constants are the keys passed to createNamedQuery, and each value is prefixed with the
    // class name. The value of ALL ends in FIND_ALL rather than ALL, so callers must use the
    // constant rather than retyping the string.
    public static final String ALL = "EncounterClaimImpl.FIND_ALL";
    public static final String BY_ENCOUNTER_ID = "EncounterClaimImpl.BY_ENCOUNTER_ID";
    public static final String BY_CLAIM_NUMBER = "EncounterClaimImpl.BY_CLAIM_NUMBER";
    public static final String BY_FACILITY_STATUS = "EncounterClaimImpl.BY_FACILITY_STATUS";
    public static final String COUNT_FACILITY_STATUS = "EncounterClaimImpl.COUNT_FACILITY_STATUS";
    public static final String COUNT_FACILITY_STATUS_REVIEWED = "EncounterClaimImpl.COUNT_FACILITY_STATUS_REVIEWED";
    public static final String BY_PATIENT_CLAIMS = "EncounterClaimImpl.BY_PATIENT_CLAIMS";
    public static final String ALL_HANGING_CLAIMS = "EncounterClaimImpl.ALL_HANGING_CLAIMS";
    public static final String COUNT_BY_DEPARMENT_DATE_RANGE = "EncounterClaimImpl.COUNT_BY_DEPARMENT_DATE_RANGE";
    public static final String SUM_BY_DEPARMENT_DATE_RANGE = "EncounterClaimImpl.SUM_BY_DEPARMENT_DATE_RANGE";
    public static final String AGGREGATES_BY_DEPARMENT_DATE_RANGE = "EncounterClaimImpl.AGGREGATES_BY_DEPARMENT_DATE_RANGE";
    public static final String AGGREGATES_BY_SPECIALTY_DATE_RANGE = "EncounterClaimImpl.AGGREGATES_BY_SPECIALTY_DATE_RANGE";
    public static final String REVIEWED_CLAIMS_BY_RANGE = "EncounterClaimImpl.REVIEWED_CLAIMS_BY_RANGE";
    public static final String CLAIMID_BY_STATUS_RANGE = "EncounterClaimImpl.CLAIMID_BY_STATUS_RANGE";
    public static final String CLAIMID_BY_STATUS_RANGE_WREVIEW = "EncounterClaimImpl.CLAIMID_BY_STATUS_RANGE_WREVIEW";
    public static final String CLAIMID_BY_STATUS_WREVIEW = "EncounterClaimImpl.CLAIMID_BY_STATUS_WREVIEW";
    public static final String CLAIMID_BY_STATUS = "EncounterClaimImpl.CLAIMID_BY_STATUS";
    // Envers records this reference in each revision but keeps no history of the employee itself,
    // so an old revision resolves to the employee's current state. The same holds for every other
    // relation here marked NOT_AUDITED.
    @JoinColumn(name = "insurance_officer")
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = EmployeeImpl.class)
    @Audited(targetAuditMode = RelationTargetAuditMode.NOT_AUDITED)
    private Employee insuranceOfficer;
    // Paired with reviewedDate, but no setter here fills the two together, and setReviewed does
    // not touch either. Callers must set the reviewer, the date and the flag themselves.
    @JoinColumn(name = "reviewed_by")
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = EmployeeImpl.class)
    @Audited(targetAuditMode = RelationTargetAuditMode.NOT_AUDITED)
    private Employee reviewedBy;
    // Paired with processedDate. Like the reviewer and closer fields, it is only set by whoever
    // calls the setter.
    @JoinColumn(name = "processed_by")
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = EmployeeImpl.class)
    @Audited(targetAuditMode = RelationTargetAuditMode.NOT_AUDITED)
    private Employee processedBy;
    @JoinColumn(name = "closed_by")
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = EmployeeImpl.class)
    @Audited(targetAuditMode = RelationTargetAuditMode.NOT_AUDITED)
    private Employee closedBy;
    // Lazily loaded and indexed for BY_ENCOUNTER_ID. isPharmacyIncluded dereferences it, so it
    // must be set, and loadable within an open session, before that method is called.
    @JoinColumn(name = "encounter")
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = EncounterImpl.class)
    @Audited(targetAuditMode = RelationTargetAuditMode.NOT_AUDITED)
    @org.hibernate.annotations.Index(name = "IDX_ENC_CLAIM_ENCOUNTER")
    private Encounter encounter;
    // Most listing and count queries scope by this facility, so a claim with no facility is missed
    // by all of them.
    @JoinColumn
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = TreatmentFacilityImpl.class)
    @Audited(targetAuditMode = RelationTargetAuditMode.NOT_AUDITED)
    @org.hibernate.annotations.Index(name = "IDX_ENC_CLAIM_TRT_FAC")
    private TreatmentFacility facility;
    // No fetch type is given, so this many-to-one uses the JPA default of eager loading, unlike
    // the other references here. BY_PATIENT_CLAIMS reaches the patient through it.
    @JoinColumn(name = "patient_funding_provider")
    @ManyToOne(targetEntity = PatientFundingProviderImpl.class)
    @Audited(targetAuditMode = RelationTargetAuditMode.NOT_AUDITED)
    @org.hibernate.annotations.Index(name = "IDX_ENC_CLAIM_PAT_FND_PROV")
    private PatientFundingProvider patientFundingProvider;
    @Column(name = "scheme_name")
    private String schemeName;
    @Column(name = "form_no")
    private String formNo;
    @Column(name = "hi_code")
    private String hiCode;
    // Indexed because BY_CLAIM_NUMBER looks claims up by this value.
    @Column(name = "claim_no")
    @org.hibernate.annotations.Index(name = "IDX_CLAIM_NUMBER")
    private String claimNo;
    // Stored by enum name, so renaming a constant of EncounterOutcome, or of the enums below
    // stored the same way, leaves existing rows unreadable.
    @Column(name = "encounter_outcome")
    @Enumerated(EnumType.STRING)
    private EncounterOutcome encounterOutcome;
    @Column(name = "claim_inclusiveness")
    @Enumerated(EnumType.STRING)
    private ClaimInclusiveness claimInclusiveness;
    // New claims start in ENCOUNTER_INPROGRESS. ALL_HANGING_CLAIMS relies on this value to find
    // claims whose encounter has completed while the claim has not moved on.
    @Column(name = "claim_status")
    @Enumerated(EnumType.STRING)
    private EClaimStatus claimStatus = EClaimStatus.ENCOUNTER_INPROGRESS;
    @Column(name = "service_type")
    private String serviceType;
    // Stored flag that isPharmacyIncluded may force to true on read, so the value given to the
    // setter does not always survive.
    @Column(name = "pharmacy_included")
    private boolean pharmacyIncluded;
    // Nothing in this class derives it from the medicines, procedures or investigations costs;
    // callers set it directly. The aggregate queries sum, average, and take the min and max of it.
    @Column(name = "total_cost")
    private double totalCost;

    // The column names map to the existing schema and must stay as written for the mapping to find
    // the data.
    @Column(name = "patient_surmame")
    private String patientSurname;
    @Column(name = "patient_othernames")
    private String patientOthernames;
    @Column(name = "patient_date_of_birth")
    @Temporal(TemporalType.DATE)
    private Date patientDateOfBirth;
    // Held apart from the date of birth; nothing here computes one from the other, so the two can
    // disagree. It is nullable, unlike the boolean and double fields.
    @Column(name = "patient_age")
    private Integer patientAge;
    @Column(name = "patient_nhis_no")
    private String patientNhisNo;
    @Column(name = "patient_hospital_rec_no")
    private String patientHospitalRecNo;
    @Column(name = "patientGender")
    private String patientGender;
    // Stored as a date only, so any time of day is dropped. Ordering by it leaves claims from the
    // same day in no particular order, and an endDate with a time still matches claims on that
    // day.
    @Column(name = "claim_date")
    @Temporal(TemporalType.DATE)
    private Date claimDate;
    // Unlike claimDate, the reviewed, processed and closed dates keep their time of day.
    @Column(name = "reviewed_date")
    @Temporal(TemporalType.TIMESTAMP)
    private Date reviewedDate;
    @Column(name = "processed_date")
    @Temporal(TemporalType.TIMESTAMP)
    private Date processedDate;
    @Column(name = "closed_date")
    @Temporal(TemporalType.TIMESTAMP)
    private Date closedDate;
    // chronicFollowUp, emergencyAcuteEpisode and acuteEpisode are separate columns. Nothing in
    // this class keeps the two acute flags consistent with each other.
    @Column(name = "chronic_follow_up")
    private boolean chronicFollowUp;
    @Column(name = "emergency_acute_episode")
    private boolean emergencyAcuteEpisode;
    // Normally written by setSpecialty. AGGREGATES_BY_SPECIALTY_DATE_RANGE groups claims by this
    // code.
    @Column(name = "speciality_code")
    private String specialityCode;
    // Defaults to an empty string rather than null until a specialty is set.
    @Column(name = "speciality_desc")
    private String specialityDesc = "";
    // The aggregate queries sum medicinesCost and proceduresCost but not investigationsCost. A
    // report built from CostElement therefore shows no investigations total.
    @Column(name = "medicines_cost")
    private double medicinesCost = 0;
    @Column(name = "procedures_cost")
    private double proceduresCost = 0;
    @Column(name = "investigations_cost")
    private double investigationsCost = 0;
    @Column(name = "acute_episode")
    private boolean acuteEpisode = false;
    // A reference to the clinical procedure record. This is a different thing from
    // summaryClaimProcedure, which points at one of this claim's own line items.
    @JoinColumn(name = "summary_procedure_id")
    @ManyToOne(targetEntity = ProcedureImpl.class, fetch = FetchType.LAZY)
    @Audited(targetAuditMode = RelationTargetAuditMode.NOT_AUDITED)
    @org.hibernate.annotations.Index(name = "IDX_ENC_CLAIM_SUM_PROCEDURE")
    private Procedure summaryProcedure;
    // mappedBy makes each ClaimProcedure's claim field the owner of the link. Adding an item to
    // this list without setting its claim leaves it unlinked in the database. With orphanRemoval,
    // removing an item from the list deletes its row at flush.
    @OneToMany(fetch = FetchType.LAZY, targetEntity = ClaimProcedureImpl.class, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REMOVE}, mappedBy = "claim", orphanRemoval = true)
    private List<ClaimProcedure> claimProcedures = new ArrayList<>();
    // The same ownership, cascade and orphan-removal rules as claimProcedures apply to
    // investigation lines.
    @OneToMany(fetch = FetchType.LAZY, targetEntity = ClaimInvestigationImpl.class, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REMOVE}, mappedBy = "claim", orphanRemoval = true)
    private List<ClaimInvestigation> claimInvestigations = new ArrayList<>();
    // The same ownership, cascade and orphan-removal rules apply to medicine lines.
    @OneToMany(fetch = FetchType.LAZY, targetEntity = ClaimMedicineImpl.class, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REMOVE}, mappedBy = "claim", orphanRemoval = true)
    private List<ClaimMedicine> claimMedicines = new ArrayList<>();

    // Unlike the other references, this one carries no NOT_AUDITED override, so Envers handles it
    // under the class-level auditing. Nothing here checks that the chosen line is also in
    // claimProcedures.
    @ManyToOne(targetEntity = ClaimProcedureImpl.class, fetch = FetchType.LAZY)
    @JoinColumn(name = "summary_claim_procedure")
    @org.hibernate.annotations.Index(name = "IDX_ENC_CLAIM_SUM_CLAIM_PROCEDURE")
    private ClaimProcedure summaryClaimProcedure;
    // With no annotation this field is persisted under a default column name, as are
    // gateKeepApplies, reviewed and processingMessage.
    private String claimCheckCode;
    // Boxed, so rows written before this column existed, or saved with null, read back as null.
    // isGateKeepApplies maps that null to false.
    private Boolean gateKeepApplies = false;
    // Not stored, so it is null on every loaded claim even when specialityCode and specialityDesc
    // hold values. Only setSpecialty fills it.
    @Transient
    private NhiaFacilitySpeciality specialty;
    // Persisted and used by the reviewed count and ID queries and by REVIEWED_CLAIMS_BY_RANGE.
    private boolean reviewed = false;
    // proceduresMatch, medicinesMatch and gateKeeperEnforced are transient. They start false on
    // every load and only carry results within one in-memory pass.
    @Transient
    private boolean proceduresMatch = false;
    @Transient
    private boolean medicinesMatch = false;
    @Transient
    private boolean gateKeeperEnforced = false;
    // Persisted free text, so a message set during processing survives reloads.
    private String processingMessage;
    private static final long serialVersionUID = 3909348710928185221L;

    public Employee getInsuranceOfficer() {
        return insuranceOfficer;
    }

    public void setInsuranceOfficer(Employee insuranceOfficer) {
        this.insuranceOfficer = insuranceOfficer;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public String getFormNo() {
        return formNo;
    }

    public void setFormNo(String formNo) {
        this.formNo = formNo;
    }

    public String getHiCode() {
        return hiCode;
    }

    public void setHiCode(String hiCode) {
        this.hiCode = hiCode;
    }

    @Override
    public String getClaimNo() {
        return claimNo;
    }

    public void setClaimNo(String claimNo) {
        this.claimNo = claimNo;
    }

    @Override
    public String getPatientSurname() {
        return patientSurname;
    }

    public void setPatientSurname(String patientSurname) {
        this.patientSurname = patientSurname;
    }

    @Override
    public String getPatientOthernames() {
        return patientOthernames;
    }

    public void setPatientOthernames(String patientOthernames) {
        this.patientOthernames = patientOthernames;
    }

    public Date getPatientDateOfBirth() {
        return patientDateOfBirth;
    }

    public void setPatientDateOfBirth(Date patientDateOfBirth) {
        this.patientDateOfBirth = patientDateOfBirth;
    }

    @Override
    public Integer getPatientAge() {
        return patientAge;
    }

    public void setPatientAge(Integer patientAge) {
        this.patientAge = patientAge;
    }

    @Override
    public String getPatientNhisNo() {
        return patientNhisNo;
    }

    public void setPatientNhisNo(String patientNhisNo) {
        this.patientNhisNo = patientNhisNo;
    }

    public String getPatientHospitalRecNo() {
        return patientHospitalRecNo;
    }

    public void setPatientHospitalRecNo(String patientHospitalRecNo) {
        this.patientHospitalRecNo = patientHospitalRecNo;
    }

    @Override
    public String getPatientGender() {
        return patientGender;
    }

    public void setPatientGender(String patientGender) {
        this.patientGender = patientGender;
    }

    @Override
    public Date getClaimDate() {
        return claimDate;
    }

    public void setClaimDate(Date claimDate) {
        this.claimDate = claimDate;
    }

    @Override
    public boolean isChronicFollowUp() {
        return chronicFollowUp;
    }

    public void setChronicFollowUp(boolean chronicFollowUp) {
        this.chronicFollowUp = chronicFollowUp;
    }

    @Override
    public boolean isEmergencyAcuteEpisode() {
        return emergencyAcuteEpisode;
    }

    public void setEmergencyAcuteEpisode(boolean emergencyAcuteEpisode) {
        this.emergencyAcuteEpisode = emergencyAcuteEpisode;
    }

    public String getSpecialityCode() {
        return specialityCode;
    }

    public void setSpecialityCode(String specialityCode) {
        this.specialityCode = specialityCode;
    }

    public String getSpecialityDesc() {
        return specialityDesc;
    }

    public void setSpecialityDesc(String specialityDesc) {
        this.specialityDesc = specialityDesc;
    }

    @Override
    public Encounter getEncounter() {
        // Returns the lazy reference as held. Touching its properties outside an open persistence
        // context can fail to load.
        return encounter;
    }

    @Override
    public void setEncounter(Encounter encounter) {
        this.encounter = encounter;
    }

    @Override
    public double getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(double totalCost) {
        this.totalCost = totalCost;
    }

    @Override
    public EncounterOutcome getEncounterOutcome() {
        return encounterOutcome;
    }

    public void setEncounterOutcome(EncounterOutcome encounterOutcome) {
        this.encounterOutcome = encounterOutcome;
    }

    @Override
    public ClaimInclusiveness getClaimInclusiveness() {
        return claimInclusiveness;
    }

    public void setClaimInclusiveness(ClaimInclusiveness claimInclusiveness) {
        this.claimInclusiveness = claimInclusiveness;
    }

    @Override
    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    // Pharmacy encounters and encounters with drug supplies always count as pharmacy included
    @Override
    public boolean isPharmacyIncluded() {
        // equals is called on the encounter type, so the encounter and its type must both be
        // non-null. Because the field is assigned here, a read on a managed claim marks it dirty,
        // and true is written at the next flush. Once this branch or the next one applies, a later
        // setPharmacyIncluded(false) is overridden again on the following read.
        if (getEncounter().getEncounterType().equals(EncounterType.PHARMACY)) {
            pharmacyIncluded = true;
            return true;
        }
        // Example: a consultation encounter with two drug supplies and a stored flag of false
        // returns true here and sets the field to true. The supplies collection must be non-null
        // and may trigger a lazy load.
        if (!getEncounter().getDrugSupplies().isEmpty()) {
            pharmacyIncluded = true;
            return true;
        }
        // Reached only when the encounter is neither a pharmacy type nor has supplies. For
        // example, a consultation with no supplies returns whatever was stored, false unless set
        // otherwise.
        return pharmacyIncluded;
    }

    public void setPharmacyIncluded(boolean pharmacyIncluded) {
        this.pharmacyIncluded = pharmacyIncluded;
    }

    @Override
    public PatientFundingProvider getPatientFundingProvider() {
        return patientFundingProvider;
    }

    public void setPatientFundingProvider(PatientFundingProvider patientFundingProvider) {
        this.patientFundingProvider = patientFundingProvider;
    }

    @Override
    public EClaimStatus getClaimStatus() {
        return claimStatus;
    }

    public void setClaimStatus(EClaimStatus claimStatus) {
        this.claimStatus = claimStatus;
    }

    public TreatmentFacility getFacility() {
        return facility;
    }

    public void setFacility(TreatmentFacility facility) {
        this.facility = facility;
    }

    public double getMedicinesCost() {
        return medicinesCost;
    }

    public void setMedicinesCost(double medicinesCost) {
        this.medicinesCost = medicinesCost;
    }

    @Override
    public double getProceduresCost() {
        return proceduresCost;
    }

    public void setProceduresCost(double proceduresCost) {
        this.proceduresCost = proceduresCost;
    }

    public void setAcuteEpisode(boolean acuteEpisode) {
        this.acuteEpisode = acuteEpisode;
    }

    public boolean isAcuteEpisode() {
        return acuteEpisode;
    }

    public double getInvestigationsCost() {
        return investigationsCost;
    }

    public void setInvestigationsCost(double investigationsCost) {
        this.investigationsCost = investigationsCost;
    }

    public Procedure getSummaryProcedure() {
        return summaryProcedure;
    }

    public void setSummaryProcedure(Procedure summaryProcedure) {
        this.summaryProcedure = summaryProcedure;
    }

    public List<ClaimProcedure> getClaimProcedures() {
        // Returns the managed list itself, so changes to it are what cascade and orphan removal
        // act on. The claimInvestigations and claimMedicines getters behave the same way.
        return claimProcedures;
    }

    public void setClaimProcedures(List<ClaimProcedure> claimProcedures) {
        // On a loaded claim, Hibernate tracks the list instance it loaded. Replacing an
        // orphan-removal collection with a different list object, rather than changing the
        // existing one, can make the flush fail. The same applies to the other two collection
        // setters.
        this.claimProcedures = claimProcedures;
    }

    @Override
    public ClaimProcedure getSummaryClaimProcedure() {
        return summaryClaimProcedure;
    }

    public void setSummaryClaimProcedure(ClaimProcedure summaryClaimProcedure) {
        this.summaryClaimProcedure = summaryClaimProcedure;
    }

    public NhiaFacilitySpeciality getSpecialty() {
        return specialty;
    }

    public void setSpecialty(NhiaFacilitySpeciality specialty) {
        // Dereferences both the argument and its speciality, so a null argument or a null
        // speciality throws NullPointerException. Since this line runs first, that happens before
        // any field changes. Example: a speciality whose code is S1 and value is Surgery sets
        // specialityCode to S1 and specialityDesc to Surgery.
        this.specialityCode = specialty.getSpeciality().getCode();
        this.specialityDesc = specialty.getSpeciality().getValue();
        this.specialty = specialty;
    }

    public void setClaimInvestigations(List<ClaimInvestigation> claimInvestigations) {
        this.claimInvestigations = claimInvestigations;
    }

    public List<ClaimInvestigation> getClaimInvestigations() {
        return claimInvestigations;
    }

    public List<ClaimMedicine> getClaimMedicines() {
        return claimMedicines;
    }

    public void setClaimMedicines(List<ClaimMedicine> claimMedicinesList) {
        this.claimMedicines = claimMedicinesList;
    }

    public void setReviewed(boolean reviewed) {
        // Sets only the flag. reviewedBy and reviewedDate stay as they were unless set separately.
        this.reviewed = reviewed;
    }

    public boolean isReviewed() {
        return reviewed;
    }

    public boolean isProceduresMatch() {
        return proceduresMatch;
    }

    public void setProceduresMatch(boolean proceduresMatch) {
        this.proceduresMatch = proceduresMatch;
    }

    public boolean isMedicinesMatch() {
        return medicinesMatch;
    }

    public void setMedicinesMatch(boolean medicinesMatch) {
        this.medicinesMatch = medicinesMatch;
    }

    public boolean isGateKeeperEnforced() {
        return gateKeeperEnforced;
    }

    public void setGateKeeperEnforced(boolean gateKeeperEnforced) {
        this.gateKeeperEnforced = gateKeeperEnforced;
    }

    public void setProcessingMessage(String message) {
        this.processingMessage = message;
    }

    public String getProcessingMessage() {
        return processingMessage;
    }

    public Employee getReviewedBy() {
        return reviewedBy;
    }

    public void setReviewedBy(Employee reviewedBy) {
        this.reviewedBy = reviewedBy;
    }

    public Date getReviewedDate() {
        return reviewedDate;
    }

    public void setReviewedDate(Date reviewedDate) {
        this.reviewedDate = reviewedDate;
    }

    public Employee getProcessedBy() {
        return processedBy;
    }

    public void setProcessedBy(Employee processedBy) {
        this.processedBy = processedBy;
    }

    public Employee getClosedBy() {
        return closedBy;
    }

    public void setClosedBy(Employee closedBy) {
        this.closedBy = closedBy;
    }

    public Date getProcessedDate() {
        return processedDate;
    }

    public void setProcessedDate(Date processedDate) {
        this.processedDate = processedDate;
    }

    public Date getClosedDate() {
        return closedDate;
    }

    public void setClosedDate(Date closedDate) {
        this.closedDate = closedDate;
    }

    public String getClaimCheckCode() {
        return claimCheckCode;
    }

    public void setClaimCheckCode(String claimCheckCode) {
        this.claimCheckCode = claimCheckCode;
    }

    // Declared as a boxed Boolean, yet it never returns null.
    public Boolean isGateKeepApplies() {
        // A null column, for example on an old row, reads as false, so callers can unbox the
        // result without a null check.
        if (gateKeepApplies == null) return false;
        return gateKeepApplies;
    }

    public void setGateKeepApplies(Boolean gateKeepApplies) {
        this.gateKeepApplies = gateKeepApplies;
    }
}

/*
 * Maps each row of the database view "ready_dispatch_view" to a read-only JPA entity that holds
 * everything about an encounter claim that a claim dispatch needs: patient identity, encounter
 * dates and types, costs, codes and review state. Each foreign key column is mapped twice, once as
 * a plain String id and once as a lazily loaded association on the same column, so callers can
 * filter or read by id without loading the related entity. Every column is marked non-insertable
 * and non-updatable and the class is Hibernate @Immutable, so the setters only change the
 * in-memory object and nothing is written back. Callers usually run one of the named queries,
 * through the public query-name constants, to list, count or group the records of one dispatch,
 * and sort the results with compareTo.
 */
package com.velrotro.hims.model.eclaims;

import com.velrotro.hims.model.clinical.activity.DispositionType;
import com.velrotro.hims.model.clinical.activity.Encounter;
import com.velrotro.hims.model.clinical.activity.EncounterImpl;
import com.velrotro.hims.model.clinical.activity.encounter.AttendanceType;
import com.velrotro.hims.model.clinical.activity.encounter.EncounterType;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;
import com.velrotro.hims.model.organisation.TreatmentFacility;
import com.velrotro.hims.model.organisation.TreatmentFacilityImpl;
import com.velrotro.hims.model.patient.PatientFundingProvider;
import com.velrotro.hims.model.patient.PatientFundingProviderImpl;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Date;

import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.xml.bind.annotation.XmlRootElement;

import org.hibernate.annotations.Immutable;

/**
 * Read-only record of the database view named "ready_dispatch_view".
 */
@Entity
@Table(name = "ready_dispatch_view")
@Cacheable(false)
@Immutable
@XmlRootElement
@NamedQueries({
    // Every query after findAll filters on one field with equality and takes a parameter of the
    // same name, except FIND_BY_DISPATCHID_PATIENTID, whose second parameter is called patientId.
    // Under SQL comparison rules, binding null to one of these equality parameters matches no rows
    // rather than the rows whose column is null.
    @NamedQuery(name = "ReadyDispatchRecord.findAll", query = "SELECT r FROM ReadyDispatchRecord r"),
    @NamedQuery(name = "ReadyDispatchRecord.findByEncounterclaimId", query = "SELECT r FROM ReadyDispatchRecord r WHERE r.encounterclaimId = :encounterclaimId"),
    @NamedQuery(name = "ReadyDispatchRecord.FIND_CLAIMS_BY_DISPATCHID", query = "SELECT r.encounterClaim FROM ReadyDispatchRecord r WHERE r.dispatchId = :dispatchId"),
    @NamedQuery(name = "ReadyDispatchRecord.COUNT_CLAIMS_BY_DISPATCHID", query = "SELECT COUNT(r.encounterClaim) FROM ReadyDispatchRecord r WHERE r.dispatchId = :dispatchId"),
    @NamedQuery(name = "ReadyDispatchRecord.findByDispatchId", query = "SELECT r FROM ReadyDispatchRecord r WHERE r.dispatchId = :dispatchId"),
    @NamedQuery(name = "ReadyDispatchRecord.FIND_BY_DISPATCHID_PATIENTID", query = "SELECT r FROM ReadyDispatchRecord r WHERE r.dispatchId = :dispatchId and r.patientHospitalRecNo=:patientId"),
    @NamedQuery(name = "ReadyDispatchRecord.FIND_PATIENTID_BY_DISPATCHID", query = "SELECT distinct(r.patientHospitalRecNo) FROM ReadyDispatchRecord r WHERE r.dispatchId = :dispatchId"),
    @NamedQuery(name = "ReadyDispatchRecord.findById", query = "SELECT r FROM ReadyDispatchRecord r WHERE r.id = :id"),
    @NamedQuery(name = "ReadyDispatchRecord.findByCreatedOn", query = "SELECT r FROM ReadyDispatchRecord r WHERE r.createdOn = :createdOn"),
    @NamedQuery(name = "ReadyDispatchRecord.findByLastModifiedBy", query = "SELECT r FROM ReadyDispatchRecord r WHERE r.lastModifiedBy = :lastModifiedBy"),
    @NamedQuery(name = "ReadyDispatchRecord.findByLastModifiedDate", query = "SELECT r FROM ReadyDispatchRecord r WHERE r.lastModifiedDate = :lastModifiedDate"),
    @NamedQuery(name = "ReadyDispatchRecord.findByVersion", query = "SELECT r FROM ReadyDispatchRecord r WHERE r.version = :version"),
    @NamedQuery(name = "ReadyDispatchRecord.findByAcuteEpisode", query = "SELECT r FROM ReadyDispatchRecord r WHERE r.acuteEpisode = :acuteEpisode"),
    @NamedQuery(name = "ReadyDispatchRecord.findByChronicFollowUp", query = "SELECT r FROM ReadyDispatchRecord r WHERE r.chronicFollowUp = :chronicFollowUp"),
    @NamedQuery(name = "ReadyDispatchRecord.findByClaimDate", query = "SELECT r FROM ReadyDispatchRecord r WHERE r.claimDate = :claimDate"),
    @NamedQuery(name = "ReadyDispatchRecord.findByClaimInclusiveness", query = "SELECT r FROM ReadyDispatchRecord r WHERE r.claimInclusiveness = :claimInclusiveness"),
    @NamedQuery(name = "ReadyDispatchRecord.findByClaimNo", query = "SELECT r FROM ReadyDispatchRecord r WHERE r.claimNo = :claimNo"),
    @NamedQuery(name = "ReadyDispatchRecord.findByClaimStatus", query = "SELECT r FROM ReadyDispatchRecord r WHERE r.claimStatus = :claimStatus"),
    @NamedQuery(name = "ReadyDispatchRecord.findByEmergencyAcuteEpisode", query = "SELECT r FROM ReadyDispatchRecord r WHERE r.emergencyAcuteEpisode = :emergencyAcuteEpisode"),
    @NamedQuery(name = "ReadyDispatchRecord.findByEncounterOutcome", query = "SELECT r FROM ReadyDispatchRecord r WHERE r.encounterOutcome = :encounterOutcome"),
    @NamedQuery(name = "ReadyDispatchRecord.findByFormNo", query = "SELECT r FROM ReadyDispatchRecord r WHERE r.formNo = :formNo"),
    @NamedQuery(name = "ReadyDispatchRecord.findByHiCode", query = "SELECT r FROM ReadyDispatchRecord r WHERE r.hiCode = :hiCode"),
    @NamedQuery(name = "ReadyDispatchRecord.findByInvestigationsCost", query = "SELECT r FROM ReadyDispatchRecord r WHERE r.investigationsCost = :investigationsCost"),
    @NamedQuery(name = "ReadyDispatchRecord.findByMedicinesCost", query = "SELECT r FROM ReadyDispatchRecord r WHERE r.medicinesCost = :medicinesCost"),
    @NamedQuery(name = "ReadyDispatchRecord.findByPatientAge", query = "SELECT r FROM ReadyDispatchRecord r WHERE r.patientAge = :patientAge"),
    @NamedQuery(name = "ReadyDispatchRecord.findByPatientDateOfBirth", query = "SELECT r FROM ReadyDispatchRecord r WHERE r.patientDateOfBirth = :patientDateOfBirth"),
    @NamedQuery(name = "ReadyDispatchRecord.findByPatientgender", query = "SELECT r FROM ReadyDispatchRecord r WHERE r.patientgender = :patientgender"),
    @NamedQuery(name = "ReadyDispatchRecord.findByPatientHospitalRecNo", query = "SELECT r FROM ReadyDispatchRecord r WHERE r.patientHospitalRecNo = :patientHospitalRecNo"),
    @NamedQuery(name = "ReadyDispatchRecord.findByPatientNhisNo", query = "SELECT r FROM ReadyDispatchRecord r WHERE r.patientNhisNo = :patientNhisNo"),
    @NamedQuery(name = "ReadyDispatchRecord.findByPatientOthernames", query = "SELECT r FROM ReadyDispatchRecord r WHERE r.patientOthernames = :patientOthernames"),
    @NamedQuery(name = "ReadyDispatchRecord.findByPatientSurmame", query = "SELECT r FROM ReadyDispatchRecord r WHERE r.patientSurmame = :patientSurmame"),
    @NamedQuery(name = "ReadyDispatchRecord.findByPharmacyIncluded", query = "SELECT r FROM ReadyDispatchRecord r WHERE r.pharmacyIncluded = :pharmacyIncluded"),
    @NamedQuery(name = "ReadyDispatchRecord.findByProceduresCost", query = "SELECT r FROM ReadyDispatchRecord r WHERE r.proceduresCost = :proceduresCost"),
    @NamedQuery(name = "ReadyDispatchRecord.findBySchemeName", query = "SELECT r FROM ReadyDispatchRecord r WHERE r.schemeName = :schemeName"),
    @NamedQuery(name = "ReadyDispatchRecord.findByServiceType", query = "SELECT r FROM ReadyDispatchRecord r WHERE r.serviceType = :serviceType"),
    @NamedQuery(name = "ReadyDispatchRecord.findBySpecialityCode", query = "SELECT r FROM ReadyDispatchRecord r WHERE r.specialityCode = :specialityCode"),
    @NamedQuery(name = "ReadyDispatchRecord.findBySpecialityDesc", query = "SELECT r FROM ReadyDispatchRecord r WHERE r.specialityDesc = :specialityDesc"),
    @NamedQuery(name = "ReadyDispatchRecord.findByTotalCost", query = "SELECT r FROM ReadyDispatchRecord r WHERE r.totalCost = :totalCost"),
    @NamedQuery(name = "ReadyDispatchRecord.findByEncounter", query = "SELECT r FROM ReadyDispatchRecord r WHERE r.encounter = :encounter"),
    @NamedQuery(name = "ReadyDispatchRecord.findByFacilityId", query = "SELECT r FROM ReadyDispatchRecord r WHERE r.facilityId = :facilityId"),
    @NamedQuery(name = "ReadyDispatchRecord.findByInsuranceOfficer", query = "SELECT r FROM ReadyDispatchRecord r WHERE r.insuranceOfficer = :insuranceOfficer"),
    @NamedQuery(name = "ReadyDispatchRecord.findByPatientFundingProvider", query = "SELECT r FROM ReadyDispatchRecord r WHERE r.patientFundingProvider = :patientFundingProvider"),
    @NamedQuery(name = "ReadyDispatchRecord.findBySummaryProcedureId", query = "SELECT r FROM ReadyDispatchRecord r WHERE r.summaryProcedureId = :summaryProcedureId"),
    @NamedQuery(name = "ReadyDispatchRecord.findBySummaryClaimProcedure", query = "SELECT r FROM ReadyDispatchRecord r WHERE r.summaryClaimProcedure = :summaryClaimProcedure"),
    @NamedQuery(name = "ReadyDispatchRecord.findByReviewed", query = "SELECT r FROM ReadyDispatchRecord r WHERE r.reviewed = :reviewed")})
public class ReadyDispatchRecord implements Serializable, Comparable<ReadyDispatchRecord>
{
    // Fixed so that serialized records stay readable while the field layout stays compatible;
    // change it if fields are added or removed in a way that breaks old streams.
    private static final long serialVersionUID = 2075930940281159232L;

    // The constants below hold the exact names given in @NamedQuery, for passing to
    // EntityManager.createNamedQuery; a constant and its query name must be changed together, or
    // the lookup fails at run time.
    public final static String FIND_BY_DISPATCHID = "ReadyDispatchRecord.findByDispatchId";

    // Yields each patient hospital record number once per dispatch, as Strings, so a caller can
    // group claims by patient before fetching them with FIND_BY_DISPATCHID_PATIENTID.
    public final static String FIND_PATIENTID_BY_DISPATCHID = "ReadyDispatchRecord.FIND_PATIENTID_BY_DISPATCHID";

    // Needs both dispatchId and patientId bound; patientId is compared with patientHospitalRecNo,
    // the same value getPatientId returns.
    public final static String FIND_BY_DISPATCHID_PATIENTID = "ReadyDispatchRecord.FIND_BY_DISPATCHID_PATIENTID";

    // Selects the associated EncounterClaim entities, not the view rows, so the result list holds
    // EncounterClaim objects even though encounterClaim is lazy on this class.
    public static final String FIND_CLAIMS_BY_DISPATCHID = "ReadyDispatchRecord.FIND_CLAIMS_BY_DISPATCHID";

    // JPQL COUNT returns a Long; rows whose encounterclaim_id is null are not counted, because
    // COUNT of an expression skips nulls.
    public static final String COUNT_CLAIMS_BY_DISPATCHID = "ReadyDispatchRecord.COUNT_CLAIMS_BY_DISPATCHID";

    // Composite key of the view row and the identity the persistence context uses for this record;
    // it is package-private, so code in the same package can read it without the getter.
    @EmbeddedId
    ReadyDispatchId jointId;

    // Raw value of the column also used by the encounterClaim join below; reading it needs no
    // database access, and compareTo and findByEncounterclaimId depend on it.
    @Column(name = "encounterclaim_id", updatable = false, insertable = false)
    private String encounterclaimId;

    // Lazy, so the claim is loaded on first access and needs an open persistence context at that
    // moment; it shares its column with encounterclaimId, which is why both mappings are
    // read-only.
    @JoinColumn(name = "encounterclaim_id", updatable = false, insertable = false)
    @OneToOne(targetEntity = EncounterClaimImpl.class, fetch = FetchType.LAZY)
    private EncounterClaim encounterClaim;

    // Plain dispatch key, used by all the dispatch-scoped named queries; the dispatch field below
    // maps the same column as an association.
    @Column(name = "dispatch_id", updatable = false, insertable = false)
    private String dispatchId;

    // Many rows of the view can point at one dispatch; loaded lazily, like every association in
    // this class.
    @JoinColumn(name = "dispatch_id", updatable = false, insertable = false)
    @ManyToOne(targetEntity = ClaimDispatchImpl.class, fetch = FetchType.LAZY)
    private ClaimDispatch dispatch;

    // Stored as the enum constant's name, so the view text must match a constant name exactly; a
    // row whose text matches no constant cannot be loaded into this field. The other @Enumerated
    // fields follow the same rule.
    @Column(name = "encounter_type", updatable = false, insertable = false)
    @Enumerated(EnumType.STRING)
    private EncounterType encounterType;

    @Column(name = "attendance_type", updatable = false, insertable = false)
    @Enumerated(EnumType.STRING)
    private AttendanceType attendanceType;

    // TemporalType.DATE keeps only the calendar day, so any time of day in the view is dropped;
    // the same holds for dischargeDate, claimDate, lastModifiedDate and patientDateOfBirth.
    @Column(name = "admissiondate", updatable = false, insertable = false)
    @Temporal(javax.persistence.TemporalType.DATE)
    private Date admissionDate;

    @Column(name = "dischargedate", updatable = false, insertable = false)
    @Temporal(javax.persistence.TemporalType.DATE)
    private Date dischargeDate;

    @Column(name = "dispositiontype", updatable = false, insertable = false)
    @Enumerated(EnumType.STRING)
    private DispositionType dispositionType;

    // An ordinary column of the view, separate from jointId; findById filters on it, but the
    // entity's identity comes from jointId.
    @Column(name = "id", updatable = false, insertable = false)
    private String id;

    // Unlike the other dates in this class, TIMESTAMP keeps the time of day, so findByCreatedOn
    // only matches rows whose stored value is equal down to the time part.
    @Column(name = "created_on", updatable = false, insertable = false)
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date createdOn;

    @Column(name = "last_modified_by", updatable = false, insertable = false)
    private String lastModifiedBy;

    @Column(name = "last_modified_date", updatable = false, insertable = false)
    @Temporal(javax.persistence.TemporalType.DATE)
    private Date lastModifiedDate;

    // Mapped as a plain column with no @Version annotation, so JPA does no optimistic-lock check
    // with it; it is just a value read from the view.
    @Column(name = "version", updatable = false, insertable = false)
    private BigInteger version;

    // Boolean wrappers, here and in the other flag fields, so a NULL in the view comes through as
    // null rather than false; callers must check for null before unboxing.
    @Column(name = "acute_episode", updatable = false, insertable = false)
    private Boolean acuteEpisode;

    @Column(name = "chronic_follow_up", updatable = false, insertable = false)
    private Boolean chronicFollowUp;

    @Column(name = "claim_date", updatable = false, insertable = false)
    @Temporal(javax.persistence.TemporalType.DATE)
    private Date claimDate;

    @Column(name = "claim_inclusiveness", updatable = false, insertable = false)
    @Enumerated(EnumType.STRING)
    private ClaimInclusiveness claimInclusiveness;

    @Column(name = "claim_no", updatable = false, insertable = false)
    private String claimNo;

    @Column(name = "claim_status", updatable = false, insertable = false)
    @Enumerated(EnumType.STRING)
    private EClaimStatus claimStatus;

    @Column(name = "emergency_acute_episode", updatable = false, insertable = false)
    private Boolean emergencyAcuteEpisode;

    @Column(name = "encounter_outcome", updatable = false, insertable = false)
    @Enumerated(EnumType.STRING)
    private EncounterOutcome encounterOutcome;

    @Column(name = "form_no", updatable = false, insertable = false)
    private String formNo;

    @Column(name = "hi_code", updatable = false, insertable = false)
    private String hiCode;

    // Costs are Doubles that may be null; totalCost is read from its own column and is not
    // computed from the cost parts in this class.
    @Column(name = "investigations_cost", updatable = false, insertable = false)
    private Double investigationsCost;

    @Column(name = "medicines_cost", updatable = false, insertable = false)
    private Double medicinesCost;

    @Column(name = "patient_age", updatable = false, insertable = false)
    private Integer patientAge;

    @Column(name = "patient_date_of_birth", updatable = false, insertable = false)
    @Temporal(javax.persistence.TemporalType.DATE)
    private Date patientDateOfBirth;

    // Kept as free text with no enum mapping, so any value the view holds is accepted.
    @Column(name = "patientgender", updatable = false, insertable = false)
    private String patientgender;

    // Serves as the patient key for the dispatch queries and is what getPatientId returns.
    @Column(name = "patient_hospital_rec_no", updatable = false, insertable = false)
    private String patientHospitalRecNo;

    @Column(name = "patient_nhis_no", updatable = false, insertable = false)
    private String patientNhisNo;

    @Column(name = "patient_othernames", updatable = false, insertable = false)
    private String patientOthernames;

    // The field name is used verbatim in the findByPatientSurmame query text, so renaming the
    // field means changing that query too.
    @Column(name = "patient_surmame", updatable = false, insertable = false)
    private String patientSurmame;

    @Column(name = "pharmacy_included", updatable = false, insertable = false)
    private Boolean pharmacyIncluded;

    @Column(name = "procedures_cost", updatable = false, insertable = false)
    private Double proceduresCost;

    @Column(name = "scheme_name", updatable = false, insertable = false)
    private String schemeName;

    @Column(name = "service_type", updatable = false, insertable = false)
    private String serviceType;

    @Column(name = "speciality_code", updatable = false, insertable = false)
    private String specialityCode;

    @Column(name = "speciality_desc", updatable = false, insertable = false)
    private String specialityDesc;

    @Column(name = "total_cost", updatable = false, insertable = false)
    private Double totalCost;

    // Raw encounter key; the encounter association below maps the same column, and findByEncounter
    // compares against that entity, not against this String.
    @Column(name = "encounter", updatable = false, insertable = false)
    private String encounterId;

    @JoinColumn(name = "encounter", updatable = false, insertable = false)
    @ManyToOne(targetEntity = EncounterImpl.class, fetch = FetchType.LAZY)
    private Encounter encounter;

    @Column(name = "facility_id", updatable = false, insertable = false)
    private String facilityId;

    @JoinColumn(name = "facility_id", updatable = false, insertable = false)
    @ManyToOne(targetEntity = TreatmentFacilityImpl.class, fetch = FetchType.LAZY)
    private TreatmentFacility facility;

    // Id of the employee in the insurance_officer column; the insuranceOfficer association loads
    // that employee lazily from the same column.
    @Column(name = "insurance_officer", updatable = false, insertable = false)
    private String insuranceOfficerId;

    @JoinColumn(name = "insurance_officer", updatable = false, insertable = false)
    @ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
    private Employee insuranceOfficer;

    // String id of the funding provider; findByPatientFundingProvider filters on the entity form
    // below, not on this id.
    @Column(name = "patient_funding_provider", updatable = false, insertable = false)
    private String patientFundingProviderId;

    @JoinColumn(name = "patient_funding_provider", updatable = false, insertable = false)
    @ManyToOne(targetEntity = PatientFundingProviderImpl.class, fetch = FetchType.LAZY)
    private PatientFundingProvider patientFundingProvider;

    // Mapped only as a raw String, with no association, unlike summaryClaimProcedure.
    @Column(name = "summary_procedure_id", updatable = false, insertable = false)
    private String summaryProcedureId;

    // The field ends in Id while the column and the named query use summaryClaimProcedure; in JPQL
    // that name refers to the association field below, which needs an entity parameter.
    @Column(name = "summary_claim_procedure", updatable = false, insertable = false)
    private String summaryClaimProcedureId;

    // Lazy association over the same column as summaryClaimProcedureId.
    @ManyToOne(targetEntity = ClaimProcedureImpl.class, fetch = FetchType.LAZY)
    @JoinColumn(name = "summary_claim_procedure", updatable = false, insertable = false)
    private ClaimProcedure summaryClaimProcedure;

    @Column(name = "reviewed", updatable = false, insertable = false)
    private Boolean reviewed;

    // The three fields from here on have no named query, so filtering on them needs a query
    // written elsewhere.
    @Column(name = "gdrgcode", updatable = false, insertable = false)
    private String gdrgCode;

    @Column(name = "gdrgtarrif", updatable = false, insertable = false)
    private Double gdrgTarrif;

    @Column(name = "icdcode", updatable = false, insertable = false)
    private String icdCode;

    public String getEncounterclaimId()
    {
        return encounterclaimId;
    }

    public void setEncounterclaimId(String encounterclaimId)
    {
        this.encounterclaimId = encounterclaimId;
    }

    public String getDispatchId()
    {
        return dispatchId;
    }

    public void setDispatchId(String dispatchId)
    {
        this.dispatchId = dispatchId;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public Date getCreatedOn()
    {
        return createdOn;
    }

    public void setCreatedOn(Date createdOn)
    {
        this.createdOn = createdOn;
    }

    public String getLastModifiedBy()
    {
        return lastModifiedBy;
    }

    public void setLastModifiedBy(String lastModifiedBy)
    {
        this.lastModifiedBy = lastModifiedBy;
    }

    public Date getLastModifiedDate()
    {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(Date lastModifiedDate)
    {
        this.lastModifiedDate = lastModifiedDate;
    }

    public BigInteger getVersion()
    {
        return version;
    }

    public void setVersion(BigInteger version)
    {
        this.version = version;
    }

    public Boolean getAcuteEpisode()
    {
        return acuteEpisode;
    }

    public void setAcuteEpisode(Boolean acuteEpisode)
    {
        this.acuteEpisode = acuteEpisode;
    }

    public Boolean getChronicFollowUp()
    {
        return chronicFollowUp;
    }

    public void setChronicFollowUp(Boolean chronicFollowUp)
    {
        this.chronicFollowUp = chronicFollowUp;
    }

    public Date getClaimDate()
    {
        return claimDate;
    }

    public void setClaimDate(Date claimDate)
    {
        this.claimDate = claimDate;
    }

    public ClaimInclusiveness getClaimInclusiveness()
    {
        return claimInclusiveness;
    }

    public void setClaimInclusiveness(ClaimInclusiveness claimInclusiveness)
    {
        this.claimInclusiveness = claimInclusiveness;
    }

    public String getClaimNo()
    {
        return claimNo;
    }

    public void setClaimNo(String claimNo)
    {
        this.claimNo = claimNo;
    }

    public EClaimStatus getClaimStatus()
    {
        return claimStatus;
    }

    public void setClaimStatus(EClaimStatus claimStatus)
    {
        this.claimStatus = claimStatus;
    }

    public Boolean getEmergencyAcuteEpisode()
    {
        return emergencyAcuteEpisode;
    }

    public void setEmergencyAcuteEpisode(Boolean emergencyAcuteEpisode)
    {
        this.emergencyAcuteEpisode = emergencyAcuteEpisode;
    }

    public EncounterOutcome getEncounterOutcome()
    {
        return encounterOutcome;
    }

    public void setEncounterOutcome(EncounterOutcome encounterOutcome)
    {
        this.encounterOutcome = encounterOutcome;
    }

    public String getFormNo()
    {
        return formNo;
    }

    public void setFormNo(String formNo)
    {
        this.formNo = formNo;
    }

    public String getHiCode()
    {
        return hiCode;
    }

    public void setHiCode(String hiCode)
    {
        this.hiCode = hiCode;
    }

    public Double getInvestigationsCost()
    {
        return investigationsCost;
    }

    public void setInvestigationsCost(Double investigationsCost)
    {
        this.investigationsCost = investigationsCost;
    }

    public Double getMedicinesCost()
    {
        return medicinesCost;
    }

    public void setMedicinesCost(Double medicinesCost)
    {
        this.medicinesCost = medicinesCost;
    }

    public Integer getPatientAge()
    {
        return patientAge;
    }

    public void setPatientAge(Integer patientAge)
    {
        this.patientAge = patientAge;
    }

    public Date getPatientDateOfBirth()
    {
        return patientDateOfBirth;
    }

    public void setPatientDateOfBirth(Date patientDateOfBirth)
    {
        this.patientDateOfBirth = patientDateOfBirth;
    }

    public String getPatientgender()
    {
        return patientgender;
    }

    public void setPatientgender(String patientgender)
    {
        this.patientgender = patientgender;
    }

    public String getPatientHospitalRecNo()
    {
        return patientHospitalRecNo;
    }

    public void setPatientHospitalRecNo(String patientHospitalRecNo)
    {
        this.patientHospitalRecNo = patientHospitalRecNo;
    }

    public String getPatientNhisNo()
    {
        return patientNhisNo;
    }

    public void setPatientNhisNo(String patientNhisNo)
    {
        this.patientNhisNo = patientNhisNo;
    }

    public String getPatientOthernames()
    {
        return patientOthernames;
    }

    public void setPatientOthernames(String patientOthernames)
    {
        this.patientOthernames = patientOthernames;
    }

    public String getPatientSurmame()
    {
        return patientSurmame;
    }

    public void setPatientSurmame(String patientSurmame)
    {
        this.patientSurmame = patientSurmame;
    }

    public Boolean getPharmacyIncluded()
    {
        return pharmacyIncluded;
    }

    public void setPharmacyIncluded(Boolean pharmacyIncluded)
    {
        this.pharmacyIncluded = pharmacyIncluded;
    }

    public Double getProceduresCost()
    {
        return proceduresCost;
    }

    public void setProceduresCost(Double proceduresCost)
    {
        this.proceduresCost = proceduresCost;
    }

    public String getSchemeName()
    {
        return schemeName;
    }

    public void setSchemeName(String schemeName)
    {
        this.schemeName = schemeName;
    }

    public String getServiceType()
    {
        return serviceType;
    }

    public void setServiceType(String serviceType)
    {
        this.serviceType = serviceType;
    }

    public String getSpecialityCode()
    {
        return specialityCode;
    }

    public void setSpecialityCode(String specialityCode)
    {
        this.specialityCode = specialityCode;
    }

    public String getSpecialityDesc()
    {
        return specialityDesc;
    }

    public void setSpecialityDesc(String specialityDesc)
    {
        this.specialityDesc = specialityDesc;
    }

    public Double getTotalCost()
    {
        return totalCost;
    }

    public void setTotalCost(Double totalCost)
    {
        this.totalCost = totalCost;
    }

    public String getEncounterId()
    {
        return encounterId;
    }

    // Changes only the String id; the encounter association keeps its loaded value, and since
    // every column is read-only and the entity is immutable, neither change reaches the database.
    public void setEncounterId(String encounter)
    {
        this.encounterId = encounter;
    }

    public String getFacilityId()
    {
        return facilityId;
    }

    public void setFacilityId(String facilityId)
    {
        this.facilityId = facilityId;
    }

    public String getInsuranceOfficerId()
    {
        return insuranceOfficerId;
    }

    public void setInsuranceOfficerId(String insuranceOfficer)
    {
        this.insuranceOfficerId = insuranceOfficer;
    }

    public String getPatientFundingProviderId()
    {
        return patientFundingProviderId;
    }

    public void setPatientFundingProviderId(String patientFundingProvider)
    {
        this.patientFundingProviderId = patientFundingProvider;
    }

    public String getSummaryProcedureId()
    {
        return summaryProcedureId;
    }

    public void setSummaryProcedureId(String summaryProcedureId)
    {
        this.summaryProcedureId = summaryProcedureId;
    }

    public String getSummaryClaimProcedureId()
    {
        return summaryClaimProcedureId;
    }

    public void setSummaryClaimProcedureId(String summaryClaimProcedure)
    {
        this.summaryClaimProcedureId = summaryClaimProcedure;
    }

    public Boolean getReviewed()
    {
        return reviewed;
    }

    public void setReviewed(Boolean reviewed)
    {
        this.reviewed = reviewed;
    }

    // Accessing this on a detached record whose claim was never loaded can fail with a
    // lazy-loading error, so read it inside the transaction or session that loaded the record.
    public EncounterClaim getEncounterClaim()
    {
        return encounterClaim;
    }

    public void setEncounterClaim(EncounterClaim encounterClaim)
    {
        this.encounterClaim = encounterClaim;
    }

    public ClaimDispatch getDispatch()
    {
        return dispatch;
    }

    public void setDispatch(ClaimDispatch dispatch)
    {
        this.dispatch = dispatch;
    }

    public TreatmentFacility getFacility()
    {
        return facility;
    }

    public void setFacility(TreatmentFacility facility)
    {
        this.facility = facility;
    }

    public PatientFundingProvider getPatientFundingProvider()
    {
        return patientFundingProvider;
    }

    public void setPatientFundingProvider(PatientFundingProvider patientFundingProvider)
    {
        this.patientFundingProvider = patientFundingProvider;
    }

    public ClaimProcedure getSummaryClaimProcedure()
    {
        return summaryClaimProcedure;
    }

    public void setSummaryClaimProcedure(ClaimProcedure summaryClaimProcedure)
    {
        this.summaryClaimProcedure = summaryClaimProcedure;
    }

    public Encounter getEncounter()
    {
        return encounter;
    }

    public void setEncounter(Encounter encounter)
    {
        this.encounter = encounter;
    }

    /**
     * @return the patient's hospital record number
     */
    public String getPatientId()
    {
        // Same value as getPatientHospitalRecNo, named to match the patientId parameter of
        // FIND_BY_DISPATCHID_PATIENTID.
        return patientHospitalRecNo;
    }

    /**
     * @return the admissionDate
     */
    public Date getAdmissionDate()
    {
        return admissionDate;
    }

    /**
     * @param admissionDate the admissionDate to set
     */
    public void setAdmissionDate(Date admissionDate)
    {
        this.admissionDate = admissionDate;
    }

    /**
     * @return the attendanceType
     */
    public AttendanceType getAttendanceType()
    {
        return attendanceType;
    }

    /**
     * @param attendanceType the attendanceType to set
     */
    public void setAttendanceType(AttendanceType attendanceType)
    {
        this.attendanceType = attendanceType;
    }

    /**
     * @return the dischargeDate
     */
    public Date getDischargeDate()
    {
        return dischargeDate;
    }

    /**
     * @param dischargeDate the dischargeDate to set
     */
    public void setDischargeDate(Date dischargeDate)
    {
        this.dischargeDate = dischargeDate;
    }

    /**
     * @return the dispositionType
     */
    public DispositionType getDispositionType()
    {
        return dispositionType;
    }

    /**
     * @param dispositionType the dispositionType to set
     */
    public void setDispositionType(DispositionType dispositionType)
    {
        this.dispositionType = dispositionType;
    }

    /**
     * @return the encounterType
     */
    public EncounterType getEncounterType()
    {
        return encounterType;
    }

    /**
     * @param encounterType the encounterType to set
     */
    public void setEncounterType(EncounterType encounterType)
    {
        this.encounterType = encounterType;
    }

    public Employee getInsuranceOfficer()
    {
        return insuranceOfficer;
    }

    public void setInsuranceOfficer(Employee insuranceOfficer)
    {
        this.insuranceOfficer = insuranceOfficer;
    }

    // Orders records by encounter claim id with String's lexicographic comparison; for example
    // "A-10" sorts before "A-9" because '1' < '9'. It throws NullPointerException when either
    // record's encounterclaimId is null. Two records with the same claim id compare as 0, so a
    // sorted set such as TreeSet keeps only one of them.
    @Override
    public int compareTo(ReadyDispatchRecord o)
    {
        return encounterclaimId.compareTo(o.encounterclaimId);
    }

    // Returns the composite key that identifies this view row.
    public ReadyDispatchId getJointId()
    {
        return jointId;
    }

    public void setJointId(ReadyDispatchId jointId)
    {
        this.jointId = jointId;
    }

    // Like every setter here, this changes only the in-memory value; the column is neither
    // insertable nor updatable.
    public void setGdrgCode(String gdrgCode)
    {
        this.gdrgCode = gdrgCode;
    }

    public String getGdrgCode()
    {
        return gdrgCode;
    }

    public Double getGdrgTarrif()
    {
        return gdrgTarrif;
    }

    public void setGdrgTarrif(Double gdrgTarrif)
    {
        this.gdrgTarrif = gdrgTarrif;
    }

    // ICD code as read from the view, with no validation or format conversion in this class.
    public String getIcdCode()
    {
        return icdCode;
    }

    public void setIcdCode(String icdCode)
    {
        this.icdCode = icdCode;
    }
}

/*
 * Persists one link between a patient and a funding provider, holding the insurance numbers,
 * whether the patient holds the policy or is a dependant of it, an expiry date and an active flag.
 * The named queries find these links by patient, provider, holder id, insurance number or provider
 * type, and the search annotations index the identifier and expiry fields. The entity itself keeps
 * no cross-record rules: owners and dependants are tied only by sharing a provider and an
 * insuranceHolderId. Expiry is worked out in memory and applies only when the linked provider's
 * type is HEALTH_INSURANCE.
 */
package com.velrotro.hims.model.patient;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.organisation.FundingProvider;
import com.velrotro.hims.model.organisation.FundingProviderImpl;
import com.velrotro.hims.model.organisation.FundingProviderType;
import com.velrotro.hims.model.organisation.Plan;
import com.velrotro.hims.model.personal.Relationship;

import java.util.Calendar;
import java.util.Date;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.hibernate.annotations.Index;
import org.hibernate.search.annotations.Analyze;
import org.hibernate.search.annotations.DateBridge;
import org.hibernate.search.annotations.Field;
import org.hibernate.search.annotations.Indexed;
import org.hibernate.search.annotations.Resolution;
import org.hibernate.search.annotations.Store;

/**
 * Mapped by field access, so the JPA provider reads the fields directly and setter logic such as
 * the null handling in setActive is not run when rows are loaded.
 */
@Entity
@Table(name = "patient_funding_provider")
@NamedQueries({
        // BY_EMPLOYEE_NUMBER lowercases the stored values and uses like, so callers must pass
        // lowercase patterns with their own wildcards, and it returns only owner rows.
        // BY_COUNT_EMPLOYEE_NUMBER matches the holder id exactly and counts only non-owner rows
        // with the given relationship. BY_PATIENT_DEPENDANTS excludes the owner patient, so a
        // holder never counts as their own dependant.
        @NamedQuery(name = PatientFundingProviderImpl.BY_PATIENT, query = "SELECT e FROM PatientFundingProviderImpl e WHERE e.patient=:patient order by e.fundingProvider.stakeholderName asc"),
        @NamedQuery(name = PatientFundingProviderImpl.BY_PROVIDER, query = "SELECT e FROM PatientFundingProviderImpl e WHERE e.fundingProvider=:provider"),
        @NamedQuery(name = PatientFundingProviderImpl.BY_EMPLOYEE_NUMBER, query = "SELECT e FROM PatientFundingProviderImpl e WHERE (lower(e.insuranceHolderId) like :employeeNo or lower(e.patient.patientId) like :patientId) and e.fundingProvider=:provider and e.ownerOfInsurance = true order by e.patient.firstName, e.patient.lastName"),
        @NamedQuery(name = PatientFundingProviderImpl.BY_COUNT_EMPLOYEE_NUMBER, query = "SELECT count(e) FROM PatientFundingProviderImpl e WHERE e.insuranceHolderId =:employeeNo and e.fundingProvider=:provider and e.ownerOfInsurance = false and e.relationshipToInsuranceHolder=:relationship"),
        @NamedQuery(name = PatientFundingProviderImpl.COUNT_BY_PROVIDER, query = "SELECT count(e) FROM PatientFundingProviderImpl e WHERE e.fundingProvider=:provider"),
        @NamedQuery(name = PatientFundingProviderImpl.BY_PATIENT_AND_PROVIDER, query = "SELECT e FROM PatientFundingProviderImpl e WHERE e.patient=:patient and e.fundingProvider=:provider"),
        @NamedQuery(name = PatientFundingProviderImpl.PATIENT_ACTIVE_HEALTH_INSURANCE, query = "SELECT e FROM PatientFundingProviderImpl e WHERE e.patient=:patient and e.fundingProvider.fundingProviderType='HEALTH_INSURANCE' and e.active=true"),
        @NamedQuery(name = PatientFundingProviderImpl.PATIENT_ACTIVE_PATRON, query = "SELECT e FROM PatientFundingProviderImpl e WHERE e.patient=:patient and e.fundingProvider.fundingProviderType='PATRON' and e.active=true"),
        @NamedQuery(name = PatientFundingProviderImpl.PATIENT_ACTIVE_CORPORATE, query = "SELECT e FROM PatientFundingProviderImpl e WHERE e.patient=:patient and e.fundingProvider.fundingProviderType='CORPORATE' and e.active=true"),
        @NamedQuery(name = PatientFundingProviderImpl.PATIENT_NHIS_BEFORE_EXPIRYDATE, query = "SELECT e FROM PatientFundingProviderImpl e WHERE e.patient=:patient and e.fundingProvider.fundingProviderType='HEALTH_INSURANCE' and e.expiryDate >= :expiryDate order by e.expiryDate desc"),
        @NamedQuery(name = PatientFundingProviderImpl.BY_PATIENT_DEPENDANTS, query = "SELECT e FROM PatientFundingProviderImpl e WHERE e.fundingProvider=:fundingProvider AND e.insuranceHolderId=:holderId AND e.ownerOfInsurance = FALSE and e.patient !=:owner"),
        @NamedQuery(name = PatientFundingProviderImpl.BY_PATIENT_SPONSOR, query = "SELECT e FROM PatientFundingProviderImpl e WHERE e.fundingProvider=:fundingProvider AND e.insuranceHolderId=:holderId AND e.ownerOfInsurance = TRUE"),
        @NamedQuery(name = PatientFundingProviderImpl.BY_PATIENT_INSURANCE_NO, query = "SELECT e FROM PatientFundingProviderImpl e WHERE e.insuranceId=:insuranceId"),
        @NamedQuery(name = PatientFundingProviderImpl.BY_CORPORATE_PROVIDER, query = "SELECT COUNT(e.createdOn), e.createdOn FROM PatientFundingProviderImpl e WHERE e.fundingProvider.fundingProviderType=:fundingType AND e.fundingProvider.treatmentFacility=:facility and e.fundingProvider.fundingProviderType =:nhisProvider AND e.createdOn between :fromDate and :toDate GROUP BY e.createdOn"),
        @NamedQuery(name = PatientFundingProviderImpl.BY_PATIENT_PROVIDERTYPE, query = "SELECT e FROM PatientFundingProviderImpl e WHERE e.patient=:patient AND e.fundingProvider.fundingProviderType =:providerType")
})
@Access(AccessType.FIELD)
@Indexed
@Cacheable
public class PatientFundingProviderImpl extends Model implements PatientFundingProvider {
    // These strings are the names the annotations above register, so callers should pass the
    // constants to createNamedQuery instead of retyping the text, because a few values differ from
    // their constant names.
    public static final String BY_PATIENT = "PatientFundingProviderImpl.BY_PATIENT";
    public static final String BY_EMPLOYEE_NUMBER = "PatientFundingProviderImpl.BY_EMPLOYEE_NUMBER";
    public static final String BY_COUNT_EMPLOYEE_NUMBER = "PatientFundingProviderImpl.BY_COUNT_EMPLOYEE_NUMBER";
    public static final String BY_PROVIDER = "PatientFundingProviderImpl.BY_PROVIDER";
    public static final String COUNT_BY_PROVIDER = "PatientFundingProviderImpl.COUNT_BY_PROVIDER";
    public static final String BY_PATIENT_AND_PROVIDER = "PatientFundingProviderImpl.BY_PATIENT_AND_PROVIDER";
    public static final String BY_PATIENT_PROVIDERTYPE = "PatientFundingProviderImpl.BY_PATIENT_PROVIDERTYPE";
    public static final String BY_PATIENT_INSURANCE_NO = "PatientFundingProviderImpl.BY_PATIENT_INSURANCE_NO";
    public static final String BY_PATIENT_DEPENDANTS = "PatientFundingProviderImpl.BY_PATIENT_DEPENDANT";
    public static final String BY_PATIENT_SPONSOR = "PatientFundingProviderImpl.BY_PATIENT_SPONSOR";
    public static final String BY_CORPORATE_PROVIDER = "PatientFundingProviderImpl.BY_CORPORATE_PROVIDER";

    // Each PATIENT_ACTIVE_* query returns only rows with active=true whose provider type equals
    // the literal in its query text.
    public static final String PATIENT_ACTIVE_HEALTH_INSURANCE = "PatientFundingProviderImpl.PATIENT_ACTIVE_HEALTH_INSURANCE";
    public static final String PATIENT_ACTIVE_PATRON = "PatientFundingProviderImpl.PATIENT_ACTIVE_PATRON";
    public static final String PATIENT_ACTIVE_CORPORATE = "PatientFundingProviderImpl.PATIENT_ACTIVE_CORPORATE";
    // Returns the patient's health-insurance links whose expiry date is on or after the given
    // date, with the latest expiry first, so the first result is the longest-valid one.
    public static final String PATIENT_NHIS_BEFORE_EXPIRYDATE = "PatientFundingProviderImpl.PATIENT_BEFORE_EXPIRYDATE";
    // Loaded lazily, so reading the patient outside an open persistence context may fail.
    @JoinColumn(name = "patient")
    @ManyToOne(targetEntity = PatientImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_PAT_FUND_PROV_PATIENT")
    private Patient patient;
    // Must be set whenever expiryDate is set, because both isExpired methods call
    // getFundingProviderType on it without a null check.
    @Index(name = "IDX_PAT_FUND_PROV_FUND_PROV")
    @JoinColumn(name = "funding_provider")
    @ManyToOne(targetEntity = FundingProviderImpl.class, fetch = FetchType.LAZY)
    private FundingProvider fundingProvider;

    // Indexed without analysis, so a search on this field matches only the whole stored value, not
    // words within it.
    @Column(name = "insurance_id")
    @Field(name = "insuranceId", store = Store.YES, index = org.hibernate.search.annotations.Index.YES,
            analyze = Analyze.NO)
    private String insuranceId;

    @Column(name = "insurance_card_id")
    @Field(name = "insuranceCardId", store = Store.YES, index = org.hibernate.search.annotations.Index.YES,
            analyze = Analyze.NO)
    private String insuranceCardId;

    @Column(name = "insurance_policy")
    private String insurancePolicy;
    @Enumerated(EnumType.STRING)
    @Column(name = "relationship_to_insurance_holder")
    private Relationship relationshipToInsuranceHolder;
    // True marks the row of the policy holder and false marks a dependant's row. The sponsor,
    // dependant and employee-number queries all split on this flag.
    @Column(name = "owner_of_insurance")
    private boolean ownerOfInsurance;
    @Column(name = "number_of_dependant")
    private int numberOfDependant;
    // Shared by the holder's row and every dependant's row under the same provider.
    // BY_PATIENT_SPONSOR uses it to find the owner, and BY_PATIENT_DEPENDANTS uses it to find
    // everyone else.
    @Column(name = "insurance_holder_id")
    @Field(name = "insuranceHolderId", store = Store.YES, index = org.hibernate.search.annotations.Index.YES,
            analyze = Analyze.NO)
    private String insuranceHolderId;

    // Stored as a date without a time, so a loaded value falls at the start of its day. The search
    // index also keeps it at day resolution.
    @Field(name = "expiryDate", store = Store.COMPRESS, index = org.hibernate.search.annotations.Index.YES, analyze = Analyze.NO)
    @DateBridge(resolution = Resolution.DAY)
    @Temporal(value = TemporalType.DATE)
    @Column(name = "expiry_date")
    private Date expiryDate;

    // New links start active, and setActive turns a null into false rather than keeping this
    // default.
    private boolean active = true;

    // Not persisted, so it is always null after loading until a caller sets it.
    @Transient
    private Plan plan;


    public Date getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(Date expiryDate) {
        this.expiryDate = expiryDate;
    }

    @Override
    public FundingProvider getFundingProvider() {
        return fundingProvider;
    }

    public void setFundingProvider(FundingProvider fundingProvider) {
        this.fundingProvider = fundingProvider;
    }

    public int getNumberOfDependant() {
        return numberOfDependant;
    }

    public void setNumberOfDependant(int numberOfDependant) {
        this.numberOfDependant = numberOfDependant;
    }

    // Uses a get prefix rather than is, so any tool that looks for an is accessor on a boolean
    // will not find this property.
    public boolean getOwnerOfInsurance() {
        return ownerOfInsurance;
    }

    public void setOwnerOfInsurance(boolean ownerOfInsurance) {
        this.ownerOfInsurance = ownerOfInsurance;
    }

    @Override
    public Patient getPatient() {
        return patient;
    }

    public void setPatient(Patient patient) {
        this.patient = patient;
    }

    @Override
    public String getInsuranceCardId() {
        return insuranceCardId;
    }

    public void setInsuranceCardId(String insuranceCardId) {
        this.insuranceCardId = insuranceCardId;
    }

    public String getInsuranceHolderId() {
        return insuranceHolderId;
    }

    public void setInsuranceHolderId(String insuranceHolderId) {
        this.insuranceHolderId = insuranceHolderId;
    }

    public String getInsuranceId() {
        return insuranceId;
    }

    public void setInsuranceId(String insuranceId) {
        this.insuranceId = insuranceId;
    }

    public String getInsurancePolicy() {
        return insurancePolicy;
    }

    public void setInsurancePolicy(String insurancePolicy) {
        this.insurancePolicy = insurancePolicy;
    }

    public Relationship getRelationshipToInsuranceHolder() {
        return relationshipToInsuranceHolder;
    }

    public void setRelationshipToInsuranceHolder(Relationship relationshipToInsuranceHolder) {
        this.relationshipToInsuranceHolder = relationshipToInsuranceHolder;
    }

    public Plan getPlan() {
        return plan;
    }

    public void setPlan(Plan plan) {
        this.plan = plan;
    }

    // Gives the provider's own text, or "null" when no provider is set, because of the string
    // concatenation.
    @Override
    public String toString() {
        return fundingProvider + "";
    }

    // Returns a boxed value that is never null, because setActive turns null into false.
    public Boolean isActive() {
        return active;
    }

    // A null argument counts as inactive. Passing null therefore gives false, not the field's true
    // default.
    public void setActive(Boolean active) {
        if (active == null)
            active = false;
        this.active = active;
    }

    // Reads the same field as isActive, but returns a primitive for callers that need a plain
    // boolean.
    public boolean isRecordActive() {
        return active;
    }

    // Compares the current time with the expiry date. Because the stored date falls at the start
    // of its day, any moment later that same day is after it. A link expiring on a given day
    // therefore already counts as expired during that day.
    public boolean isExpired() {
        if (expiryDate == null)
            return false;
        // Only health-insurance links can expire; every other provider type gives false whatever
        // the date. A missing expiry date also counts as not expired.
        if (fundingProvider.getFundingProviderType().equals(FundingProviderType.HEALTH_INSURANCE))
            return Calendar.getInstance().getTime().after(expiryDate);
        return false;

    }

    // Same rule as isExpired(), but checked against a date the caller supplies instead of now. A
    // null reference date gives false rather than an error.
    public boolean isExpired(Date referenceDate) {
        if (referenceDate == null)
            return false;
        if (expiryDate == null)
            return false;
        // For example, if the reference date is one day after the expiry date and the provider is
        // HEALTH_INSURANCE, this returns true. With the same dates and any other type, it returns
        // false.
        if (fundingProvider.getFundingProviderType().equals(FundingProviderType.HEALTH_INSURANCE))
            return referenceDate.after(expiryDate);
        return false;

    }
}

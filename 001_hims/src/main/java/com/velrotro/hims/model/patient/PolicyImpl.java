/*
 * Persists a funding policy that ties a patient funding provider to a plan, with a start date, an
 * optional expiry date and an active flag. It also declares named JPQL queries that callers run
 * through the name constants. These queries find active policies for a provider, and bulk-reassign
 * the plan on active policies of one provider or one provider type. They also list a patient's
 * policies in force on a service date, ordered by provider hierarchy, and count active users of a
 * plan.
 */
package com.velrotro.hims.model.patient;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.organisation.Plan;
import com.velrotro.hims.model.organisation.PlanImpl;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "policy")
@NamedQueries({
    // The two update queries are bulk JPQL updates. They change rows directly and bypass the
    // persistence context, so PolicyImpl instances already loaded keep their old plan until they
    // are refreshed or reloaded.
    @NamedQuery(name = PolicyImpl.BY_ACTIVE_POLICY, query = "select p from PolicyImpl p where p.patientFundingProvider=:provider and p.active = true "),
    @NamedQuery(name = PolicyImpl.UPDATE_POLICY_BY_PROVIDER, query = "update PolicyImpl p set p.plan=:plan where p.patientFundingProvider in (select a from PatientFundingProviderImpl a where a.fundingProvider=:provider) and p.active = true"),
    @NamedQuery(name = PolicyImpl.UPDATE_POLICY_BY_TYPE, query = "update PolicyImpl p set p.plan=:plan where p.id in (select a.id from PolicyImpl a where a.patientFundingProvider.fundingProvider.fundingProviderType=:type and a.active = true)"),
    @NamedQuery(name = PolicyImpl.BY_PATIENT_ACTIVE_POLICIES,
            query = "select p from PolicyImpl p where p.patientFundingProvider.patient=:patient and p.active = true and p.policyDate <= :serviceDate and (p.expiryDate >= :serviceDate or p.expiryDate is null) order by p.patientFundingProvider.fundingProvider.hierarchy"),
    @NamedQuery(name = PolicyImpl.BY_PATIENT_POLICIES_AS_AT_DATE,
            query = "select p from PolicyImpl p where p.patientFundingProvider.patient=:patient and p.policyDate <= :serviceDate and (p.expiryDate >= :serviceDate or p.expiryDate is null) order by p.patientFundingProvider.fundingProvider.hierarchy"),
    @NamedQuery(name = PolicyImpl.COUNT_PLAN_USERS, query = "select count(p) from PolicyImpl p where p.plan=:plan and p.active = true")
})
public class PolicyImpl extends Model implements Policy {

    public static final String BY_ACTIVE_POLICY = "PolicyImpl.BY_ACTIVE_POLICY";
    // Matches inclusively on both ends: policyDate <= serviceDate, and expiryDate >= serviceDate
    // or null. A service date equal to the expiry date still matches, and the day after does not.
    // A null expiry means no end. Inactive policies are excluded.
    public static final String BY_PATIENT_ACTIVE_POLICIES = "PolicyImpl.BY_PATIENT_ACTIVE_POLICIES";
    // Same date window and hierarchy ordering as BY_PATIENT_ACTIVE_POLICIES but without the active
    // check, so deactivated policies in force on that date are included.
    public static final String BY_PATIENT_POLICIES_AS_AT_DATE = "PolicyImpl.BY_PATIENT_POLICIES_AS_AT_DATE";
    // Sets the plan on every active policy whose patient funding provider belongs to the given
    // funding provider.
    public static final String UPDATE_POLICY_BY_PROVIDER = "PolicyImpl.UPDATE_POLICY_BY_PROVIDER";
    // Sets the plan on every active policy whose provider has the given funding provider type. The
    // subquery selects the matching ids first.
    public static final String UPDATE_POLICY_BY_TYPE = "PolicyImpl.UPDATE_POLICY_BY_TYPE";
    // Counts only active policies, so deactivated policies on the plan do not count as users.
    public static final String COUNT_PLAN_USERS = "PolicyImpl.COUNT_PLAN_USERS";

    @ManyToOne(fetch = FetchType.LAZY, targetEntity = PatientFundingProviderImpl.class)
    @JoinColumn(name = "patient_funding_provider")
    @Index(name = "IDX_POLICY_PATIENT_FUNDING_PROVIDER")
    private PatientFundingProvider patientFundingProvider;
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = PlanImpl.class)
    @Index(name = "IDX_POLICY_PLAN")
    private Plan plan;
    // TemporalType.DATE stores only the calendar day, dropping any time part. The field defaults
    // to the day the object is created.
    @Column(name = "policy_date")
    @Temporal(TemporalType.DATE)
    private Date policyDate = new Date();
    // Also defaults to the creation day, so a new policy stops matching the date queries after
    // that day unless this is changed. Setting it to null leaves the policy open-ended.
    @Column(name = "expiry_date")
    @Temporal(TemporalType.DATE)
    private Date expiryDate = new Date();
    // New policies start active. The BY_ACTIVE_POLICY, BY_PATIENT_ACTIVE_POLICIES, update and
    // count queries ignore policies once this is false.
    private boolean active = true;

    public PatientFundingProvider getPatientFundingProvider() {
        return patientFundingProvider;
    }

    public void setPatientFundingProvider(PatientFundingProvider patientFundingProvider) {
        this.patientFundingProvider = patientFundingProvider;
    }

    public Date getPolicyDate() {
        return policyDate;
    }

    public void setPolicyDate(Date policyDate) {
        this.policyDate = policyDate;
    }

    public Date getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(Date expiryDate) {
        this.expiryDate = expiryDate;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public Plan getPlan() {
        return plan;
    }

    public void setPlan(Plan plan) {
        this.plan = plan;
    }

}

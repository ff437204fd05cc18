/*
 * A JPA entity, stored in the funding_provider table, for a stakeholder that pays for patients'
 * care. It inherits its name, address, email and phone from the stakeholder base class. Each row
 * belongs to one treatment facility and may also link to an administrative region and to a patient
 * owner. It owns a list of plans whose persistence follows it. Callers run the named queries
 * through the string constants declared below, filtering by facility, enterprise (reached through
 * the facility), provider type or name. The queries also count rows, bulk-update the hierarchy of
 * one type within a facility, and list the distinct type and hierarchy pairs.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.patient.Patient;
import com.velrotro.hims.model.patient.PatientImpl;

import java.util.LinkedList;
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
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "funding_provider")
@NamedQueries({
    @NamedQuery(name = FundingProviderImpl.BY_FACILITY, query = "Select f from FundingProviderImpl f where f.treatmentFacility=:treatmentFacility order by f.stakeholderName"),
    @NamedQuery(name = FundingProviderImpl.UPDATE_HIERARCHY, query = "update FundingProviderImpl f set f.hierarchy =:hierarchy where f.treatmentFacility=:facility and f.fundingProviderType=:type"),
    @NamedQuery(name = FundingProviderImpl.COUNT_BY_FACILITY, query = "Select count(f) from FundingProviderImpl f where f.treatmentFacility=:treatmentFacility"),
    @NamedQuery(name = FundingProviderImpl.BY_FACILITY_AND_SELF, query = "Select f from FundingProviderImpl f where f.treatmentFacility=:treatmentFacility and f.stakeholderName='Self Funding'"),
    @NamedQuery(name = FundingProviderImpl.BY_ENTERPRISE, query = "Select f from FundingProviderImpl f where f.treatmentFacility.healthcareEnterprise=:healthcareEnterprise order by f.stakeholderName"),
    @NamedQuery(name = FundingProviderImpl.BY_PROVIDER_TYPE, query = "Select f from FundingProviderImpl f where f.fundingProviderType=:fundingProviderType order by f.stakeholderName"),
    @NamedQuery(name = FundingProviderImpl.BY_FACILITY_PROVIDER_TYPE, query = "Select f from FundingProviderImpl f where f.fundingProviderType=:fundingProviderType and f.treatmentFacility=:treatmentFacility order by f.stakeholderName"),
    @NamedQuery(name = FundingProviderImpl.BY_FACILITY_PROVIDER_TYPE_AND_NAME, query = "Select f from FundingProviderImpl f where f.fundingProviderType=:fundingProviderType and f.treatmentFacility=:treatmentFacility and lower(f.stakeholderName) like :name order by f.stakeholderName"),
    @NamedQuery(name = FundingProviderImpl.COUNT_FACILITY_PROVIDER_TYPE, query = "Select count(f) from FundingProviderImpl f where f.fundingProviderType=:fundingProviderType and f.treatmentFacility=:treatmentFacility"),
    @NamedQuery(name = FundingProviderImpl.FIND_PATRON_PATIENT, query = "Select f from FundingProviderImpl f where f.fundingProviderType='PATRON' and f.owner=:patient"),
    @NamedQuery(name = FundingProviderImpl.FIND_NON_NHIS_PROVIDERS, query = "Select f from FundingProviderImpl f where f.fundingProviderType != 'HEALTH_INSURANCE' and f.fundingProviderType != 'SELF' and f.treatmentFacility=:facility order by f.stakeholderName"),
    @NamedQuery(name = "FundingProviderImpl.BY_HIERARCHY_GROUP", query = "Select f.fundingProviderType, coalesce(f.hierarchy, 0) from FundingProviderImpl f where f.treatmentFacility=:facility group by f.fundingProviderType, coalesce(f.hierarchy, 0)"),
})
@Cacheable
public class FundingProviderImpl extends HealthcareStakeholderImpl implements FundingProvider {

    private static final long serialVersionUID = -4383081877574169790L;
    // This is the stakeholder name that the BY_FACILITY_AND_SELF query looks for.
    public static final String SELF_FUNDING = "Self Funding";
    public static final String BY_FACILITY = "organisation.FundingProvider.BY_FACILITY";
    public static final String UPDATE_HIERARCHY = "organisation.FundingProvider.UPDATE_HIERARCHY";
    public static final String BY_FACILITY_AND_SELF = "organisation.FundingProvider.BY_FACILITY_SELF";
    public static final String BY_ENTERPRISE = "organisation.FundingProvider.BY_ENTERPRISE";
    public static final String BY_PROVIDER_TYPE = "organisation.FundingProvider.BY_PROVIDER_TYPE";
    public static final String BY_FACILITY_PROVIDER_TYPE = "organisation.FundingProvider.BY_FACILITY_PROVIDER_TYPE";
    public static final String BY_FACILITY_PROVIDER_TYPE_AND_NAME = "organisation.FundingProvider.BY_FACILITY_PROVIDER_TYPE_AND_NAME";
    public static final String COUNT_FACILITY_PROVIDER_TYPE = "organisation.FundingProvider.COUNT_FACILITY_PROVIDER_TYPE";
    public static final String COUNT_BY_FACILITY = "organisation.FundingProvider.COUNT_BY_FACILITY";
    public static final String FIND_PATRON_PATIENT = "organisation.FundingProvider.FIND_PATRON_PATIENT";
    public static final String FIND_NON_NHIS_PROVIDERS = "organisation.FundingProvider.FIND_NON_NHIS_PROVIDERS";
    // This value is the query's actual name, so it must stay identical to the literal used in its
    // @NamedQuery.
    public static final String BY_HIERARCHY_GROUP = "FundingProviderImpl.BY_HIERARCHY_GROUP";
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = AdministrativeRegionImpl.class)
    @Index(name = "IDX_FUND_PROV_ADMIN_REGION")
    @JoinColumn(name = "administrative_region")
    private AdministrativeRegion administrativeRegion;
    @Column(name = "scheme_code")
    private String schemeCode;
    @Column(name = "scheme_number")
    private String schemeNumber;
    // The enum constant's name is what gets stored, so renaming a constant leaves old rows, and
    // the query literals, pointing at the former name.
    @Enumerated(EnumType.STRING)
    private FundingProviderType fundingProviderType;
    // Bean validation rejects a provider with no facility. The facility is also the main filter
    // for most of the queries above.
    @ManyToOne(fetch = FetchType.LAZY)
    @NotNull
    @Index(name = "IDX_FUND_PROV_TRT_FAC")
    private TreatmentFacilityImpl treatmentFacility;

    // Plans persist, merge and are removed along with this provider. Because orphanRemoval is set,
    // removing a plan from this list deletes its row on flush.
    @OneToMany(targetEntity = PlanImpl.class, mappedBy = "fundingProvider", cascade = {CascadeType.MERGE, CascadeType.PERSIST, CascadeType.REMOVE}, orphanRemoval = true, fetch = FetchType.LAZY)
    private List<Plan> plans = new LinkedList<>();

    // May be null. The grouping query reads null as 0, and UPDATE_HIERARCHY sets this value for
    // every provider of one type in a facility at once.
    private Integer hierarchy;

    // For patron providers, this links the provider to the patient that FIND_PATRON_PATIENT looks
    // up.
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = PatientImpl.class)
    @Index(name = "IDX_FUND_PROV_PATRON_OWN")
    private Patient owner;

    public void setFundingProviderType(FundingProviderType fundingProviderType) {
        this.fundingProviderType = fundingProviderType;
    }

    @Override
    public FundingProviderType getFundingProviderType() {
        return fundingProviderType;
    }

    // The cast accepts null, but any TreatmentFacility that is not a TreatmentFacilityImpl fails
    // with ClassCastException.
    public void setTreatmentFacility(TreatmentFacility treatmentFacility) {
        this.treatmentFacility = (TreatmentFacilityImpl) treatmentFacility;
    }

    @Override
    public TreatmentFacility getTreatmentFacility() {
        return treatmentFacility;
    }

    public AdministrativeRegion getAdministrativeRegion() {
        return administrativeRegion;
    }

    public void setAdministrativeRegion(AdministrativeRegion administrativeRegion) {
        this.administrativeRegion = administrativeRegion;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public String getSchemeNumber() {
        return schemeNumber;
    }

    public void setSchemeNumber(String schemeNumber) {
        this.schemeNumber = schemeNumber;
    }

    public Integer getHierarchy() {
        return hierarchy;
    }

    public void setHierarchy(Integer hierarchy) {
        this.hierarchy = hierarchy;
    }

    public List<Plan> getPlans() {
        return plans;
    }

    public void setPlans(List<Plan> plans) {
        this.plans = plans;
    }

    // Returns the stakeholder name, which may be null. For a patron provider, it is the owner's
    // full name copied by setOwner.
    @Override
    public String toString() {
        return getStakeholderName();
    }

    public Patient getOwner() {
        return owner;
    }

    /**
     * Sets the owning patient and, when present, copies the patient's name
     * and secondary id into the stakeholder name and scheme number.
     */
    public void setOwner(Patient owner) {
        // Passing null clears the owner but keeps the name and scheme number copied from the
        // previous patient.
        this.owner = owner;
        if (this.owner != null) {
            this.setStakeholderName(owner.getFullName());
            this.schemeNumber = owner.getSecondaryId();
        }
    }
}

/*
 * An audited, search-indexed JPA entity, stored in the healthcare_enterprise table, for an
 * organisation above treatment facilities. Enterprises form a tree through a parent reference and
 * its inverse list of children, and each enterprise also holds the inverse list of its facilities.
 * Identity is based only on enterpriseId, which is also the exact-match search field. Branding
 * data (logo, application name and abbreviation) and a licensed facility count sit alongside.
 */
package com.velrotro.hims.model.organisation;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.Index;
import org.hibernate.envers.Audited;
import org.hibernate.search.annotations.Analyze;
import org.hibernate.search.annotations.Field;
import org.hibernate.search.annotations.Indexed;

@Audited
@Entity
@NamedQueries({
    @NamedQuery(name = HealthcareEnterpriseImpl.ALL, query = "Select h from HealthcareEnterpriseImpl h"),
    @NamedQuery(name = HealthcareEnterpriseImpl.COUNT, query = "Select count(h) from HealthcareEnterpriseImpl h")
})
@Table(name = "healthcare_enterprise")
@Indexed
@Cacheable
public class HealthcareEnterpriseImpl extends HealthcareStakeholderImpl implements HealthcareEnterprise {

    public static final String ALL = "organisation.HealthcareEnterprise.ALL";
    public static final String COUNT = "organisation.HealthcareEnterprise.COUNT";
    private static final long serialVersionUID = -2343925791184891106L;

    // The parent reference is the owning side of the tree link. Setting it here is what stores the
    // relationship.
    @ManyToOne(fetch = FetchType.LAZY)
    @Index(name = "IDX_HCE_PARENT")
    private HealthcareEnterpriseImpl parent;
    // This is the inverse side mapped by parent. Adding a child only to this list stores nothing
    // unless the child's parent is also set.
    @OneToMany(mappedBy = "parent", targetEntity = HealthcareEnterpriseImpl.class, fetch = FetchType.LAZY)
    private List<HealthcareEnterprise> childEnterprises = new ArrayList<>();
    // This is the inverse side mapped by the facility's healthcareEnterprise field, so the link is
    // saved from the facility side.
    @OneToMany(mappedBy = "healthcareEnterprise", targetEntity = TreatmentFacilityImpl.class, fetch = FetchType.LAZY)
    private List<TreatmentFacility> treatmentFacilitys = new ArrayList<>();
    @Enumerated(EnumType.STRING)
    private EnterpriseType enterpriseType;
    // The value is stored and indexed without analysis, so search matches the whole identifier
    // exactly rather than by words.
    @Field(name = "enterpriseId", store = org.hibernate.search.annotations.Store.YES, index = org.hibernate.search.annotations.Index.YES, analyze = Analyze.NO)
    @Index(name = "IDX_HCE_ENT_ID")
    private String enterpriseId;
    private byte[] logo;
    @Column(name = "app_name")
    private String appName;
    @Column(name = "app_abbrev")
    private String appAbbrev;
    // This is a primitive field, so an unset value reads as 0 rather than null.
    @Column(name = "licenced_no_of_facilities")
    private int licencedNoOfFacilities;

    String abbreviation;

    // Returns true when there are no child enterprises (the list is null or empty), whatever the
    // parent is. For a lazily loaded entity, this call initialises the children collection.
    public boolean isRoot() {
        if (childEnterprises == null) {
            return true;
        }
        return childEnterprises.isEmpty();
    }

    public void setChildEnterprises(List<HealthcareEnterprise> childEnterprises) {
        this.childEnterprises = childEnterprises;
    }

    public List<HealthcareEnterprise> getChildEnterprises() {
        return childEnterprises;
    }

    public HealthcareEnterprise getParent() {
        return parent;
    }

    // The cast accepts null, but any HealthcareEnterprise that is not a HealthcareEnterpriseImpl
    // fails with ClassCastException.
    public void setParent(HealthcareEnterprise parent) {
        this.parent = (HealthcareEnterpriseImpl) parent;
    }

    public List<TreatmentFacility> getTreatmentFacilitys() {
        return treatmentFacilitys;
    }

    public void setTreatmentFacilitys(List<TreatmentFacility> treatmentFacilitys) {
        this.treatmentFacilitys = treatmentFacilitys;
    }

    public EnterpriseType getEnterpriseType() {
        return enterpriseType;
    }

    public void setEnterpriseType(EnterpriseType enterpriseType) {
        this.enterpriseType = enterpriseType;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public int getLicencedNoOfFacilities() {
        return licencedNoOfFacilities;
    }

    public void setLicencedNoOfFacilities(int licencedNoOfFacilities) {
        this.licencedNoOfFacilities = licencedNoOfFacilities;
    }

    @Override
    public String toString() {
        return getStakeholderName();
    }

    public void setLogo(byte[] logo) {
        this.logo = logo;
    }

    public byte[] getLogo() {
        return logo;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppAbbrev() {
        return appAbbrev;
    }

    public void setAppAbbrev(String appAbbrev) {
        this.appAbbrev = appAbbrev;
    }

    // The hash depends only on enterpriseId, keeping it consistent with equals. A null id gives 59
    // × 7 + 0 = 413. Changing the id while the object sits in a hash-based collection makes the
    // collection lose track of it.
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 59 * hash + Objects.hashCode(this.enterpriseId);
        return hash;
    }

    // Two instances are equal only when their runtime classes are identical and their enterpriseId
    // values are equal, with two null ids counting as equal. An object of another class, a
    // subclass included, is never equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final HealthcareEnterpriseImpl other = (HealthcareEnterpriseImpl) obj;
        if (!Objects.equals(this.enterpriseId, other.enterpriseId)) {
            return false;
        }
        return true;
    }

}

/*
 * Maps a treatment facility to the treatment_facility table, with its identifiers, enumerated
 * classifications and contact details, and links to its enterprise, region, address, departments
 * and funding providers. Identity rests on facilityId alone: equals and hashCode compare only that
 * value, and its column is unique and non-null. Envers audits changes, and Hibernate Search
 * indexes the ID, the name and the embedded enterprise. Named queries list all facilities or their
 * ids, look one up by facility ID, and list or count facilities by enterprise.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.Address;
import com.velrotro.hims.model.AddressImpl;
import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.facility.FacilityType;
import com.velrotro.hims.model.fieldbridge.StringFieldBridge;
import com.velrotro.hims.model.nhis.NHISAccreditationLevel;
import com.velrotro.hims.model.nhis.NHISCatering;
import com.velrotro.hims.model.util.annotation.Preferred;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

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
import javax.persistence.OneToOne;
import javax.persistence.Table;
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
@Table(name = "treatment_facility")
@NamedQueries(value = {
    @NamedQuery(name = TreatmentFacilityImpl.BY_ENTERPRISE, 
	    query = "Select t from TreatmentFacilityImpl t where t.healthcareEnterprise=:healthcareEnterprise"),
    @NamedQuery(name = TreatmentFacilityImpl.ALL, 
	    query = "Select t from TreatmentFacilityImpl t"),
    @NamedQuery(name = TreatmentFacilityImpl.ALL_IDS, 
	    query = "Select t.id from TreatmentFacilityImpl t"),
    @NamedQuery(name = TreatmentFacilityImpl.BY_FACILITY_ID, 
	    query = "Select t from TreatmentFacilityImpl t where t.facilityId=:facilityId"),
    @NamedQuery(name = TreatmentFacilityImpl.COUNT_BY_ENTERPRISE,
	    query = "Select COUNT(t) from TreatmentFacilityImpl t where t.healthcareEnterprise=:healthcareEnterprise")
})
@Audited
@Preferred
@Indexed
@Cacheable
public class TreatmentFacilityImpl extends Model implements TreatmentFacility {

    private static final long serialVersionUID = 7471294536123458106L;

    // These query names carry a "facility.TreatmentFacility." prefix rather than the class name,
    // so look them up only through the constants. COUNT_BY_ENTERPRISE yields one Long, and ALL_IDS
    // yields ids, not entities.
    public final static String ALL = "facility.TreatmentFacility.ALL";
    public final static String BY_ENTERPRISE = "facility.TreatmentFacility.BY_ENTERPRISE";
    public final static String ALL_IDS = "facility.TreatmentFacility.ALL_IDS";
    public final static String BY_FACILITY_ID = "facility.TreatmentFacility.BY_FACILITY_ID";
    public final static String COUNT_BY_ENTERPRISE = "facility.TreatmentFacility.COUNT_BY_ENTERPRISE";

    // Bean validation rejects a null facilityId, and the unique constraint rejects a second
    // facility with the same value. The search field is indexed whole and stored, so a search must
    // match the exact ID.
    @NotNull
    @Column(name = "facility_id", unique = true)
    @Index(name="IDX_TF_IMPL_ID")
    @Field(name="facilityId", index=org.hibernate.search.annotations.Index.YES, store=Store.YES, analyze = Analyze.NO)
    private String facilityId;
    

    // This field has no annotations and package-private access, yet as a non-transient entity
    // field it is still persisted under the default column mapping.
    String abbreviation;

    // The name is indexed unanalysed, so a search term must equal the full name; the stored copy
    // is compressed.
    @Column(name = "facility_name")
    @Field(name="facilityName", index=org.hibernate.search.annotations.Index.YES, store=Store.COMPRESS, analyze = Analyze.NO)
    private String facilityName;

    // All three enums are stored by constant name. Renaming a constant leaves existing rows
    // holding names that no longer map to it, while reordering constants changes nothing.
    @Enumerated(EnumType.STRING)
    @Column(name = "service_level")
    private ServiceLevel serviceLevel;
    
    @Enumerated(EnumType.STRING)
    @Column(name = "facility_type")
    private FacilityType facilityType;
    
    @Enumerated(EnumType.STRING)
    @Column(name = "nhis_accreditation_level")
    private NHISAccreditationLevel nhisAccreditationLevel;

    // Loaded eagerly, the default for a many-to-one. Facility revisions point at the current
    // enterprise row rather than at an enterprise revision. The enterprise's fields are embedded
    // in this facility's search document.
    @ManyToOne
    @Audited(targetAuditMode = RelationTargetAuditMode.NOT_AUDITED)
    @JoinColumn(name = "healthcare_enterprise_id")
    @Index(name="IDX_TF_IMPL_HEAL_ENT")
    @IndexedEmbedded
    @FieldBridge(impl = StringFieldBridge.class)
    private HealthcareEnterpriseImpl healthcareEnterprise;

    // Loaded lazily; as with the enterprise, revisions reference the current region row.
    @ManyToOne(fetch = FetchType.LAZY)
    @Audited(targetAuditMode = RelationTargetAuditMode.NOT_AUDITED)
    @JoinColumn(name = "region_id")
    @Index(name="IDX_TF_IMPL_ADM_RGN")
    private AdministrativeRegionImpl administrativeRegion;

    // This is the inverse side: DepartmentImpl.treatmentFacility owns the foreign key, so editing
    // this list alone writes nothing to the database.
    @OneToMany(mappedBy = "treatmentFacility", targetEntity = DepartmentImpl.class, fetch = FetchType.LAZY)
    private List<Department> departments = new ArrayList<Department>();

    // Persist and merge cascade to the address, so saving a facility saves its address; removal
    // does not cascade. With target mode AUDITED, a facility revision resolves the address as it
    // stood in that revision.
    @Audited(targetAuditMode = RelationTargetAuditMode.AUDITED)
    @OneToOne(cascade = { CascadeType.MERGE, CascadeType.PERSIST, CascadeType.REFRESH }, fetch = FetchType.LAZY)
    @JoinColumn(name = "address_id")
    private AddressImpl address;
    
    @Audited
    @Column(name="phone_number")
    private String phoneNumber;
    
    // Not audited, and also an inverse side, owned by FundingProviderImpl.treatmentFacility. It
    // has no initialiser and no setter, so on a new, unsaved facility the getter returns null.
    @OneToMany(mappedBy = "treatmentFacility", targetEntity = FundingProviderImpl.class, fetch = FetchType.LAZY)
    @NotAudited
    private List<FundingProvider> fundingProviders;

    private String authorizationNumber;
    
    private String accreditationNumber;
    
    @Enumerated(EnumType.STRING)
    private NHISCatering cateringStatus = NHISCatering.NON_CATERING;
    
    // A new facility always starts with an empty address, so getAddress is non-null before any
    // setter runs and persisting the facility inserts that address through the cascade.
    public TreatmentFacilityImpl() {
	address = new AddressImpl();
    }

    @Override
    public String getFacilityId() {
	return facilityId;
    }

    public void setFacilityId(String facilityId) {
	this.facilityId = facilityId;
    }

    @Override
    public String getFacilityName() {
	return facilityName;
    }

    public void setFacilityName(String facilityName) {
	this.facilityName = facilityName;
    }

    public ServiceLevel getServiceLevel() {
	return serviceLevel;
    }

    public void setServiceLevel(ServiceLevel serviceLevel) {
	this.serviceLevel = serviceLevel;
    }

    @Override
    public HealthcareEnterpriseImpl getHealthcareEnterprise() {
	return healthcareEnterprise;
    }

    // Any HealthcareEnterprise that is not a HealthcareEnterpriseImpl makes this cast throw
    // ClassCastException, while null passes through and clears the link; the region and address
    // setters follow the same rule.
    public void setHealthcareEnterprise(HealthcareEnterprise healthcareEnterprise) {
	this.healthcareEnterprise = (HealthcareEnterpriseImpl) healthcareEnterprise;
    }

    public AdministrativeRegion getAdministrativeRegion() {
	return administrativeRegion;
    }

    public void setAdministrativeRegion(AdministrativeRegion administrativeRegion) {
	this.administrativeRegion = (AdministrativeRegionImpl) administrativeRegion;
    }

    public List<Department> getDepartments() {
	return departments;
    }

    public void setDepartments(List<Department> departments) {
	this.departments = departments;
    }

    public void setAddress(Address address) {
	this.address = (AddressImpl)address;
    }

    @Override
    public Address getAddress() {
	return address;
    }

    public FacilityType getFacilityType() {
        return facilityType;
    }

    public void setFacilityType(FacilityType facilityType) {
        this.facilityType = facilityType;
    }

    @Override
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public List<FundingProvider> getFundingProviders() {
        return fundingProviders;
    }

    public NHISAccreditationLevel getNhisAccreditationLevel() {
        return nhisAccreditationLevel;
    }

    public void setNhisAccreditationLevel(NHISAccreditationLevel nhisAccreditationLevel) {
        this.nhisAccreditationLevel = nhisAccreditationLevel;
    }

    @Override
    public String toString() {
	return this.facilityName;
    }

    public String getAbbreviation() {
	return abbreviation;
    }

    public void setAbbreviation(String abbr) {
	this.abbreviation = abbr;
    }

    public void setAccreditationNumber(String accreditationNumber) {
	this.accreditationNumber = accreditationNumber;
    }

    public void setAuthorizationNumber(String authorizationNumber) {
	this.authorizationNumber = authorizationNumber;
    }

    public String getAccreditationNumber() {
	return accreditationNumber;
    }

    public String getAuthorizationNumber() {
	return authorizationNumber;
    }

    public NHISCatering getCateringStatus() {
        return cateringStatus;
    }

    public void setCateringStatus(NHISCatering cateringStatus) {
        this.cateringStatus = cateringStatus;
    }
    

    // The hash uses only facilityId, matching equals. For example, a null ID gives 67 * 7 + 0 =
    // 469; otherwise the result is 469 plus the ID string's hash, with int overflow wrapping.
    @Override
    public int hashCode() {
	int hash = 7;
	hash = 67 * hash + Objects.hashCode(this.facilityId);
	return hash;
    }

    @Override
    public boolean equals(Object obj) {
	if (obj == null) {
	    return false;
	}
	// Classes are compared exactly, so a subclass instance never equals a TreatmentFacilityImpl,
	// even when the ID is the same.
	if (getClass() != obj.getClass()) {
	    return false;
	}
	final TreatmentFacilityImpl other = (TreatmentFacilityImpl) obj;
	// Objects.equals treats two null IDs as equal, so two facilities that both lack an ID compare
	// equal.
	if (!Objects.equals(this.facilityId, other.facilityId)) {
	    return false;
	}
	return true;
    }
}

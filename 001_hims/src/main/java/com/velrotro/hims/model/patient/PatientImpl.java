/*
 * Defines the persisted, audited and full-text indexed patient record, extending the person entity
 * with identifiers, next-of-kin, guardian, emergency-contact, employment and funding details. The
 * named queries select or count patients by enterprise, patient id, current or origin facility and
 * creation date, and the string constants hold their names for callers. Most members are plain
 * accessors. The derived ones are entitled(), which reads the funding-provider list, and the id
 * getters: getSecondaryId and getDisplayId fall back to patientId, and getSerialId takes the
 * second dash-separated part of that result. Name, address and phone accessors delegate to
 * inherited person fields, and setRank also copies the rank's name into the inherited title.
 */
package com.velrotro.hims.model.patient;

import com.google.common.base.Strings;
import com.velrotro.hims.model.Address;
import com.velrotro.hims.model.clinical.activity.AllergyImpl;
import com.velrotro.hims.model.clinical.activity.HealthcareEpisode;
import com.velrotro.hims.model.clinical.activity.HealthcareEpisodeImpl;
import com.velrotro.hims.model.clinical.activity.hl7.Observation;
import com.velrotro.hims.model.organisation.FundingProviderType;
import com.velrotro.hims.model.organisation.Title;
import com.velrotro.hims.model.organisation.TitleImpl;
import com.velrotro.hims.model.organisation.Unit;
import com.velrotro.hims.model.organisation.UnitImpl;
import com.velrotro.hims.model.personal.MaritalStatus;
import com.velrotro.hims.model.personal.PersonImpl;
import com.velrotro.hims.model.personal.Relationship;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Embedded;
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
import javax.persistence.Transient;

import org.hibernate.envers.Audited;
import org.hibernate.envers.NotAudited;
import org.hibernate.search.annotations.Analyze;
import org.hibernate.search.annotations.Field;
import org.hibernate.search.annotations.FieldBridge;
import org.hibernate.search.annotations.Index;
import org.hibernate.search.annotations.Indexed;
import org.hibernate.search.annotations.IndexedEmbedded;
import org.hibernate.search.annotations.Store;

@Entity
@Table(name = "patient")
@Audited
@NamedQueries({
		// Each query name is one of the string constants below, and its parameters are bound by
		// the names after the colons. The BETWEEN form includes both fromDate and toDate, while
		// the single-date and yearStart forms bound createdOn only from below.
		@NamedQuery(name = PatientImpl.BY_ENTERPRISE, query = "Select p from PatientImpl p where p.healthcareEnterprise=:enterprise"),
		@NamedQuery(name = PatientImpl.BY_PATIENT_ID, query = "Select p from PatientImpl p where p.patientId=:patientId"),
		@NamedQuery(name = PatientImpl.BY_MISSING_PATIENT_ID_FACILITY, query = "Select p from PatientImpl p where (p.patientId=null or p.patientId='') and p.originFacility=:facility"),
		@NamedQuery(name = PatientImpl.BY_CURRENT_FACILITY, query = "Select p from PatientImpl p where p.currentFacility=:currentFacility"),
		@NamedQuery(name = PatientImpl.BY_ORIGINAL_FACILITY, query = "Select p from PatientImpl p where p.originFacility=:originFacility"),
		@NamedQuery(name = PatientImpl.BY_FACILITY_N_SINGLEDATE, query = "Select p from PatientImpl p where p.currentFacility=:currentFacility AND p.createdOn >=:fromDate"),
		@NamedQuery(name = PatientImpl.BY_FACILITY_N_FULLDATE, query = "Select p from PatientImpl p where p.currentFacility=:currentFacility AND p.createdOn between :fromDate AND :toDate"),
		@NamedQuery(name = PatientImpl.COUNT_BY_CURRENT_FACILITY, query = "Select count(p) from PatientImpl p where p.currentFacility=:currentFacility"),
		@NamedQuery(name = PatientImpl.COUNT_BY_ORIGIN_FACILITY, query = "Select count(p) from PatientImpl p where p.originFacility=:originFacility"),
		@NamedQuery(name = PatientImpl.COUNT_BY_ORIGIN_FACILITY_DATES, query = "Select count(p) from PatientImpl p where p.originFacility=:originFacility and p.createdOn >=:yearStart"),
		@NamedQuery(name = PatientImpl.COUNT_BY_ENTERPRISE, query = "Select count(p) from PatientImpl p where p.healthcareEnterprise=:healthcareEnterprise") })
@Indexed
@DiscriminatorValue(value = "patientValue")
@Cacheable
public class PatientImpl extends PersonImpl implements Patient {
	// Names under which the queries above are registered; callers pass these to look a query up,
	// and the annotations refer to the same constants, so the two cannot drift apart.
	public static final String BY_ENTERPRISE = "patient.PatientImpl.BY_ENTERPRISE";
	public static final String BY_PATIENT_ID = "patient.PatientImpl.BY_PATIENT_ID";
	public static final String BY_CURRENT_FACILITY = "patient.PatientImpl.BY_CURRENT_FACILITY";
	public static final String BY_ORIGINAL_FACILITY = "patient.PatientImpl.BY_ORIGINAL_FACILITY";
	public static final String COUNT_BY_CURRENT_FACILITY = "patient.PatientImpl.COUNT_BY_CURRENT_FACILITY";
	public static final String COUNT_BY_ORIGIN_FACILITY = "patient.PatientImpl.COUNT_BY_ORIGIN_FACILITY";
	public static final String COUNT_BY_ORIGIN_FACILITY_DATES = "patient.PatientImpl.COUNT_BY_ORIGIN_FACILITY_DATES";
	public static final String COUNT_BY_ENTERPRISE = "patient.PatientImpl.COUNT_BY_ENTERPRISE";
	public static final String BY_FACILITY_N_SINGLEDATE = "patient.PatientImpl.BY_FACILITY_N_SINGLEDATE";
	public static final String BY_FACILITY_N_FULLDATE = "patient.PatientImpl.BY_FACILITY_N_FULLDATE";
	public static final String BY_MISSING_PATIENT_ID_FACILITY = "patient.PatientImpl.BY_MISSING_PATIENT_ID_FACILITY";

	// Snake-case column names, as in the @Column mappings, of birth order, religion, languages
	// spoken and employment status, not the camel-case search field names.
	public static final String[] SEARCH_FIELDS = { "birth_order", "religion", "languages_spoken",
			"employment_status" };

	// Inverse side of the episode relation: the patient reference on each episode owns the link,
	// so adding to this list alone stores nothing. It is loaded lazily and left out of Envers
	// revisions.
	@OneToMany(mappedBy = "patient", targetEntity = HealthcareEpisodeImpl.class, fetch = FetchType.LAZY)
	@NotAudited
	private List<HealthcareEpisode> healthcareEpisodes = new ArrayList<HealthcareEpisode>();

	private static final long serialVersionUID = -7083084648415811255L;

	// Required column with a database index; the search field is not analyzed, so a search matches
	// the whole id exactly rather than word by word.
	@Field(name = "patientId", store = Store.YES, index = Index.YES, analyze = Analyze.NO)
	@Column(nullable = false, name = "patient_id")
	@org.hibernate.annotations.Index(name = "IDX_PAT_ID")
	private String patientId;

	// A new patient starts as first in birth order.
	@Field(name = "birthOrder", store = Store.YES, index = Index.YES, analyze = Analyze.YES)
	@Column(name = "birth_order")
	private int birthOrder = 1;

	@Field(name = "religion", store = Store.YES, index = Index.YES, analyze = Analyze.YES)
	@Column(name = "religion")
	private String religion;

	@Field(name = "languagesSpoken", store = Store.YES, index = Index.YES, analyze = Analyze.YES)
	@Column(name = "languages_spoken")
	private String languagesSpoken;

	@Field(name = "employmentStatus", store = Store.YES, index = Index.YES, analyze = Analyze.YES)
	@Column(name = "employment_status")
	private String employmentStatus;

	// A primitive int, so an unset household size reads as 0, not null.
	@Field(name = "numberInHousehold", store = Store.YES, index = Index.YES, analyze = Analyze.YES)
	@Column(name = "number_in_household")
	private int numberInHousehold;

	@Field(name = "emergencyContantFriend", store = Store.YES, index = Index.YES, analyze = Analyze.YES)
	@Column(name = "emergency_contant_friend")
	private String emergencyContantFriend;

	@Field(name = "emergencyContantFamily", store = Store.YES, index = Index.YES, analyze = Analyze.YES)
	@Column(name = "emergency_contact_family")
	private String emergencyContantFamily;

	@Field(name = "guardianName", store = Store.YES, index = Index.YES, analyze = Analyze.YES)
	@Column(name = "guadian_name")
	private String guardianName;

	@Field(name = "motherMaidenName", store = Store.YES, index = Index.YES, analyze = Analyze.YES)
	@Column(name = "mother_maiden_name")
	private String motherMaidenName;

	@Field(name = "guardianAddress", store = Store.YES, index = Index.YES, analyze = Analyze.YES)
	@Column(name = "guardian_address")
	private String guardianAddress;

	@Field(name = "nokName", store = Store.YES, index = Index.YES, analyze = Analyze.YES)
	@Column(name = "nok_name")
	private String nokName;

	// Stored as the enum constant's name, so renaming a Relationship constant leaves existing rows
	// holding a name that matches no constant.
	@Field(name = "nokRelationship", store = Store.YES, index = Index.YES, analyze = Analyze.NO)
	@Enumerated(EnumType.STRING)
	@Column(name = "nok_relationship")
	private Relationship nokRelationship;

	@Field(name = "nokHomePhone", store = Store.YES, index = Index.YES, analyze = Analyze.NO)
	@Column(name = "nok_home_phone")
	private String nokHomePhone;

	@Field(name = "nokEmail", store = Store.YES, index = Index.YES, analyze = Analyze.NO)
	@Column(name = "nok_email")
	private String nokEmail;

	@Field(name = "nokBusinessPhone", store = Store.YES, index = Index.YES, analyze = Analyze.NO)
	@Column(name = "nok_business_phone")
	private String nokBusinessPhone;

	// Also stored by constant name; a new patient defaults to MARRIED until a caller sets
	// otherwise.
	@Field(name = "parentalMaritalStatus", store = Store.YES, index = Index.YES, analyze = Analyze.YES)
	@Column(name = "parental_marital_status")
	@Enumerated(EnumType.STRING)
	private MaritalStatus parentalMaritalStatus = MaritalStatus.MARRIED;

	// Indexed but not stored in the index, so searches can filter on it but cannot read it back
	// from a hit; defaults to false.
	@Field(name = "interpretorRequired", store = Store.NO, index = Index.YES, analyze = Analyze.NO)
	@Column(name = "interpretor_required")
	private boolean interpretorRequired = false;

	@Field(name = "currentVocationalStatus", store = Store.YES, index = Index.YES, analyze = Analyze.YES)
	@Column(name = "current_vocation_status")
	private String currentVocationalStatus;

	@Field(name = "emergencyContactNum", store = Store.YES, index = Index.YES, analyze = Analyze.NO)
	@Column(name = "emergency_contact_num")
	private String emergencyContactNum;

	@Field(name = "emergencyContactAddress", store = Store.YES, index = Index.YES, analyze = Analyze.YES)
	@Column(name = "emergency_contact_address")
	private String emergencyContactAddress;

	@Field(name = "patientRecordActivityStatus", store = Store.YES, index = Index.YES, analyze = Analyze.YES)
	@Column(name = "patient_record_activity_status")
	private String patientRecordActivityStatus;

	// Indexed, not stored and not analyzed: usable only for exact-match filtering, like the
	// clergyman phone and the created-by and updated-by names below.
	@Field(name = "clergymanName", store = Store.NO, index = Index.YES, analyze = Analyze.NO)
	@Column(name = "clergyman_name")
	private String clergymanName;

	@Field(name = "clergymanPhone", store = Store.NO, index = Index.YES, analyze = Analyze.NO)
	@Column(name = "clergyman_phone")
	private String clergymanPhone;

	@Field(name = "createdBy", store = Store.NO, index = Index.YES, analyze = Analyze.NO)
	@Column(name = "created_by")
	private String createdBy;

	@Field(name = "updatedBy", store = Store.NO, index = Index.YES, analyze = Analyze.NO)
	@Column(name = "updated_by")
	private String updatedBy;

	@Field(name = "employmentId", store = Store.YES, index = Index.YES, analyze = Analyze.YES)
	@Column(name = "employment_id")
	private String employmentId;

	@Column(name = "department")
	@Field(name = "department", store = Store.YES, index = Index.YES, analyze = Analyze.YES)
	private String department;

	// Persisted but not full-text indexed, unlike department, so searches cannot reach it.
	@Column(name = "department_unit")
	private String departmentUnit;

	// Embedded component whose columns live in the patient table; @IndexedEmbedded adds its search
	// fields to the patient's index document.
	@Embedded
	@IndexedEmbedded
	private PatientCharacteristicsImpl patientCharacteristics = new PatientCharacteristicsImpl();

	// Unanalyzed, so earlier patient numbers are found only by exact value.
	@Column(name = "old_patient_id")
	@Field(name = "oldPatientId", store = Store.YES, index = Index.YES, analyze = Analyze.NO)
	private String oldPatientId;

	@Column(name = "billing_account")
	@Field(name = "billingAccountId", store = Store.YES, index = Index.YES, analyze = Analyze.NO)
	private String billingAccountId;

	// Lazy many-to-one; reading its properties after the Hibernate session closes raises a
	// lazy-initialization error. The same holds for unit and rank.
	@JoinColumn(name = "facility_patient_category")
	@ManyToOne(targetEntity = FacilityPatientCategoryImpl.class, fetch = FetchType.LAZY)
	private FacilityPatientCategory facilityPatientCategory;

	@JoinColumn(name = "unit")
	@ManyToOne(targetEntity = UnitImpl.class, fetch = FetchType.LAZY)
	private Unit unit;

	// Backs getSecondaryId; a null or empty value makes that getter report patientId instead.
	private String secondaryId;

	// Not persisted; getSerialId computes its value from the secondary id rather than reading this
	// field.
	@Transient
	private String serialId;

	// Setting this through setRank also copies the rank's title name into the inherited title.
	@JoinColumn(name = "rank")
	@ManyToOne(targetEntity = TitleImpl.class, fetch = FetchType.LAZY)
	private Title rank;

	// Inverse, lazily loaded and unaudited list of funding links, written into the index through
	// FundingProviderFieldBridge as well as embedded; entitled() reads it.
	@OneToMany(mappedBy = "patient", targetEntity = PatientFundingProviderImpl.class, fetch = FetchType.LAZY)
	@NotAudited
	@IndexedEmbedded
	@Field
	@FieldBridge(impl = FundingProviderFieldBridge.class)
	private List<PatientFundingProvider> patientFundingProviders = new ArrayList<PatientFundingProvider>();

	// Persist, merge and remove cascade from the patient to its allergies. With orphanRemoval,
	// taking an allergy out of this list deletes it when the session flushes. Elements are typed
	// as Observation but mapped as AllergyImpl.
	@OneToMany(targetEntity = AllergyImpl.class, fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST,
			CascadeType.MERGE, CascadeType.REMOVE }, orphanRemoval = true, mappedBy = "patient")
	@NotAudited
	private List<Observation> allergies = new ArrayList<Observation>();

	// In-memory flag only, default false. Nothing in this class derives it from entitled() or from
	// the funding providers, so callers must set it.
	@Transient
	private boolean insured = false;

	// Gives each newly built patient its own characteristics component before any accessor runs.
	public PatientImpl() {
		patientCharacteristics = new PatientCharacteristicsImpl();
	}

	public int getBirthOrder() {
		return birthOrder;
	}

	public void setBirthOrder(int birthOrder) {
		this.birthOrder = birthOrder;
	}

	public String getClergymanName() {
		return clergymanName;
	}

	public void setClergymanName(String clergymanName) {
		this.clergymanName = clergymanName;
	}

	public String getClergymanPhone() {
		return clergymanPhone;
	}

	public void setClergymanPhone(String clergymanPhone) {
		this.clergymanPhone = clergymanPhone;
	}

	public String getCurrentVocationalStatus() {
		return currentVocationalStatus;
	}

	public void setCurrentVocationalStatus(String currentVocationalStatus) {
		this.currentVocationalStatus = currentVocationalStatus;
	}

	public String getNokEmail() {
		return nokEmail;
	}

	public void setNokEmail(String nokEmail) {
		this.nokEmail = nokEmail;
	}

	public String getEmergencyContactAddress() {
		return emergencyContactAddress;
	}

	public void setEmergencyContactAddress(String emergencyContactAddress) {
		this.emergencyContactAddress = emergencyContactAddress;
	}

	public String getEmergencyContactNum() {
		return emergencyContactNum;
	}

	public void setEmergencyContactNum(String emergencyContactNum) {
		this.emergencyContactNum = emergencyContactNum;
	}

	public String getEmergencyContantFamily() {
		return emergencyContantFamily;
	}

	public void setEmergencyContantFamily(String emergencyContantFamily) {
		this.emergencyContantFamily = emergencyContantFamily;
	}

	public String getEmergencyContantFriend() {
		return emergencyContantFriend;
	}

	public void setEmergencyContantFriend(String emergencyContantFriend) {
		this.emergencyContantFriend = emergencyContantFriend;
	}

	public String getEmploymentStatus() {
		return employmentStatus;
	}

	public void setEmploymentStatus(String employmentStatus) {
		this.employmentStatus = employmentStatus;
	}

	public String getGuardianAddress() {
		return guardianAddress;
	}

	public void setGuardianAddress(String guardianAddress) {
		this.guardianAddress = guardianAddress;
	}

	public String getGuardianName() {
		return guardianName;
	}

	public void setGuardianName(String guardianName) {
		this.guardianName = guardianName;
	}

	public List<HealthcareEpisode> getHealthcareEpisodes() {
		return healthcareEpisodes;
	}

	public void setHealthcareEpisodes(List<HealthcareEpisode> healthcareEpisodes) {
		this.healthcareEpisodes = healthcareEpisodes;
	}

	public boolean isInterpretorRequired() {
		return interpretorRequired;
	}

	public void setInterpretorRequired(boolean interpretorRequired) {
		this.interpretorRequired = interpretorRequired;
	}

	public String getLanguagesSpoken() {
		return languagesSpoken;
	}

	public void setLanguagesSpoken(String languagesSpoken) {
		this.languagesSpoken = languagesSpoken;
	}

	public String getNokBusinessPhone() {
		return nokBusinessPhone;
	}

	public void setNokBusinessPhone(String nokBusinessPhone) {
		this.nokBusinessPhone = nokBusinessPhone;
	}

	public String getNokHomePhone() {
		return nokHomePhone;
	}

	public void setNokHomePhone(String nokHomePhone) {
		this.nokHomePhone = nokHomePhone;
	}

	public String getNokName() {
		return nokName;
	}

	public void setNokName(String nokName) {
		this.nokName = nokName;
	}

	public Relationship getNokRelationship() {
		return nokRelationship;
	}

	public void setNokRelationship(Relationship nokRelationship) {
		this.nokRelationship = nokRelationship;
	}

	public int getNumberInHousehold() {
		return numberInHousehold;
	}

	public void setNumberInHousehold(int numberInHousehold) {
		this.numberInHousehold = numberInHousehold;
	}

	public MaritalStatus getParentalMaritalStatus() {
		return parentalMaritalStatus;
	}

	public void setParentalMaritalStatus(MaritalStatus parentalMaritalStatus) {
		this.parentalMaritalStatus = parentalMaritalStatus;
	}

	// Returns the concrete type, narrowing the interface's return type.
	@Override
	public PatientCharacteristicsImpl getPatientCharacteristics() {
		return patientCharacteristics;
	}

	// Casts to the concrete type, so any other PatientCharacteristics implementation throws
	// ClassCastException here; null passes through.
	public void setPatientCharacteristics(PatientCharacteristics patientCharacteristics) {
		this.patientCharacteristics = (PatientCharacteristicsImpl) patientCharacteristics;
	}

	@Override
	public String getPatientId() {
		return patientId;
	}

	public void setPatientId(String patientNumber) {
		this.patientId = patientNumber;
	}

	public String getPatientRecordActivityStatus() {
		return patientRecordActivityStatus;
	}

	public void setPatientRecordActivityStatus(String patientRecordActivityStatus) {
		this.patientRecordActivityStatus = patientRecordActivityStatus;
	}

	public String getReligion() {
		return religion;
	}

	public void setReligion(String religion) {
		this.religion = religion;
	}

	// Prints the inherited full name, so a patient turned into text shows the name rather than an
	// id.
	@Override
	public String toString() {
		return getFullName();
	}

	// Address and phone accessors map onto the inherited residential address and phone number; no
	// separate patient columns exist for them.
	@Override
	public Address getAddress() {
		return getResidentialAddress();
	}

	public String getPhone() {
		return getPhoneNumber();
	}

	public void setAddress(Address address) {
		setResidentialAddress(address);
	}

	public void setPhone(String phone) {
		this.setPhoneNumber(phone);

	}

	public void setStakeholderName(String stakeholderName) {

	}

	public String getMotherMaidenName() {
		return motherMaidenName;
	}

	public void setMotherMaidenName(String motherMaidenName) {
		this.motherMaidenName = motherMaidenName;
	}

	// Joins first and last name with no separator: first "A" and last "B" give "AB", and a null
	// part appears as the text "null".
	public String getStakeholderName() {
		return this.getFirstName() + this.getLastName();
	}

	// Delegates to the person value; the @Field here adds it to the patient search index as
	// firstName, and the same holds for maidenName and lastName below.
	@Override
	@Field
	public String getFirstName() {
		return super.getFirstName();
	}

	@Override
	public String getFullName() {

		return super.getFullName();
	}

	@Override
	@Field
	public String getMaidenName() {

		return super.getMaidenName();
	}

	@Override
	@Field
	public String getLastName() {

		return super.getLastName();
	}

	public String getOldPatientId() {
		return oldPatientId;
	}

	public void setOldPatientId(String oldPatientId) {
		this.oldPatientId = oldPatientId;
	}

	// Delegates unchanged; getAgeClass reads the birth date through this method.
	@Override
	public Date getBirthDate() {
		return super.getBirthDate();
	}

	public String getEmploymentId() {
		return employmentId;
	}

	public void setEmploymentId(String employeeId) {
		this.employmentId = employeeId;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getDepartmentUnit() {
		return departmentUnit;
	}

	public void setDepartmentUnit(String departmentUnit) {
		this.departmentUnit = departmentUnit;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public List<PatientFundingProvider> getPatientFundingProviders() {
		return patientFundingProviders;
	}

	public void setPatientFundingProviders(List<PatientFundingProvider> patientFundingProviders) {
		this.patientFundingProviders = patientFundingProviders;
	}

	// Returns false for a null or empty list. Any other list returns true unless it holds exactly
	// one provider whose type is SELF.
	public boolean entitled() {
		if (patientFundingProviders != null && !patientFundingProviders.isEmpty()) {
			boolean entitled = true;
			// Each pass overwrites the flag, and the SELF test also needs size 1, so for lists of
			// two or more it never fires: [SELF, SELF] still returns true.
			for (PatientFundingProvider provider : patientFundingProviders) {
				// a sole self-paying provider does not entitle the patient
				if (provider.getFundingProvider().getFundingProviderType() == FundingProviderType.SELF
						&& patientFundingProviders.size() == 1) {
					// Reached only for a one-element list, so this value is the result: [SELF]
					// gives false.
					entitled = false;
					continue;
				}
				// Reached for a sole non-SELF provider and for every provider of a longer list.
				entitled = true;
			}

			return entitled;
		}
		return false;
	}

	public void setInsured(boolean insured) {
		this.insured = insured;
	}

	public boolean isInsured() {
		return this.insured;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public String getBillingAccountId() {
		return billingAccountId;
	}

	public void setBillingAccountId(String billingAccountId) {
		this.billingAccountId = billingAccountId;
	}

	public FacilityPatientCategory getFacilityPatientCategory() {
		return facilityPatientCategory;
	}

	public void setFacilityPatientCategory(FacilityPatientCategory facilityPatientCategory) {
		this.facilityPatientCategory = facilityPatientCategory;
	}

	public Unit getUnit() {
		return unit;
	}

	public void setUnit(Unit unit) {
		this.unit = unit;
	}

	public Title getRank() {
		return rank;
	}

	public void setRank(Title rank) {
		this.rank = rank;
		// A null rank clears the rank but leaves the previously copied title in place.
		if (rank != null) {
			setTitle(rank.getTitleName());
		}
	}

	// Classifies the patient by birth date through AgeClass.getByDate.
	public AgeClass getAgeClass() {
		return AgeClass.getByDate(getBirthDate());
	}

	// The @Field sits on the getter, so the index holds the value after the fallback: with no
	// secondary id, patientId is indexed under secondaryId.
	@Override
	@Field(name = "secondaryId", store = Store.YES, index = Index.YES, analyze = Analyze.NO)
	public String getSecondaryId() {

		// Both null and "" count as missing, so an empty secondary id never hides patientId.
		if (Strings.isNullOrEmpty(secondaryId)) {
			return this.patientId;
		}
		return secondaryId;
	}

	public void setSecondaryId(String secondaryId) {
		this.secondaryId = secondaryId;
	}

	// Gives the same result as getSecondaryId: the secondary id when present, else patientId.
	public String getDisplayId() {

		if (!Strings.isNullOrEmpty(secondaryId)) {
			return secondaryId;
		}

		return patientId;
	}

	// Indexed from the getter like secondaryId. The source is getSecondaryId, so it falls back to
	// patientId; if both are null or empty the result is null.
	@Field(name = "serialId", store = Store.YES, index = Index.YES, analyze = Analyze.NO)
	public String getSerialId() {
		serialId = null;
		if (!Strings.isNullOrEmpty(getSecondaryId())) {
			// Splits on every dash. String.split drops trailing empty parts, so "AB-" gives one
			// part and returns "AB".
			String[] parts = getSecondaryId().split("-");
			// No dash: the whole id is the serial, e.g. "00123" returns "00123".
			if (parts.length == 1)
				return parts[0];
			else {
				// Two or more parts return the second: "AB-00123" and "AB-00123-X" both give
				// "00123", and "-00123" gives "00123" because the first part is empty.
				return (parts[1] != null) ? parts[1] : getSecondaryId();
			}
		}
		return serialId;
	}

	public void setSerialId(String serialId) {
		this.serialId = serialId;
	}

	// The list is managed by the cascade and orphan rules on the field, so changes to it decide
	// which allergies are stored or deleted.
	public List<Observation> getAllergies() {
		return allergies;
	}

	public void setAllergies(List<Observation> allergies) {
		this.allergies = allergies;
	}
}

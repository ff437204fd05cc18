/*
 * Maps a person record for JPA persistence, Envers auditing and Hibernate Search indexing.
 * Identity, contact and document fields are stored as plain columns and indexed. Links to an
 * enterprise, facilities and addresses are many-to-one references to the concrete implementation
 * types. Setters that accept interfaces cast to those types. Getters for full name, age, image
 * path, picture presence and labour eligibility compute their results from stored fields rather
 * than reading the transient fields of the same name. setCurrentFacility and setFacility work
 * together so that the first facility a person leaves is kept as the origin.
 */
package com.velrotro.hims.model.personal;

import com.velrotro.hims.model.Address;
import com.velrotro.hims.model.AddressImpl;
import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.Selectable;
import com.velrotro.hims.model.SystemUser;
import com.velrotro.hims.model.SystemUserImpl;
import com.velrotro.hims.model.fieldbridge.StringFieldBridge;
import com.velrotro.hims.model.organisation.HealthcareEnterprise;
import com.velrotro.hims.model.organisation.HealthcareEnterpriseImpl;
import com.velrotro.hims.model.organisation.TreatmentFacility;
import com.velrotro.hims.model.organisation.TreatmentFacilityImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Past;

import org.hibernate.annotations.Index;
import org.hibernate.envers.Audited;
import org.hibernate.envers.NotAudited;
import org.hibernate.envers.RelationTargetAuditMode;
import org.hibernate.search.annotations.Analyze;
import org.hibernate.search.annotations.DateBridge;
import org.hibernate.search.annotations.Field;
import org.hibernate.search.annotations.FieldBridge;
import org.hibernate.search.annotations.Indexed;
import org.hibernate.search.annotations.IndexedEmbedded;
import org.hibernate.search.annotations.Resolution;
import org.hibernate.search.annotations.Store;
import org.hibernate.validator.constraints.Email;
import org.joda.time.DateTime;
import org.joda.time.Period;

/**
 * With JOINED inheritance, subclasses keep their own columns in separate tables joined to person
 * by primary key, and personType tells each row's subtype. Envers records a revision for each
 * change, and every instance goes into the full-text index.
 */
@Entity
@Inheritance(strategy = InheritanceType.JOINED)
@DiscriminatorColumn(name = "personType")
@Table(name = "person")
@Audited
@Indexed
public class PersonImpl extends Model implements Person, Selectable {
    
    /**
     * This is the inverse side: AlternateNameImpl.person holds the foreign key. Adding an entry
     * here without calling setPerson on it stores no link. Changes to this list are left out of
     * audit revisions, and a new person starts with an empty list, not null.
     */
    @OneToMany(mappedBy = "person", targetEntity = AlternateNameImpl.class, fetch = FetchType.LAZY)
    @NotAudited
    private List<AlternateName> alternateNames = new ArrayList<>();
    
    
    @ManyToOne(fetch = FetchType.LAZY)
    @NotNull
    @Audited(targetAuditMode = RelationTargetAuditMode.NOT_AUDITED)
    @Index(name = "IDX_PERS_HEAL_ENT")
    @IndexedEmbedded
    @FieldBridge(impl = StringFieldBridge.class)
    private HealthcareEnterpriseImpl healthcareEnterprise;
    
    /**
     * Set either directly or by setCurrentFacility the first time a current facility is replaced.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @Audited(targetAuditMode = RelationTargetAuditMode.NOT_AUDITED)
    @Index(name = "IDX_PERS_ORIG_FAC")
    @IndexedEmbedded
    @FieldBridge(impl = StringFieldBridge.class)
    private TreatmentFacilityImpl originFacility;
    
    /**
     * No fetch type is given here, unlike the other relations, so JPA's eager default for
     * many-to-one applies.
     */
    @ManyToOne
    @Audited(targetAuditMode = RelationTargetAuditMode.NOT_AUDITED)
    @Index(name = "IDX_PERS_CUR_FAC")
    @IndexedEmbedded
    @FieldBridge(impl = StringFieldBridge.class)
    private TreatmentFacilityImpl currentFacility;

   private static final long serialVersionUID = 1L;

   /**
    * Analyzed fields are split into tokens, so a search matches single words. Store.YES keeps the
    * raw value in the index so it can be projected.
    */
   @Field(name = "firstName", store = Store.YES, index = org.hibernate.search.annotations.Index.YES, analyze = Analyze.YES)
   @Column(name = "first_name")
   private String firstName;

   @Field(name = "lastName", store = Store.YES, index = org.hibernate.search.annotations.Index.YES, analyze = Analyze.YES)
   @Column(name = "last_name")
   private String lastName;

   @Field(name = "middleName", store = Store.YES, index = org.hibernate.search.annotations.Index.YES, analyze = Analyze.YES)
   @Column(name = "middle_name")
   private String middleName;

   @Field(name = "maidenName", store = Store.YES, index = org.hibernate.search.annotations.Index.YES, analyze = Analyze.YES)
   @Column(name = "maiden_name")
   private String maidenName;

   @Field(name = "birthPlace", store = Store.YES, index = org.hibernate.search.annotations.Index.YES, analyze = Analyze.YES)
   @Column(name = "birth_place")
   private String birthPlace;

   /**
    * The enum constant's name is stored, so renaming a constant leaves existing rows unreadable.
    * The field is not analyzed, so a search must match that exact name.
    */
   @Enumerated(EnumType.STRING)
   @Field(name = "maritalStatus", store = Store.YES, index = org.hibernate.search.annotations.Index.YES, analyze = Analyze.NO)
   @Column(name = "marital_status")
   private MaritalStatus maritalStatus;

   @Enumerated(EnumType.STRING)
   @Field(name = "gender", store = Store.YES, index = org.hibernate.search.annotations.Index.YES, analyze = Analyze.NO)
   @Column(name = "gender")
   private Gender gender;

        /**
         * Only the date is kept, it must lie in the past under validation, and it is indexed at
         * day resolution. getAge and isEnableLabour are derived from it.
         */
        @Temporal(TemporalType.DATE)
        @Past
        @Field(name = "birthDate", store = Store.YES, index = org.hibernate.search.annotations.Index.YES, analyze = Analyze.NO)
        @DateBridge(resolution = Resolution.DAY)
        @Column(name = "birth_date")
        private Date birthDate;

   /**
    * A new person gets a non-null default nationality until a setter replaces it.
    */
   @Column(name = "nationality")
   private String nationality = "Ghanaian";

   @Column(name = "current_occupation")
   private String currentOccupation; //Servant, Self Employed etc.

   @Column(name = "current_employer_name")
   @Field(name = "currentEmployerName", store = Store.YES, index = org.hibernate.search.annotations.Index.YES, analyze = Analyze.YES)
   private String currentEmployerName;
    
   private String workPhone;
   
   @Column(name = "district_reside")
   private String districtReside;
   
    /**
     * With cascade ALL, persisting, merging or removing the person does the same to this address.
     * An address shared with another person is therefore removed along with either one.
     */
    @ManyToOne(cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    @Audited(targetAuditMode = RelationTargetAuditMode.NOT_AUDITED)
    @IndexedEmbedded
    @JoinColumn(name = "temporary_address")
    @FieldBridge(impl = StringFieldBridge.class)
    private AddressImpl temporaryAddress;
    
    @ManyToOne(cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    @Audited(targetAuditMode = RelationTargetAuditMode.NOT_AUDITED)
    @IndexedEmbedded
    @JoinColumn(name = "work_address")
    @FieldBridge(impl = StringFieldBridge.class)
    private AddressImpl workAddress;
    
    /**
     * Checked for email format when present; null passes validation.
     */
    @Email
    @Field(name = "email", store = Store.YES, index = org.hibernate.search.annotations.Index.YES, analyze = Analyze.YES)
    private String email;
   
   @Field(name = "phoneNumber", store = Store.YES, index = org.hibernate.search.annotations.Index.YES, analyze = Analyze.YES)
   @Column(name = "phone_number")
   private String phoneNumber;
   
   private String title;
   
   /**
    * Starts as false, and setDeceased ignores null.
    */
   @Field(name = "deceased", store = Store.YES, index = org.hibernate.search.annotations.Index.YES, analyze = Analyze.NO)
   @Column(name = "deceased")
   private Boolean deceased = false;
   
   @ManyToOne(cascade = CascadeType.ALL)
   @JoinColumn(name = "residential_address")
   @Audited(targetAuditMode = RelationTargetAuditMode.NOT_AUDITED)
   @IndexedEmbedded
   @FieldBridge(impl = StringFieldBridge.class)
   private AddressImpl residentialAddress;
   
   /**
    * Identifier fields are not analyzed, so a search must match the whole stored value.
    */
   @Column(name = "passport_number")
   @Field(name = "passportNumber", store = Store.YES, index = org.hibernate.search.annotations.Index.YES, analyze = Analyze.NO)
   private String passportNumber;
   
   @Column(name = "voter_id")
   @Field(name = "voterId", store = Store.YES, index = org.hibernate.search.annotations.Index.YES, analyze = Analyze.NO)
   private String voterId;
   
   @Column(name = "driver_license_number")
   @Field(name = "driverLicenseNumber", store = Store.YES, index = org.hibernate.search.annotations.Index.YES, analyze = Analyze.NO)
   private String driverLicenseNumber;
   
   @Column(name = "facility_card_id")
   @Field(name = "facilityCardId", store = Store.YES, index = org.hibernate.search.annotations.Index.YES, analyze = Analyze.NO)
   private String facilityCardId;
   
   @Column(name = "medical_insurance_id")
   @Field(name = "medicalInsuranceId", store = Store.YES, index = org.hibernate.search.annotations.Index.YES, analyze = Analyze.NO)
   private String medicalInsuranceId;
   
   @Column(name = "social_security_number")
   @Field(name = "socialSecurityNumber", store = Store.YES, index = org.hibernate.search.annotations.Index.YES, analyze = Analyze.NO)
   private String socialSecurityNumber;
   
   /**
    * Caches the last result of getFullName or the value given to setFullName; toString returns
    * this cache.
    */
   @Transient
   private String fullName;
   
   /**
    * Raw image bytes; isHasPicture checks for a non-empty array.
    */
   @Column(name = "picture")
   private byte[] picture;
   
   /**
    * Owned by SystemUserImpl.person, so this side maps no column of its own.
    */
   @OneToOne(mappedBy = "person", targetEntity = SystemUserImpl.class, fetch = FetchType.LAZY)
   private SystemUser systemUser;
 
   /**
    * This field and the two below are not persisted. Their getters compute a value from other
    * fields instead of reading them.
    */
   @Transient
   private boolean hasPicture;
  
   @Transient
   private int age;
   
   @Transient
   private String imageURL;

    public Date getBirthDate() {
	return birthDate;
    }
    
    public void setBirthDate(Date birthDate) {
	this.birthDate = birthDate;
    }

    public String getEmail() {
	return email;
    }

    public void setEmail(String email) {
	this.email = email;
    }

    @Override
    public String getFirstName() {
	return firstName;
    }

    public void setFirstName(String firstName) {
	this.firstName = firstName;
    }

    @Override
    public String getLastName() {
	return lastName;
    }

    public void setLastName(String lastName) {
	this.lastName = lastName;
    }

    @Override
    public String getTitle() {
	return title;
    }

    public void setTitle(String title) {
	this.title = title;
    }

    public String getPhoneNumber() {
	return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
	this.phoneNumber = phoneNumber;
    }

    public String getBirthPlace() {
	return birthPlace;
    }

    public void setBirthPlace(String birthPlace) {
	this.birthPlace = birthPlace;
    }

    public String getCurrentEmployerName() {
	return currentEmployerName;
    }

    public void setCurrentEmployerName(String currentEmployerName) {
	this.currentEmployerName = currentEmployerName;
    }

    public String getCurrentOccupation() {
	return currentOccupation;
    }

    public void setCurrentOccupation(String currentOccupation) {
	this.currentOccupation = currentOccupation;
    }

    public String getDistrictReside() {
	return districtReside;
    }

    public void setDistrictReside(String districtReside) {
	this.districtReside = districtReside;
    }

    public Gender getGender() {
	return gender;
    }

    public void setGender(Gender gender) {
	this.gender = gender;
    }

    public String getMaidenName() {
	return maidenName;
    }

    public void setMaidenName(String maidenName) {
	this.maidenName = maidenName;
    }

    public MaritalStatus getMaritalStatus() {
	return maritalStatus;
    }

    public void setMaritalStatus(MaritalStatus maritalStatus) {
	this.maritalStatus = maritalStatus;
    }

    public String getNationality() {
	return nationality;
    }

    public void setNationality(String nationality) {
	this.nationality = nationality;
    }

    @Override
    public AddressImpl getResidentialAddress() {
	return residentialAddress;
    }

    /**
     * The cast needs an AddressImpl. Another Address implementation throws ClassCastException,
     * while null passes through.
     */
    public void setResidentialAddress(Address residentialAddress) {
	this.residentialAddress = (AddressImpl) residentialAddress;
    }

    @Override
    public AddressImpl getTemporaryAddress() {
	return temporaryAddress;
    }

    public void setTemporaryAddress(Address temporaryAddress) {
	this.temporaryAddress = (AddressImpl) temporaryAddress;
    }

    @Override
    public AddressImpl getWorkAddress() {
        return workAddress;
    }

    public void setWorkAddress(Address workAddress) {
        this.workAddress = (AddressImpl) workAddress;
    }
    
    public String getWorkPhone() {
        return workPhone;
    }

    public void setWorkPhone(String workPhone) {
        this.workPhone = workPhone;
    }
    
    /**
     * Replaces the list reference. Each entry still needs its own person set before the link is
     * stored.
     */
    public void setAlternateNames(List<AlternateName> alternateNames) {
        this.alternateNames = alternateNames;
    }

    public List<AlternateName> getAlternateNames() {
        return alternateNames;
    }

    public TreatmentFacility getCurrentFacility() {
	return currentFacility;
    }

    /**
     * Example: on a new person, setting A leaves origin null, because the previous current was
     * null, and makes current A. Setting B then makes origin A and current B. Setting C after that
     * keeps origin A.
     */
    public void setCurrentFacility(TreatmentFacility currentFacility) {
        // without an origin yet, the facility being replaced becomes the origin
        if (originFacility  == null){
            originFacility = this.currentFacility;
        }
	// The cast needs a TreatmentFacilityImpl; null is accepted.
	this.currentFacility = (TreatmentFacilityImpl) currentFacility;
    }
    
    public TreatmentFacility getOriginFacility(){
        return originFacility;
    }
    
    /**
     * Overwrites the origin unconditionally. Setting it to null lets the next setCurrentFacility
     * capture a new origin.
     */
    public void setOriginFacility(TreatmentFacility originFacility) {
        this.originFacility = (TreatmentFacilityImpl) originFacility;
    }
    
    @Override
    public HealthcareEnterpriseImpl getHealthcareEnterprise() {
        return healthcareEnterprise;
    }

    
    public void setHealthcareEnterprise(HealthcareEnterprise healthcareEnterprise) {
        this.healthcareEnterprise = (HealthcareEnterpriseImpl) healthcareEnterprise;
    }

    /**
     * Rebuilds first name, a space and last name on every call, then caches the result. A null
     * part becomes the text "null": a first name A with a null last name gives "A null".
     */
    @Override
    public String getFullName() {
        fullName = firstName + " " + lastName;
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * Returns the cache, so it is null until getFullName or setFullName has run.
     */
    @Override
    public String toString() {
        return fullName;
    }

/**
 * The origin is set first, so for a non-null facility setCurrentFacility finds it filled and keeps
 * it, and origin and current end up equal. With null, origin becomes the previous current facility
 * and current becomes null.
 */
public void setFacility(TreatmentFacility treatmentFacility) {
    setOriginFacility(treatmentFacility);
    setCurrentFacility(treatmentFacility);
}

    public byte[] getPicture() {
        return picture;
    }

    public void setPicture(byte[] picture) {
        this.picture = picture;
    }
    
    /**
     * Chosen from gender alone, and the imageURL field is never read. Any gender other than female
     * or male, including null, gives an empty string.
     */
    public String getImageURL() {
        if (getGender() == Gender.FEMALE) {
            return "/hims-web/resources/images/default_female.jpg";
        }
        else if(getGender() == Gender.MALE){
            return "/hims-web/resources/images/default_male.jpg";
        }
        return "";
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }
    
    /**
     * Counts whole years from the birth date to now with a Joda Period, so a person 30 years and
     * 364 days old gets 30. A null birth date gives 0.
     */
    public int getAge(){
        if (birthDate == null){
            return 0;
        }
        DateTime start     = new DateTime(birthDate.getTime());
        DateTime end       = new DateTime(); 
        return new Period(start, end).getYears();
    }

    public void setAge(int age) {
        this.age = age;
    }

    public Boolean isDeceased() {
        return deceased;
    }

    /**
     * A null argument is ignored and the previous value stays, which is false for a new person.
     */
    public void setDeceased(Boolean deceased) {
        if (deceased!=null) {
            this.deceased = deceased;
        }
    }

    public String getPassportNumber() {
        return passportNumber;
    }

    public void setPassportNumber(String passportNumber) {
        this.passportNumber = passportNumber;
    }

    public String getVoterId() {
        return voterId;
    }

    public void setVoterId(String voterId) {
        this.voterId = voterId;
    }

    public String getDriverLicenseNumber() {
        return driverLicenseNumber;
    }

    public void setDriverLicenseNumber(String driverLicenseNumber) {
        this.driverLicenseNumber = driverLicenseNumber;
    }

    public String getFacilityCardId() {
        return facilityCardId;
    }

    public void setFacilityCardId(String facilityCardId) {
        this.facilityCardId = facilityCardId;
    }

    public String getMedicalInsuranceId() {
        return medicalInsuranceId;
    }

    public void setMedicalInsuranceId(String medicalInsuranceId) {
        this.medicalInsuranceId = medicalInsuranceId;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public SystemUser getSystemUser() {
        return systemUser;
    }

    public void setSystemUser(SystemUser systemUser) {
        this.systemUser = systemUser;
    }
   
    /**
     * Returns the value inherited from Model unchanged.
     */
    @Override
    public Date getCreatedOn() {
        return super.getCreatedOn();
    }

    /**
     * True only for a non-null array of at least one byte; an empty array counts as no picture.
     */
    public boolean isHasPicture() {
        if (picture == null) {
           return false; 
        }else if(picture != null && picture.length >= 1){
               return true;
        }
        return false;
    }

    public void setHasPicture(boolean hasPicture) {
        this.hasPicture = hasPicture;
    }

    public String getSocialSecurityNumber() {
        return socialSecurityNumber;
    }

    public void setSocialSecurityNumber(String socialSecurityNumber) {
        this.socialSecurityNumber = socialSecurityNumber;
    }
    
    /**
     * Orders by comparing full names as strings, which is case-sensitive. A null name on this side
     * gives -1 before the other side is checked.
     */
    @Override
    public int compareTo(Person o) {
        if (this.getFullName() == null) {
            return -1;
        }
        if (o.getFullName() == null) {
            return 1;
        }
        return this.getFullName().compareTo(o.getFullName());
    }
   
    /**
     * True for females aged 10 through 55 inclusive: ages 10 and 55 give true, while 9 and 56 give
     * false. A missing birth date gives age 0, so the result is false. getAge is called twice, and
     * each call reads the current clock.
     */
    public boolean isEnableLabour() {
        if (getGender() == Gender.FEMALE && getAge() >= 10 && getAge() <= 55) {
            return true;
        }
        return false;
    }

}

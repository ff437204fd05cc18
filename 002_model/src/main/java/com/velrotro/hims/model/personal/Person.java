/*
 * Declares the full set of data a person record carries: names, birth details, contact numbers,
 * three separate addresses, identity document numbers, employment, picture and the facility and
 * enterprise the person belongs to. It combines the identity contract of UniqueModel with
 * Selectable and Comparable<Person>, so implementations must also define how two persons are
 * ordered. Nearly every property is a plain getter/setter pair, and each value is stored
 * separately; nothing here derives one value from another.
 */
package com.velrotro.hims.model.personal;

import com.velrotro.hims.model.Address;
import com.velrotro.hims.model.Selectable;
import com.velrotro.hims.model.SystemUser;
import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.organisation.HealthcareEnterprise;
import com.velrotro.hims.model.organisation.TreatmentFacility;

import java.util.Date;
import java.util.List;

/**
 * This is an abstract model for all type of persons in the system. A person is simply defined as an
 * individual entity that can act as a user of the system. The individual MUST have a unique officially
 * assigned ID.
 */
public interface Person extends UniqueModel, Selectable, Comparable<Person> {

	SystemUser getSystemUser();

	void setSystemUser( SystemUser user );

	/**
	 * Alternate names are exchanged as a whole list, and each AlternateName also points back to
	 * its Person through its own getPerson.
	 */
	List<AlternateName> getAlternateNames();

	Date getBirthDate();

	String getBirthPlace();

	String getCurrentEmployerName();

	String getCurrentOccupation();

	String getDistrictReside();

	String getEmail();

	String getFirstName();

	String getMiddleName();

	Gender getGender();

	TreatmentFacility getOriginFacility();

	String getLastName();

	String getMaidenName();

	MaritalStatus getMaritalStatus();

	String getNationality();

	String getPhoneNumber();

	Address getResidentialAddress();

	Address getTemporaryAddress();

	String getTitle();

	Address getWorkAddress();

	String getWorkPhone();

	void setAlternateNames( List<AlternateName> alternateNames );

	void setBirthDate( Date birthDate );

	void setBirthPlace( String birthPlace );

	void setCurrentEmployerName( String currentEmployerName );

	void setCurrentOccupation( String currentOccupation );

	void setDistrictReside( String districtReside );

	void setEmail( String email );

	void setFirstName( String firstName );

	void setMiddleName( String middleName );

	void setGender( Gender gender );

	void setOriginFacility( TreatmentFacility originFacility );

	void setLastName( String lastName );

	void setMaidenName( String maidenName );

	void setMaritalStatus( MaritalStatus maritalStatus );

	void setNationality( String nationality );

	void setPhoneNumber( String phoneNumber );

	void setResidentialAddress( Address residentialAddress );

	void setTemporaryAddress( Address temporaryAddress );

	void setTitle( String title );

	void setWorkAddress( Address workAddress );

	void setWorkPhone( String workPhone );

	TreatmentFacility getCurrentFacility();

	void setCurrentFacility( TreatmentFacility currentFacility );

	HealthcareEnterprise getHealthcareEnterprise();

	void setHealthcareEnterprise( HealthcareEnterprise healthcareEnterprise );

	String getImageURL();

	void setImageURL( String imageURL );

	/**
	 * The full name has its own setter, so it is stored apart from the first, middle and last
	 * names and can fall out of step with them.
	 */
	String getFullName();

	void setFullName( String fullName );

	/**
	 * The raw picture bytes, the hasPicture flag and the image URL are three independent
	 * properties; setting one does not update the others.
	 */
	byte[] getPicture();

	void setPicture( byte[] picture );

	/**
	 * Age is a primitive int with its own setter alongside the birth date, so an unset age reads
	 * as 0 rather than null.
	 */
	int getAge();

	void setAge( int age );

	/**
	 * A Boolean wrapper rather than boolean, so callers must allow for null as a third state
	 * besides true and false.
	 */
	Boolean isDeceased();

	void setDeceased( Boolean deceased );

	String getPassportNumber();

	void setPassportNumber( String passportNumber );

	String getVoterId();

	void setVoterId( String voterId );

	String getDriverLicenseNumber();

	void setDriverLicenseNumber( String driverLicenseNumber );

	String getFacilityCardId();

	void setFacilityCardId( String facilityCardId );

	String getMedicalInsuranceId();

	void setMedicalInsuranceId( String medicalInsuranceId );

	/**
	 * Redeclares a method inherited from a supertype, so the Person type states the creation date
	 * itself.
	 */
	@Override
	Date getCreatedOn();

	boolean isHasPicture();

	void setHasPicture( boolean hasPicture );

	String getSocialSecurityNumber();

	void setSocialSecurityNumber( String socialSecurityNumber );

	/**
	 * Read-only in this contract: there is no matching setter, so the value comes only from the
	 * implementation.
	 */
	boolean isEnableLabour();

}

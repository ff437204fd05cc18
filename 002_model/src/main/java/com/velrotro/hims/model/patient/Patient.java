/*
 * Declares the patient record: a Person and HealthcareStakeholder extended with several
 * identifiers, next-of-kin, guardian, emergency and clergy contacts, household and employment
 * details, funding providers, healthcare episodes and allergies. Most members come as getter and
 * setter pairs. A few are read-only, and their values come from the implementation.
 */
package com.velrotro.hims.model.patient;

import com.velrotro.hims.model.clinical.activity.HealthcareEpisode;
import com.velrotro.hims.model.clinical.activity.hl7.Observation;
import com.velrotro.hims.model.organisation.HealthcareStakeholder;
import com.velrotro.hims.model.organisation.Title;
import com.velrotro.hims.model.organisation.Unit;
import com.velrotro.hims.model.personal.MaritalStatus;
import com.velrotro.hims.model.personal.Person;
import com.velrotro.hims.model.personal.Relationship;

import java.util.List;

public interface Patient extends Person, HealthcareStakeholder {
    
    /**
     * Birth order and household size are primitive ints, so an unset value reads as 0 rather than
     * null.
     */
    int getBirthOrder();    

    String getClergymanName();

    String getClergymanPhone();

    String getCurrentVocationalStatus();

    String getEmergencyContactAddress();

    String getEmergencyContactNum();

    String getEmergencyContantFamily();

    String getEmergencyContantFriend();

    String getEmploymentStatus();

    String getGuardianAddress();

    String getGuardianName();

    /**
     * The setters replace the lists of episodes, funding providers and allergies as a whole; no
     * add or remove methods are declared.
     */
    List<HealthcareEpisode> getHealthcareEpisodes();

    String getLanguagesSpoken();

    String getNokEmail();

    String getNokBusinessPhone();

    String getNokHomePhone();

    String getNokName();

    Relationship getNokRelationship();

    int getNumberInHousehold();

    MaritalStatus getParentalMaritalStatus();

    PatientCharacteristics getPatientCharacteristics();

    /**
     * patientId, oldPatientId, secondaryId, serialId, billingAccountId and employmentId are
     * separate string identifiers. getDisplayId has no setter, so its value depends on the
     * implementation.
     */
    String getPatientId();

    String getPatientRecordActivityStatus();

    String getReligion();

    FacilityPatientCategory getFacilityPatientCategory();

    void setFacilityPatientCategory(FacilityPatientCategory facilityPatientCategory);

    boolean isInterpretorRequired();

    void setBirthOrder(int birthOrder);

    void setClergymanName(String clergymanName);

    void setClergymanPhone(String clergymanPhone);

    void setCurrentVocationalStatus(String currentVocationalStatus);

    void setEmergencyContactAddress(String emergencyContactAddress);

    void setEmergencyContactNum(String emergencyContactNum);

    void setEmergencyContantFamily(String emergencyContantFamily);

    void setEmergencyContantFriend(String emergencyContantFriend);

    void setEmploymentStatus(String employmentStatus);

    void setGuardianAddress(String guardianAddress);

    void setGuardianName(String guardianName);

    void setHealthcareEpisodes(List<HealthcareEpisode> healthcareEpisodes);

    void setInterpretorRequired(boolean interpretorRequired);

    void setLanguagesSpoken(String languagesSpoken);

    void setNokBusinessPhone(String nokBusinessPhone);

    void setNokHomePhone(String nokHomePhone);

    void setNokEmail(String nokEmail);

    void setNokName(String nokName);

    void setNokRelationship(Relationship nokRelationship);

    void setNumberInHousehold(int numberInHousehold);

    void setParentalMaritalStatus(MaritalStatus parentalMaritalStatus);

    void setPatientCharacteristics(PatientCharacteristics patientCharacteristics);

    void setPatientId(String patientId);

    void setPatientRecordActivityStatus(String patientRecordActivityStatus);

    void setReligion(String religion);

    String getOldPatientId();

    void setOldPatientId(String oldPatientId);

    String getEmploymentId();

    void setEmploymentId(String employmentId);

    /**
     * Department and departmentUnit are plain strings, separate from the Unit reference declared
     * further down.
     */
    String getDepartment();

    void setDepartment(String department);

    String getDepartmentUnit();

    void setDepartmentUnit(String departmentUnit);

    String getMotherMaidenName();

    void setMotherMaidenName(String motherMaidenName);

    /**
     * The insured flag has a getter and a setter. entitled() has no setter and no bean-style name,
     * so tools that read properties by getter name will not treat it as a property.
     */
    void setInsured(boolean insured);

    boolean isInsured();
    
    boolean entitled();

    List<PatientFundingProvider> getPatientFundingProviders();

    void setPatientFundingProviders(List<PatientFundingProvider> patientFundingProviders);

    /**
     * createdBy and updatedBy are free-text strings, not Employee references.
     */
    String getCreatedBy();

    String getUpdatedBy();

    void setUpdatedBy(String updatedBy);

    void setCreatedBy(String createdBy);

    String getBillingAccountId();

    void setBillingAccountId(String billingAccountId);

    Unit getUnit();

    void setUnit(Unit unit);

    Title getRank();

    void setRank(Title rank);

    /**
     * Read-only here. AgeClass.getByDate is the way shown in this code to derive a class from a
     * birth date.
     */
    AgeClass getAgeClass();

    String getSecondaryId();

    void setSecondaryId(String secondaryId);

    String getDisplayId();

    String getSerialId();

    void setSerialId(String serialId);

    /**
     * Allergies are held as Observation records rather than as a dedicated allergy type.
     */
    List<Observation> getAllergies();

    void setAllergies(List<Observation> allergies);
}

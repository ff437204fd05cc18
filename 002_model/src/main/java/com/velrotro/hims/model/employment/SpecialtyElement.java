/*
 * Describes a named, coded element of a FacilitySpecialty that carries two flag-and-data pairs.
 * ageSpecific goes with ageLimit and an AgeLimitApplication, and genderSpecific goes with a
 * Gender. appliesTo holds a SpecialtyElementType.
 */
package com.velrotro.hims.model.employment;

import com.velrotro.hims.model.AgeLimitApplication;
import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.organisation.FacilitySpecialty;
import com.velrotro.hims.model.personal.Gender;

public interface SpecialtyElement extends UniqueModel {

  

    AgeLimitApplication getLimitApplication();

    /**
     * Boxed Integer, so it can be null, unlike the primitive boolean flags beside it.
     */
    Integer getAgeLimit();

    FacilitySpecialty getFacilitySpecialty();

    Gender getGender();

    String getName();
    
    String getConceptCode();

    boolean isAgeSpecific();

    boolean isGenderSpecific();

    void setLimitApplication(AgeLimitApplication limitApplication);

    void setAgeLimit(Integer ageLimit);

    void setAgeSpecific(boolean ageSpecific);

    void setFacilitySpecialty(FacilitySpecialty facilitySpecialty);

    void setGender(Gender gender);

    void setGenderSpecific(boolean genderSpecific);

    void setName(String name);

    void setConceptCode(String conceptCode);

    SpecialtyElementType getAppliesTo();

    void setAppliesTo(SpecialtyElementType appliesTo);

}

/*
 * Ties one HealthPractitioner to one ProfessionalSpecialty, with a license number and the date it
 * was acquired. HealthPractitioner lists these records, and each record points back to its
 * practitioner.
 */
package com.velrotro.hims.model.employment;

import com.velrotro.hims.model.UniqueModel;

import java.util.Date;

public interface HealthSpecialty extends UniqueModel{

   

    Date getAcquiredOn();

    String getLicenseNumber();

    HealthPractitioner getPractitioner();

    ProfessionalSpecialty getProfessionalSpecialty();

    void setAcquiredOn(Date acquiredOn);

    void setLicenseNumber(String licenseNumber);

    void setPractitioner(HealthPractitioner practitioner);

    void setProfessionalSpecialty(ProfessionalSpecialty professionalSpecialty);

}

/*
 * Declares a specialty by specialty number and certifying body; HealthSpecialty links
 * practitioners to it.
 */
package com.velrotro.hims.model.employment;

import com.velrotro.hims.model.UniqueModel;

public interface ProfessionalSpecialty extends UniqueModel {

    

    String getCertifyingBody();

    String getSpecialtyNumber();

    void setCertifyingBody(String certifyingBody);

    void setSpecialtyNumber(String specialtyNumber);

}

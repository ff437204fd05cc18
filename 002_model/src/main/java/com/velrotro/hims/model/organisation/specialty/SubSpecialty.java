/*
 * Names a sub-specialty and its parent Specialty, the reverse side of the Specialty list.
 */
package com.velrotro.hims.model.organisation.specialty;

import com.velrotro.hims.model.UniqueModel;

public interface SubSpecialty extends UniqueModel {

    String getName();

    Specialty getSpecialty();

    void setName(String name);

    void setSpecialty(Specialty specialty);
    
}

/*
 * Names a medical specialty and holds its sub-specialties, each of which points back through
 * SubSpecialty.getSpecialty.
 */
package com.velrotro.hims.model.organisation.specialty;

import com.velrotro.hims.model.UniqueModel;

import java.util.List;

public interface Specialty extends UniqueModel {

    String getName();

    void setName(String name);

    List<SubSpecialty> getSubSpecialties();

    void setSubSpecialties(List<SubSpecialty> subSpecialties);
}

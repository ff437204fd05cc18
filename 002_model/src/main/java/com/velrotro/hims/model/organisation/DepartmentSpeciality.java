/*
 * Declares a link record that joins one Department to one FacilitySpecialty. The accessors spell
 * it Speciality while the type spells Specialty.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.UniqueModel;

public interface DepartmentSpeciality extends UniqueModel {

    Department getDepartment();

    void setDepartment(Department department);

    FacilitySpecialty getFacilitySpeciality();

    void setFacilitySpeciality(FacilitySpecialty facilitySpeciality);
}

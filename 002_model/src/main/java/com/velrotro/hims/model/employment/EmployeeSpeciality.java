/*
 * Joins one employee to one FacilitySpecialty from the organisation model; the accessors are
 * spelled Speciality while the linked type is spelled Specialty.
 */
package com.velrotro.hims.model.employment;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.organisation.FacilitySpecialty;

public interface EmployeeSpeciality extends  UniqueModel {

    Employee getEmployee();

    void setEmployee(Employee employee);

    FacilitySpecialty getFacilitySpeciality();

    void setFacilitySpeciality(FacilitySpecialty facilitySpeciality);

}

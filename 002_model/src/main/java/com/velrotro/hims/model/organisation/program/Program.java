/*
 * Declares a care program by name. It is tied to a department and a clinic, records the employee
 * who defined it, and is scoped to patients by age group (ChildAdult) and by gender. Enrollment
 * links patients to a Program.
 */
package com.velrotro.hims.model.organisation.program;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.prescription.ChildAdult;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.organisation.Department;
import com.velrotro.hims.model.organisation.clinic.Clinic;
import com.velrotro.hims.model.personal.Gender;

public interface Program extends UniqueModel {
    
    ChildAdult getAgeGroup();
       
    Clinic getClinic();

    Employee getDefinedBy();

    Department getDepartment();

    Gender getGenderApplied();

    String getName();

    void setAgeGroup(ChildAdult ageGroup);

    void setClinic(Clinic clinic);

    void setDefinedBy(Employee definedBy);

    void setDepartment(Department department);

    void setGenderApplied(Gender genderApplied);

    void setName(String name);
}

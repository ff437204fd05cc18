/*
 * Joins one employee to one Skill as a unique model of its own.
 */
package com.velrotro.hims.model.employment;

import com.velrotro.hims.model.UniqueModel;

public interface EmployeeSkill extends  UniqueModel {

    Employee getEmployee();

    void setEmployee(Employee employee);

    Skill getSkill();

    void setSkill(Skill skill);

}

/*
 * Joins one employee to one department with the date joined, and also takes on whatever Selectable
 * declares alongside UniqueModel.
 */
package com.velrotro.hims.model.employment;

import com.velrotro.hims.model.Selectable;
import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.organisation.Department;

import java.util.Date;

public interface EmployeeDepartment extends  UniqueModel, Selectable{

 

    Employee getEmployee();

    void setEmployee(Employee employee);

    Department getDepartment();

    void setDepartment(Department department);

    Date getDateJoined();

    void setDateJoined(Date dateJoined);

}

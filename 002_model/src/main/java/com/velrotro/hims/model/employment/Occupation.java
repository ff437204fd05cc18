/*
 * Records a named occupation of an employee with commence and completion dates and a link to an
 * EmployeeEducation record. Employee holds a list of these together with a current one.
 */
package com.velrotro.hims.model.employment;

import com.velrotro.hims.model.UniqueModel;

import java.util.Date;

public interface Occupation extends  UniqueModel {

    

    Date getCommenceDate();

    Date getCompletionDate();

    Employee getEmployee();

    String getOccupationName();

    void setCommenceDate(Date commenceDate);

    void setCompletionDate(Date completionDate);

    void setEmployee(Employee employee);

    void setOccupationName(String occupationName);

    EmployeeEducation getEducation();

    void setEducation(EmployeeEducation education);

}

/*
 * Describes one education entry for an employee: the EducationLevel, institution, major and grade.
 * Its period is given both as start and end dates and as a separate Integer year, which may be
 * null. Occupation points back to a record of this type.
 */
package com.velrotro.hims.model.employment;

import com.velrotro.hims.model.UniqueModel;

import java.util.Date;

public interface EmployeeEducation extends UniqueModel {

   

    EducationLevel getEducationLevel();

    void setEducationLevel(EducationLevel educationLevel);

    Date getEndDate();

    void setEndDate(Date endDate);

    String getGrade();

    void setGrade(String grade);

    String getInstitution();

    void setInstitution(String institution);

    String getMajor();

    void setMajor(String major);

    Date getStartDate();

    void setStartDate(Date startDate);

    Integer getYear();

    void setYear(Integer year);

    Employee getEmployee();

    void setEmployee(Employee employee);

}

/*
 * Describes one job held by an employee at a TreatmentFacility: its JobTitle, start and end dates,
 * a part-time flag, and free-text fields for classification, status, activities, exposures,
 * protective equipment and comments. Employee exposes both a list of these and a current one, and
 * each position points back to its employee.
 */
package com.velrotro.hims.model.employment;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.organisation.TreatmentFacility;

import java.util.Date;

public interface JobPosition extends UniqueModel {

  

    /**
     * An employee number kept per position, separate from Employee.getEmployeeId.
     */
    String getEmployeeNumber();

    Date getEndDate();

    String getJobClassification();

    String getJobComments();

    String getJobProcessActivity();

    String getJobProtectiveEquipment();

    /**
     * Status is free text here, not the EmploymentStatus type used on Employee.
     */
    String getJobStatus();

    String getJobStressesExposure();

    JobTitle getJobTitle();

    String getJobWorkActivity();

    Date getStartDate();

    boolean isPartTime();

    void setEmployeeNumber(String employeeNumber);

    void setEndDate(Date endDate);

    void setJobClassification(String jobClassification);

    void setJobComments(String jobComments);

    void setJobProcessActivity(String jobProcessActivity);

    void setJobProtectiveEquipment(String jobProtectiveEquipment);

    void setJobStatus(String jobStatus);

    void setJobStressesExposure(String jobStressesExposure);

    void setJobTitle(JobTitle jobTitle);

    void setJobWorkActivity(String jobWorkActivity);

    void setPartTime(boolean partTime);

    void setStartDate(Date startDate);

    Employee getEmployee();

    void setEmployee(Employee employee);

    TreatmentFacility getFacility();

    void setFacility(TreatmentFacility facility);

}

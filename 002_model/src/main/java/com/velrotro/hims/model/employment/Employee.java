/*
 * Declares an employee as a person with identity numbers, a profession, an employment status, and
 * links to job positions, occupations and departments. The current job position and the current
 * system occupation are each held beside a list of the same type. Departments are reached both
 * through dated EmployeeDepartment records and through a plain Department list.
 */
package com.velrotro.hims.model.employment;

import com.velrotro.hims.model.organisation.Department;
import com.velrotro.hims.model.personal.Person;

import java.util.List;

public interface Employee extends Person {

   

    JobPosition getCurrentJobPosition();

    Occupation getCurrentSystemOccupation();

    String getEmployeeId();

    void setEmployeeId(String employeeId);

    List<JobPosition> getJobPositions();

    String getNationalId();

    List<Occupation> getOccupations();

    String getProfession();

    String getSsNumber();

    void setCurrentJobPosition(JobPosition currentJobPosition);

    void setCurrentSystemOccupation(Occupation currentSystemOccupation);

    void setJobPositions(List<JobPosition> jobPositions);

    void setNationalId(String nationalId);

    void setOccupations(List<Occupation> occupations);

    void setProfession(String profession);

    void setSsNumber(String ssNumber);

    public EmploymentStatus getEmploymentStatus();

    public void setEmploymentStatus(EmploymentStatus employmentStatus);

    void setEmployeeDepartments(List<EmployeeDepartment> employeeDepartments);

    List<EmployeeDepartment> getEmployeeDepartments();

    /**
     * Only a getter is declared for this list; no matching setter appears in this interface.
     */
    List<Department> getDepartments();

    /**
     * Declared separately from getCurrentSystemOccupation and getOccupations; this interface does
     * not relate the three.
     */
    Occupation getOccupation();

    void setOccupation(Occupation occupation);
}

/*
 * Links one employee to one department together with the date the employee joined, and Envers
 * audits the entity. The named queries read that link in both directions: the departments of an
 * employee, optionally narrowed to one facility, and the employees of a department. They also
 * bulk-delete all links of a department or of an employee. Callers pass the constants below to
 * createNamedQuery and bind the parameter named in each query.
 */
package com.velrotro.hims.model.employment;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.organisation.Department;
import com.velrotro.hims.model.organisation.DepartmentImpl;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Index;
import org.hibernate.envers.Audited;

@Entity
@Table(name = "employee_department")
@NamedQueries({
    // Returns Department objects rather than link rows, and no DISTINCT is applied, so an employee
    // linked twice to the same department gets that department twice.
    @NamedQuery(name = EmployeeDepartmentImpl.DEPT_BY_EMPLOYEE, query = "Select t.department from EmployeeDepartmentImpl t where t.employee=:employee"),
    @NamedQuery(name = EmployeeDepartmentImpl.DEPT_BY_EMPLOYEE_FACILITY, query = "Select t.department from EmployeeDepartmentImpl t where t.employee=:employee" +
                                                          " and t.department.treatmentFacility=:facility"),
    @NamedQuery(name = EmployeeDepartmentImpl.EMPLOYEES_BY_DEPARTMENT, query = "Select t.employee from EmployeeDepartmentImpl t where t.department=:department"),
    @NamedQuery(name = EmployeeDepartmentImpl.DELETE_BY_DEPARTMENT, query = "DELETE FROM EmployeeDepartmentImpl e where e.department=:department"),
    @NamedQuery(name = EmployeeDepartmentImpl.DELETE_BY_EMPLOYEE, query = "DELETE FROM EmployeeDepartmentImpl e where e.employee=:employee")})
@org.hibernate.annotations.Table(appliesTo = "employee_department", indexes = {
        @Index(name = "IDX_DEPT_EMP", columnNames = {
                "department",
                "employee"})
})
@Audited
public class EmployeeDepartmentImpl extends Model implements EmployeeDepartment {

    private static final long serialVersionUID = 7471294536123458294L;

    public static final String DEPT_BY_EMPLOYEE = "EmployeeDepartmentImpl.DEPT_BY_EMPLOYEE";
    // This query also matches the department's treatmentFacility against :facility, which narrows
    // the employee's departments to those of one facility.
    public static final String DEPT_BY_EMPLOYEE_FACILITY = "EmployeeDepartmentImpl.DEPT_BY_EMPLOYEE_FACILITY";
    public static final String EMPLOYEES_BY_DEPARTMENT = "EmployeeDepartmentImpl.EMPLOYEES_BY_DEPARTMENT";
    // The two DELETE queries run directly in the database through executeUpdate inside a
    // transaction. Link objects already loaded in the persistence context, and lists such as an
    // employee's employeeDepartments, are not updated, and no per-entity lifecycle events fire for
    // the removed rows.
    public static final String DELETE_BY_DEPARTMENT = "EmployeeDepartmentImpl.DELETE_BY_DEPARTMENT";
    public static final String DELETE_BY_EMPLOYEE = "EmployeeDepartmentImpl.DELETE_BY_EMPLOYEE";

    @JoinColumn(name = "department")
    @ManyToOne(targetEntity = DepartmentImpl.class, fetch = FetchType.LAZY)
    private Department department;

    @ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
    @JoinColumn(name = "employee")
    private Employee employee;

    // TemporalType.DATE stores only the calendar date, so any time of day on dateJoined is dropped
    // on save.
    @Temporal(TemporalType.DATE)
    @Column(name = "date_joined")
    private Date dateJoined;

    /**
     * Get the value of employee
     *
     * @return the value of employee
     */
    public Employee getEmployee() {
        return employee;
    }

    /**
     * Set the value of employee
     *
     * @param employee new value of employee
     */
    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    /**
     * Get the value of department
     *
     * @return the value of department
     */
    @Override
    public Department getDepartment() {
        return department;
    }

    /**
     * Set the value of department
     *
     * @param department new value of department
     */
    public void setDepartment(Department department) {
        this.department = department;
    }

    public Date getDateJoined() {
        return dateJoined;
    }

    public void setDateJoined(Date dateJoined) {
        this.dateJoined = dateJoined;
    }

    // Printing department and employee calls their toString, which makes lazy proxies load, so
    // call this while the session is open.
    @Override
    public String toString() {
        return "EmployeeDepartmentImpl{" +
               "department=" + department +
               ", employee=" + employee +
               ", dateJoined=" + dateJoined +
               '}';
    }

}

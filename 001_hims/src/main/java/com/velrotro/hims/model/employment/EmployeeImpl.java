/*
 * Maps an employee as a person with employee, national and social-security identifiers, a
 * profession, an employment status, a current job position and occupation, and lists of
 * occupations, job positions and department links. Each of those lists is navigated from the other
 * entity's employee property. TABLE_PER_CLASS inheritance gives each concrete class its own table
 * with every column, so queries on EmployeeImpl also return subclass rows. Envers audits the
 * scalar columns but leaves the @NotAudited associations out of revisions. @Indexed with @Field
 * puts employeeId and ssNumber into the Hibernate Search full-text index.
 */
package com.velrotro.hims.model.employment;

import com.velrotro.hims.model.organisation.Department;
import com.velrotro.hims.model.personal.PersonImpl;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Index;
import org.hibernate.envers.Audited;
import org.hibernate.envers.NotAudited;
import org.hibernate.search.annotations.Field;
import org.hibernate.search.annotations.Indexed;

@Entity
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
@Table(name = "employee")
@Audited
@Indexed
@NamedQueries({
        // These queries filter on the enterprise and current-facility properties bound through
        // :enterprise, :currentFacility and :healthcareEnterprise; the count variants return a
        // Long.
        @NamedQuery(name = EmployeeImpl.BY_ENTERPRISE, query = "Select e from EmployeeImpl e where e.healthcareEnterprise=:enterprise"),
        @NamedQuery(name = EmployeeImpl.BY_CURRENT_FACILITY, query = "Select e from EmployeeImpl e where e.currentFacility=:currentFacility"),
        @NamedQuery(name = EmployeeImpl.COUNT_BY_CURRENT_FACILITY, query = "Select count(e) from EmployeeImpl e where e.currentFacility=:currentFacility"),
        @NamedQuery(name = EmployeeImpl.COUNT_BY_ENTERPRISE, query = "Select count(e) from EmployeeImpl e where e.healthcareEnterprise=:healthcareEnterprise")
})
@Cacheable
public class EmployeeImpl extends PersonImpl implements Employee {

    public static final String BY_ENTERPRISE = "employee.EmployeeImpl.BY_ENTERPRISE";
    public static final String BY_CURRENT_FACILITY = "employee.EmployeeImpl.BY_CURRENT_FACILITY";
    public static final String COUNT_BY_CURRENT_FACILITY = "employee.EmployeeImpl.COUNT_BY_CURRENT_FACILITY";
    public static final String COUNT_BY_ENTERPRISE = "employee.EmployeeImpl.COUNT_BY_ENTERPRISE";
    // Lazy one-to-many owned by OccupationImpl's employee property, so adding to this list alone
    // stores nothing; the occupation's employee must be set.
    @OneToMany(mappedBy = "employee", targetEntity = OccupationImpl.class, fetch = FetchType.LAZY)
    @NotAudited
    private List<Occupation> occupations = new ArrayList<>();
    private static final long serialVersionUID = 887162616573689383L;
    @Field
    @Index(name = "IDX_EMP_ID")
    @Column(name = "employee_id")
    private String employeeId;

    @Column(name = "national_id")
    private String nationalId;

    @Field
    @Column(name = "ss_number")
    private String ssNumber;

    @Column(name = "profession")
    private String profession;

    // A ManyToOne with no fetch type is eager by JPA default, so the status loads with every
    // employee.
    @JoinColumn(name = "employment_status")
    @ManyToOne(targetEntity = EmploymentStatusImpl.class)
    @NotAudited
    private EmploymentStatus employmentStatus;

    @ManyToOne(fetch = FetchType.LAZY)
    @NotAudited
    @JoinColumn(name = "job_position_id")
    @Index(name = "IDX_EMP_JOB_POS")
    private JobPositionImpl currentJobPosition;

    // No @JoinColumn is given, so the foreign-key column takes the JPA default name built from the
    // property name.
    @ManyToOne(fetch = FetchType.LAZY)
    @NotAudited
    @Index(name = "IDX_EMP_SYS_OCC")
    private OccupationImpl currentSystemOccupation;

    @OneToMany(mappedBy = "employee", targetEntity = JobPositionImpl.class, fetch = FetchType.LAZY)
    @NotAudited
    private List<JobPosition> jobPositions = new ArrayList<>();

    @OneToMany(mappedBy = "employee", targetEntity = EmployeeDepartmentImpl.class, fetch = FetchType.LAZY)
    @NotAudited
    private List<EmployeeDepartment> employeeDepartments = new ArrayList<>();

    // Inverse one-to-one whose cascade persists a newly assigned occupation along with the
    // employee and removes it when the employee is deleted.
    @OneToOne(cascade = {CascadeType.REMOVE, CascadeType.PERSIST}, targetEntity = OccupationImpl.class, mappedBy = "employee", fetch = FetchType.LAZY)
    @NotAudited
    private Occupation occupation;

    /**
     * Get the value of employeeId
     *
     * @return the value of employeeId
     */
    public String getEmployeeId() {
        return employeeId;
    }

    /**
     * Set the value of employeeId
     *
     * @param employeeId new value of employeeId
     */
    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    /**
     * Get the value of nationalId
     *
     * @return the value of nationalId
     */
    public String getNationalId() {
        return nationalId;
    }

    /**
     * Set the value of nationalId
     *
     * @param nationalId new value of nationalId
     */
    public void setNationalId(String nationalId) {
        this.nationalId = nationalId;
    }

    /**
     * Get the value of ssNumber
     *
     * @return the value of ssNumber
     */
    public String getSsNumber() {
        return ssNumber;
    }

    /**
     * Set the value of ssNumber
     *
     * @param ssNumber new value of ssNumber
     */
    public void setSsNumber(String ssNumber) {
        this.ssNumber = ssNumber;
    }

    /**
     * Get the value of profession
     *
     * @return the value of profession
     */
    public String getProfession() {
        return profession;
    }

    /**
     * Set the value of profession
     *
     * @param profession new value of profession
     */
    public void setProfession(String profession) {
        this.profession = profession;
    }

    @Override
    public JobPositionImpl getCurrentJobPosition() {
        return currentJobPosition;
    }

    // Accepts the interface but stores the concrete type, so any other implementation throws
    // ClassCastException, while null passes the cast and clears the position.
    public void setCurrentJobPosition(JobPosition currentJobPosition) {
        this.currentJobPosition = (JobPositionImpl) currentJobPosition;
    }

    /**
     * Get the value of jobPositions
     *
     * @return the value of jobPositions
     */
    public List<JobPosition> getJobPositions() {
        return jobPositions;
    }

    /**
     * Set the value of jobPositions
     *
     * @param jobPositions new value of jobPositions
     */
    public void setJobPositions(List<JobPosition> jobPositions) {
        this.jobPositions = jobPositions;
    }

    /**
     * Get the value of employmentStatus
     *
     * @return the value of employmentStatus
     */
    public EmploymentStatus getEmploymentStatus() {
        return employmentStatus;
    }

    /**
     * Set the value of employmentStatus
     *
     * @param employmentStatus new value of employmentStatus
     */
    public void setEmploymentStatus(EmploymentStatus employmentStatus) {
        this.employmentStatus = employmentStatus;
    }

    public List<Occupation> getOccupations() {
        return occupations;
    }

    public void setOccupations(List<Occupation> occupations) {
        this.occupations = occupations;
    }

    @Override
    public OccupationImpl getCurrentSystemOccupation() {
        return currentSystemOccupation;
    }

    // Same cast rule as setCurrentJobPosition: only an OccupationImpl or null is accepted.
    public void setCurrentSystemOccupation(Occupation currentSystemOccupation) {
        this.currentSystemOccupation = (OccupationImpl) currentSystemOccupation;
    }

    // The text comes from getFullName, so getDisplayName and any string concatenation of an
    // employee show the person's full name.
    @Override
    public String toString() {
        return getFullName();
    }

    public List<EmployeeDepartment> getEmployeeDepartments() {
        return employeeDepartments;
    }

    public void setEmployeeDepartments(List<EmployeeDepartment> employeeDepartments) {
        this.employeeDepartments = employeeDepartments;
    }

    // Builds a fresh list of the department behind each link, in link order, and returns a new
    // empty list when the links are null or empty, so callers never get null. For example, links
    // to Cardiology and Radiology give [Cardiology, Radiology]. Editing the result never changes
    // the mapped links. Iterating the lazy collection loads it, so a session must be open.
    public List<Department> getDepartments() {
        if (this.employeeDepartments != null && !this.employeeDepartments.isEmpty()) {
            final List<Department> deps = new ArrayList<>();
            for (EmployeeDepartment employeeDepartment : employeeDepartments) {
                // A link with no department adds a null entry, and duplicates are kept; nothing is
                // filtered.
                final Department department = employeeDepartment.getDepartment();
                deps.add(department);
            }
            return deps;
        }
        return new ArrayList<>();
    }

    public Occupation getOccupation() {
        return occupation;
    }

    public void setOccupation(Occupation occupation) {
        this.occupation = occupation;
    }

    // Delegates to toString, so a subclass that overrides toString also changes the display name.
    @Override
    public String getDisplayName() {
        return toString();
    }

}

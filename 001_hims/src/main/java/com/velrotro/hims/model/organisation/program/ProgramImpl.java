package com.velrotro.hims.model.organisation.program;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.prescription.ChildAdult;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;
import com.velrotro.hims.model.organisation.Department;
import com.velrotro.hims.model.organisation.DepartmentImpl;
import com.velrotro.hims.model.organisation.clinic.Clinic;
import com.velrotro.hims.model.organisation.clinic.ClinicImpl;
import com.velrotro.hims.model.personal.Gender;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;

/**
 * The facility queries navigate department.treatmentFacility through an inner join. A program
 * without a department is never found or counted by facility, even though department is optional.
 */
@Entity
@Table(name = "care_program")
@NamedQueries({
    @NamedQuery(name = ProgramImpl.FIND_BY_DEPARTMENT,
        query = "Select p from ProgramImpl p where p.department=:department"),
    @NamedQuery(name = ProgramImpl.FIND_BY_FACILITY,
        query = "Select p from ProgramImpl p where p.department.treatmentFacility=:facility"),
    @NamedQuery(name = ProgramImpl.COUNT_BY_DEPARTMENT,
        query = "Select count(p) from ProgramImpl p where p.department=:department"),
    @NamedQuery(name = ProgramImpl.COUNT_BY_FACILITY,
        query = "Select count(p) from ProgramImpl p where p.department.treatmentFacility=:facility"),

    })
public class ProgramImpl extends Model implements Program {

    public static final String FIND_BY_DEPARTMENT = "program.ProgramImpl.FIND_BY_DEPARTMENT";
    public static final String FIND_BY_FACILITY = "program.ProgramImpl.FIND_BY_FACILITY";

    public static final String COUNT_BY_DEPARTMENT = "program.ProgramImpl.COUNT_BY_DEPARTMENT";

    public static final String COUNT_BY_FACILITY = "program.ProgramImpl.COUNT_BY_FACILITY";

    // Required by validation. No uniqueness is enforced here.
    @NotNull
    private String name;

    // Optional. It is the program's only route to a treatment facility in the named queries.
    @ManyToOne(targetEntity = DepartmentImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_CARE_PROG_DEPT")
    private Department department;

    // Optional and independent of the department. No query here filters on it.
    @ManyToOne(targetEntity = ClinicImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_CARE_PROG_CLINIC")
    private Clinic clinic;

    // Required and stored as the enum constant's name. Renaming a Gender constant breaks existing
    // rows.
    @NotNull
    @Enumerated(EnumType.STRING)
    private Gender genderApplied;

    // Optional and stored by name. Null places no age restriction that this entity records.
    @Enumerated(EnumType.STRING)
    private ChildAdult ageGroup;

    // Optional reference to the employee who defined the program. It is loaded lazily.
    @ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
    private Employee definedBy;

    /**
     * Gets the name.
     *
     * @return returns the name
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the name.
     *
     * @param name The name to set.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Gets the department.
     *
     * @return returns the department
     */
    public Department getDepartment() {
        return department;
    }

    /**
     * Sets the department.
     *
     * @param department The department to set.
     */
    public void setDepartment(Department department) {
        this.department = department;
    }

    /**
     * Gets the clinic.
     *
     * @return returns the clinic
     */
    public Clinic getClinic() {
        return clinic;
    }

    /**
     * Sets the clinic.
     *
     * @param clinic The clinic to set.
     */
    public void setClinic(Clinic clinic) {
        this.clinic = clinic;
    }

    /**
     * Gets the genderApplied.
     *
     * @return returns the genderApplied
     */
    @Override
    public Gender getGenderApplied() {
        return genderApplied;
    }

    /**
     * Sets the genderApplied.
     *
     * @param genderLimit The genderLimit to set.
     */
    public void setGenderApplied(Gender genderLimit) {
        this.genderApplied = genderLimit;
    }

    /**
     * Gets the ageGroup.
     *
     * @return returns the ageGroup
     */
    @Override
    public ChildAdult getAgeGroup() {
        return ageGroup;
    }

    /**
     * Sets the ageGroup.
     *
     * @param ageLimit The ageLimit to set.
     */
    public void setAgeGroup(ChildAdult ageLimit) {
        this.ageGroup = ageLimit;
    }

    /**
     * Gets the definedBy.
     *
     * @return returns the definedBy
     */
    public Employee getDefinedBy() {
        return definedBy;
    }

    /**
     * Sets the definedBy.
     *
     * @param definedBy The definedBy to set.
     */
    public void setDefinedBy(Employee definedBy) {
        this.definedBy = definedBy;
    }



}

/*
 * Maps employee_speciality rows linking an employee to a facility specialty; both associations
 * load lazily, each has its own index, and Envers audits the entity. The one named query returns
 * every link of an employee ordered by createdOn ascending, so the earliest-created link comes
 * first.
 */
package com.velrotro.hims.model.employment;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.organisation.FacilitySpecialty;
import com.velrotro.hims.model.organisation.FacilitySpecialtyImpl;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

import org.hibernate.annotations.Index;
import org.hibernate.envers.Audited;

@Entity
@Table(name = "employee_speciality")
@NamedQueries({
    @NamedQuery(name = EmployeeSpecialityImpl.FIND_BY_EMPLOYEE, query = "Select e from EmployeeSpecialityImpl e where e.employee=:employee order by e.createdOn asc")})
@Audited
public class EmployeeSpecialityImpl extends Model implements EmployeeSpeciality {

    private static final long serialVersionUID = 7471294536123458294L;

    public static final String FIND_BY_EMPLOYEE = "EmployeeSpecialityImpl.FIND_BY_EMPLOYEE";

    // Neither association has a @JoinColumn, so both foreign-key columns take the JPA default
    // names derived from the property names.
    @ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_EMP_SPEC_EMPL")
    private Employee employee;

    @ManyToOne(targetEntity = FacilitySpecialtyImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_EMP_SPEC_FAC_SPEC")
    private FacilitySpecialty facilitySpeciality;

    public Employee getEmployee() {
        return employee;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public FacilitySpecialty getFacilitySpeciality() {
        return facilitySpeciality;
    }

    public void setFacilitySpeciality(FacilitySpecialty facilitySpeciality) {
        this.facilitySpeciality = facilitySpeciality;
    }

    // String concatenation prints "null" when no specialty is set, so this never returns null;
    // touching the lazy proxy makes it load.
    @Override
    public String toString() {
        return (this.facilitySpeciality) + "";
    }

}

/*
 * Maps employee_skill rows, each linking one employee to one skill. The two named queries return
 * the skills of an employee and bulk-delete all of that employee's skill links. Both associations
 * use the ManyToOne default eager fetch, and each foreign key gets its own index.
 */
package com.velrotro.hims.model.employment;

import com.velrotro.hims.model.Model;

import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "employee_skill")
@NamedQueries({
    @NamedQuery(name = EmployeeSkillImpl.FIND_BY_EMPLOYE, query = "Select e.skill from EmployeeSkillImpl e WHERE e.employee=:employee"),
    @NamedQuery(name = EmployeeSkillImpl.DELETE_BY_EMPLOYE, query = "DELETE from EmployeeSkillImpl e WHERE e.employee=:employee")})

public class EmployeeSkillImpl extends Model implements EmployeeSkill {

    // This string is the name createNamedQuery looks up, so callers must go through the constant
    // rather than retyping the name.
    public static final String FIND_BY_EMPLOYE = "EmployeeSkillImpl.FIND_BY_EMPLOYEE";
    public static final String DELETE_BY_EMPLOYE = "EmployeeSkillImpl.DELETE_BY_EMPLOYE";

    private static final long serialVersionUID = 3909348710928185221L;

    @JoinColumn(name = "skill")
    @ManyToOne(targetEntity = SkillImpl.class)
    @Index(name = "IDX_EMP_SKILL_ID")
    private Skill skill;

    @ManyToOne(targetEntity = EmployeeImpl.class)
    @JoinColumn(name = "employee")
    @Index(name = "IDX_EMP_SKILL_EMPL")
    private Employee employee;

    public Employee getEmployee() {
        return employee;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public Skill getSkill() {
        return skill;
    }

    public void setSkill(Skill skill) {
        this.skill = skill;
    }

}

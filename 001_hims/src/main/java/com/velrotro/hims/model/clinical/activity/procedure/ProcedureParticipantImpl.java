/*
 * Persists one employee's part in a procedure plan. It links the employee, the plan and the role
 * they play, along with who added them and an assistant flag. Four named queries split an
 * employee's participations by whether the linked plan's status is PENDING. The find queries
 * return rows with the latest scheduled date first, and the count queries return matching totals
 * for the same split. All four bind the employee through the parameter named partipant, so callers
 * must set that exact name.
 */
package com.velrotro.hims.model.clinical.activity.procedure;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.ProcedurePlan;
import com.velrotro.hims.model.clinical.activity.ProcedurePlanImpl;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;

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

@Entity
@Table(name = "procedure_participant")
@NamedQueries({
    // Active here means the linked plan's status equals PENDING. The inactive pair below applies
    // != to the same value, so a single plan never falls into both sets.
    @NamedQuery(name = ProcedureParticipantImpl.FIND_ACTIVE_BY_EMPLOYEE, query = "Select p from ProcedureParticipantImpl p where p.participant=:partipant and p.procedurePlan.status='PENDING' order by p.procedurePlan.scheduledDate desc"),
    @NamedQuery(name = ProcedureParticipantImpl.COUNT_ACTIVE_BY_EMPLOYEE, query = "Select count(p) from ProcedureParticipantImpl p where p.participant=:partipant and p.procedurePlan.status='PENDING'"),
    @NamedQuery(name = ProcedureParticipantImpl.FIND_INACTIVE_BY_EMPLOYEE, query = "Select p from ProcedureParticipantImpl p where p.participant=:partipant and p.procedurePlan.status!='PENDING' order by p.procedurePlan.scheduledDate desc"),  
    @NamedQuery(name = ProcedureParticipantImpl.COUNT_INACTIVE_BY_EMPLOYEE, query = "Select count(p) from ProcedureParticipantImpl p where p.participant=:partipant and p.procedurePlan.status!='PENDING'"),   
})
public class ProcedureParticipantImpl extends Model implements ProcedureParticipant {

    // Each query name is prefixed with the class name so it stays distinct within the persistence
    // unit. Pass these constants to the entity manager instead of retyping the strings.
    public static final String FIND_ACTIVE_BY_EMPLOYEE = "ProcedureParticipantImpl.FIND_ACTIVE_BY_EMPLOYEE";
    public static final String COUNT_ACTIVE_BY_EMPLOYEE = "ProcedureParticipantImpl.COUNT_ACTIVE_BY_EMPLOYEE";
    public static final String FIND_INACTIVE_BY_EMPLOYEE = "ProcedureParticipantImpl.FIND_INACTIVE_BY_EMPLOYEE";
    public static final String COUNT_INACTIVE_BY_EMPLOYEE = "ProcedureParticipantImpl.COUNT_INACTIVE_BY_EMPLOYEE";

    // Lazy many-to-one, so the employee row is only read from the database when this field is
    // first accessed within a persistence context.
    @ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
    @NotNull
    @Index(name = "IDX_PROC_PART_EMPL")
    private Employee participant;
    @ManyToOne(targetEntity = ProcedurePlanImpl.class, fetch = FetchType.LAZY)
    @NotNull
    @Index(name = "IDX_PROC_PART_PLAN")
    private ProcedurePlan procedurePlan;
    // Stored as the enum constant's name. Renaming a ProcedureRole constant breaks existing rows,
    // but reordering the constants does not.
    @Enumerated(EnumType.STRING)
    @NotNull
    @Index(name = "IDX_PROC_PART_ROLE")
    private ProcedureRole procedureRole;
    // Optional employee reference kept apart from participant. Unlike participant, it has no
    // NotNull constraint.
    @ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
    private Employee addedBy;
    // Boxed so the column can hold null for rows saved without the flag. isAssistant turns that
    // null into false.
    private Boolean assistant;

    public Employee getParticipant() {
        return participant;
    }

    public void setParticipant(Employee participant) {
        this.participant = participant;
    }

    public ProcedurePlan getProcedurePlan() {
        return procedurePlan;
    }

    public void setProcedurePlan(ProcedurePlan procedurePlan) {
        this.procedurePlan = procedurePlan;
    }

    @Override
    public ProcedureRole getProcedureRole() {
        return procedureRole;
    }

    public void setProcedureRole(ProcedureRole procedureRole) {
        this.procedureRole = procedureRole;
    }

    public Employee getAddedBy() {
        return addedBy;
    }

    public void setAddedBy(Employee addedBy) {
        this.addedBy = addedBy;
    }

    public boolean isAssistant() {
        // an unset flag counts as not an assistant
        if (assistant == null) {
            return false;
        }
        return assistant;
    }

    // Takes a primitive, so once the flag is set through here it can no longer be null.
    public void setAssistant(boolean assistant) {
        this.assistant = assistant;
    }
}

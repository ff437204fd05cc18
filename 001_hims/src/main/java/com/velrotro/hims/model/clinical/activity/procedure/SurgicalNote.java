/*
 * A procedure note that adds a link to its procedure plan and the employee who recorded it, on top
 * of what DefualtProcedureNote carries.
 */
package com.velrotro.hims.model.clinical.activity.procedure;

import com.velrotro.hims.model.clinical.activity.ProcedurePlan;
import com.velrotro.hims.model.clinical.activity.ProcedurePlanImpl;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "procedure_surgical_note")
public class SurgicalNote extends DefualtProcedureNote {

    /**
     * Both associations are lazy and carry no NotNull constraint. A note can therefore be saved
     * before its plan or recorder is set.
     */
    @ManyToOne(targetEntity = ProcedurePlanImpl.class, fetch = FetchType.LAZY)
    private ProcedurePlan procedurePlan;
    @ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
    private Employee recordedBy;

    public ProcedurePlan getProcedurePlan() {
        return procedurePlan;
    }

    public void setProcedurePlan(ProcedurePlan plan) {
        this.procedurePlan = plan;
    }

    @Override
    public Employee getRecordedBy() {
        return recordedBy;
    }

    @Override
    public void setRecordedBy(Employee recordedBy) {
        this.recordedBy = recordedBy;
    }

}

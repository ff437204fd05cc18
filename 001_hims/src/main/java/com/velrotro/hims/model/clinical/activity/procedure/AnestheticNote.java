/*
 * Stores an anesthetic note for a procedure in its own table. It inherits the observation fields
 * and the required note type from DefualtProcedureNote, and adds a lazy link to the procedure plan
 * and one to the recording employee. All three constructors pass their arguments unchanged to the
 * parent.
 */
package com.velrotro.hims.model.clinical.activity.procedure;

import com.velrotro.hims.model.clinical.activity.ProcedurePlan;
import com.velrotro.hims.model.clinical.activity.ProcedurePlanImpl;
import com.velrotro.hims.model.clinical.organiser.OrganiserDataTypes;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "procedure_anesthetic_note")
public class AnestheticNote extends DefualtProcedureNote {

    public AnestheticNote() {
        super();
    }

    public AnestheticNote(String conceptCode, String observationKey, OrganiserDataTypes valueType) {
        super(conceptCode, observationKey, valueType);
    }

    public AnestheticNote(String conceptCode, String observationKey, OrganiserDataTypes valueType, String codeSystemId) {
        super(conceptCode, observationKey, valueType, codeSystemId);
    }

    @ManyToOne(targetEntity = ProcedurePlanImpl.class, fetch = FetchType.LAZY)
    private ProcedurePlan procedurePlan;

    public ProcedurePlan getProcedurePlan() {
        return procedurePlan;
    }

    public void setProcedurePlan(ProcedurePlan plan) {
        this.procedurePlan = plan;
    }

    /**
     * Supplies the storage behind the parent's abstract recordedBy accessors. Neither this link
     * nor the plan link is marked as required, so either may stay null.
     */
    @ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
    private Employee recordedBy;

    @Override
    public Employee getRecordedBy() {
        return recordedBy;
    }

    @Override
    public void setRecordedBy(Employee recordedBy) {
        this.recordedBy = recordedBy;
    }
}

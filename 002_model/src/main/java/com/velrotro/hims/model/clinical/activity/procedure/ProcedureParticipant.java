/*
 * An employee's place on a procedure plan: who takes part, in which role, whether they assist, and
 * which employee added them.
 */
package com.velrotro.hims.model.clinical.activity.procedure;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.activity.ProcedurePlan;
import com.velrotro.hims.model.employment.Employee;

public interface ProcedureParticipant extends UniqueModel {

	public Employee getAddedBy();

	public Employee getParticipant();

	public ProcedurePlan getProcedurePlan();

	public ProcedureRole getProcedureRole();

	public void setAddedBy(Employee addedBy);

	public void setParticipant(Employee participant);

	public void setProcedurePlan(ProcedurePlan procedurePlan);

	public void setProcedureRole(ProcedureRole procedureRole);

	/**
	 * The assistant flag is set separately from the role, so any role can be marked as assisting.
	 */
	public boolean isAssistant();

	public void setAssistant(boolean assistant);
}

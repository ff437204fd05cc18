/*
 * An observation recorded against a procedure plan, categorised by a note type such as an
 * anesthesia check or the surgical method.
 */
package com.velrotro.hims.model.clinical.activity.procedure;

import com.velrotro.hims.model.clinical.activity.ProcedurePlan;
import com.velrotro.hims.model.clinical.activity.hl7.Observation;

public interface ProcedureNote extends Observation {

	ProcedureNoteType getNoteType();

	void setNoteType(ProcedureNoteType noteType);

	ProcedurePlan getProcedurePlan();

	void setProcedurePlan(ProcedurePlan procedurePlan);
}

/*
 * A history observation captured during a procedure, with a back-reference to the findings record
 * that owns it.
 */
package com.velrotro.hims.model.clinical.activity.procedure;

import com.velrotro.hims.model.clinical.activity.HistoryObservation;

public interface ProcedureHistory extends HistoryObservation{
	public ProcedureFindingsRecord getFindingsRecord();

	public void setFindingsRecord(ProcedureFindingsRecord procedureFindingsRecord) ;
}

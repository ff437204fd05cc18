package com.velrotro.hims.model.clinical.activity.procedure;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.activity.FindingsSource;
import com.velrotro.hims.model.clinical.activity.FindingsUsage;
import com.velrotro.hims.model.clinical.activity.ProcedurePlan;
import com.velrotro.hims.model.clinical.activity.hl7.Act;
import com.velrotro.hims.model.employment.Employee;

import java.util.Date;
import java.util.List;

/**
 * Findings for one ProcedurePlan, with history elements, usages and the source they came from.
 */
public interface ProcedureFindingsRecord extends UniqueModel {

	public void setProcedurePlan(ProcedurePlan procedurePlan);

	public ProcedurePlan getProcedurePlan();

	/**
	 * The user who wrote the procedure note. This is who the procedure findings
	 * were recorded by
	 */
	public Employee getExaminer();

	/**
	 * The user who wrote the procedure note. This is who the procedure findings
	 * were recorded by
	 */
	public void setExaminer(Employee recordedBy);

	public void setPerformedOn(Date date);

	public Date getPerformedOn();

	public List<ProcedureHistory> getHistoryElements();

	public void setHistoryElements(List<ProcedureHistory> historyElements);

	public List<FindingsUsage> getFindingsUsages();

	public void setFindingsUsages(List<FindingsUsage> findingsUsages);

	public FindingsSource getSource();

	public void setSource(FindingsSource source);

	/**
	 * Only a getter is declared, so callers cannot replace the observation list through this type.
	 */
	public List<Act> getObservations();
}

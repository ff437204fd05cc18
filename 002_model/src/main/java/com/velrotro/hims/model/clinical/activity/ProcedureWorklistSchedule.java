/*
 * Declares a schedule entry for a RadiologyProcedure at one WorkListStep, with its source and
 * source id, status code, the Employee filling the order, and the scheduled date.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.activity.hl7.StatusCode;
import com.velrotro.hims.model.employment.Employee;

import java.util.Date;

public interface ProcedureWorklistSchedule extends UniqueModel {
	
	public ScheduleEntrySource getScheduleEntrySource();
	public void setScheduleEntrySource(ScheduleEntrySource scheduleEntrySource);
	public StatusCode getProcedureStatus();
	public void setProcedureStatus(StatusCode procedureStatus);
	public Employee getOrderFiller();
	public void setOrderFiller(Employee orderFiller);
	/**
	 * The source id is a plain string kept next to the ScheduleEntrySource it goes with.
	 */
	public String getEntrySourceId();
	public void setEntrySourceId(String entrySourceId);
	public RadiologyProcedure getRequestItem();
	public void setRequestItem(RadiologyProcedure requestItem);
	public WorkListStep getStep();
	public void setStep(WorkListStep step);
	public Date getScheduleDate();
	public void setScheduleDate(Date scheduleDate);
	
}

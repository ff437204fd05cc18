/*
 * Declares one requested item in an order. It holds the coded concept (code system id, preferred
 * term, fully specified name, short code), the priority, an HL7 mood code, cost and observations.
 * It also holds what carrying the item out needs: the filling Employee, a status, a schedule date
 * and the radiology WorkListStep entries.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.activity.hl7.MoodCode;
import com.velrotro.hims.model.clinical.activity.hl7.Observation;
import com.velrotro.hims.model.clinical.activity.hl7.OrderPriority;
import com.velrotro.hims.model.clinical.activity.hl7.StatusCode;
import com.velrotro.hims.model.employment.Employee;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public interface RequestItem extends UniqueModel {
	
	/**
	 * A single observation is held beside a list of observations, and the two are set
	 * independently.
	 */
	public Observation getObservation();
	public void setObservation(Observation observation);
	public OrderPriority getPriority();
	public void setPriority(OrderPriority priority);
	public List<Observation> getObservations();
	public void setObservations(List<Observation> observations);
	public String getCodeSystemId();
	public void setCodeSystemId(String codeSystemId);
	public MoodCode getMoodCode();
	public void setMoodCode(MoodCode moodCode);
	/**
	 * Cost is a BigDecimal here, while Procedure keeps its cost as a Double.
	 */
	public BigDecimal getCost();
	public void setCost(BigDecimal cost);
	public String getPreferredTerm();
	public void setPreferredTerm(String preferredTerm);
	public String getFullySpecifiedName();
	public void setFullySpecifiedName(String fullySpecifiedName);
	public String getConceptShortCode();
	public void setConceptShortCode(String conceptShortCode);
	public Employee getOrderFiller();
	public void setOrderFiller(Employee orderFiller);
	public StatusCode getProcedureStatus();
	public void setProcedureStatus(StatusCode procedureStatus);
	/**
	 * The steps are a list on the item, while ProcedureWorklistSchedule refers to one
	 * WorkListStep.
	 */
	public List<WorkListStep> getRadiologySteps();
	public void setRadiologySteps(List<WorkListStep> radiologySteps);
	public Date getScheduleDate();
	public void setScheduleDate(Date scheduleDate);

}

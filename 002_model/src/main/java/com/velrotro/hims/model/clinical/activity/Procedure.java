/*
 * Declares a procedure as an Act with a type, a priority, a coded concept (code system id, name,
 * concept code), a cost and an admission-required flag. It links to the ProcedureOrder that
 * requests it and to a ProcedurePlan, which points back through getProcedure.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.clinical.activity.hl7.Act;
import com.velrotro.hims.model.clinical.activity.hl7.Observation;
import com.velrotro.hims.model.clinical.activity.hl7.OrderPriority;
import com.velrotro.hims.model.clinical.activity.hl7.ProcedureType;

import java.util.List;

public interface Procedure extends Act{
	
	public ProcedureType getProcedureType();
	public void setProcedureType(ProcedureType procedureType);
	public OrderPriority getPriority();
	public void setPriority(OrderPriority priority);
	/**
	 * Indications come in two lists, Diagnosis entries and standard Observation entries, and each
	 * list is set on its own.
	 */
	public List<Diagnosis> getIndications();
	public void setIndications(List<Diagnosis> indications);
	public List<Observation> getStandardIndications();
	public void setStandardIndications(List<Observation> standardIndications);
	public String getCodeSystemId();
	public void setCodeSystemId(String codeSystemId);
	public String getName();
	public void setName(String name);
	public String getConceptCode();
	public void setConceptCode(String conceptCode);
	/**
	 * This flag is settable here; ProcedurePlan declares an isAdmissionRequired of its own with no
	 * setter.
	 */
	public boolean isAdmissionRequired();
	public void setAdmissionRequired(boolean admissionRequired);
	public void setProcedureOrder(ProcedureOrder procedureOrder);
	public ProcedureOrder getProcedureOrder();
	/**
	 * Cost is a Double here, while RequestItem keeps its cost as a BigDecimal.
	 */
	public Double getCost();
	public void setCost(Double cost);
	public void setProcedurePlan(ProcedurePlan procedurePlan);
	public ProcedurePlan getProcedurePlan();

}

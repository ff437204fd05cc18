/*
 * Groups a list of Acts under one Patient, and each Act reaches its group back through its own
 * CareProvision accessors.
 */
package com.velrotro.hims.model.clinical.activity.hl7;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.patient.Patient;

import java.util.List;

public interface CareProvision extends UniqueModel{

	public List<Act> getActs();

	public void setActs(List<Act> acts);

	public void addAct(Act act);
	
	public void addActs(List<Act> acts);

	public Patient getPatient();

	public void setPatient(Patient patient) ;	
	
}

/*
 * Declares the result of one RadiologyProcedure: an image description, a list of Observation
 * findings, the Employee who recorded it, and a link to an order-level RadiologyResult.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.activity.hl7.Observation;
import com.velrotro.hims.model.clinical.activity.radiology.RadiologyResult;
import com.velrotro.hims.model.employment.Employee;

import java.util.List;

public interface RadiologyProcedureResult extends UniqueModel {
	
	public String getImageDescription();
	public List<Observation> getObservations();
	/**
	 * This points back to the procedure whose getResult returns this result; both sides have
	 * setters and are set separately.
	 */
	public RadiologyProcedure getProcedure();
	public void setImageDescription(String imageDescription);
	public void setObservations(List<Observation> observations);
	public void setProcedure(RadiologyProcedure procedure);
	public RadiologyResult getOrderResult();
	public void setOrderResult(RadiologyResult orderResult);
	public Employee getRecordedBy();
	public void setRecordedBy(Employee recordedBy);

}

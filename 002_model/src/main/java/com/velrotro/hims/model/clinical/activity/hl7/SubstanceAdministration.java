package com.velrotro.hims.model.clinical.activity.hl7;

import com.velrotro.hims.model.employment.Employee;

import java.util.Date;

/**
 * SubstanceAdministration is the abstract base class for all plans, requests and proposals to 
 * consume, apply, perform, or participate in an encounter.
 *
 */
public interface SubstanceAdministration  extends Act {
	
	/**
	 * DrugAdministration adds planned and actual times to this date.
	 */
	public Date getAdministrationDate();
	
	public void setAdministrationDate(Date administrationDate);
	
	public Employee getAdministeredBy();
	
	public void setAdministeredBy(Employee administeredBy);
	
}

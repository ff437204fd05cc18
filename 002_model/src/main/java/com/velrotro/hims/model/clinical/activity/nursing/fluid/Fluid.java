/*
 * The base for one fluid amount on an hourly intake/output record. It holds a name, a numeric
 * amount, the owning record and the employee who gave it.
 */
package com.velrotro.hims.model.clinical.activity.nursing.fluid;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.employment.Employee;

public interface Fluid extends UniqueModel {

	public double getAmount();

	public String getName();

	public FluidIORecord getRecord();

	public Employee getGivenBy();

	public void setAmount(double amount);

	public void setName(String name);

	public void setRecord(FluidIORecord record);

	public void setGivenBy(Employee givenBy);
}

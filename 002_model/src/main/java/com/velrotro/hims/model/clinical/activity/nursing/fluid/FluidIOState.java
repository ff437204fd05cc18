/*
 * Running totals for one intake/output chart: input, output and balance, tied to its encounter and
 * chart. It is keyed by a string id and is Serializable rather than a UniqueModel.
 */
package com.velrotro.hims.model.clinical.activity.nursing.fluid;

import com.velrotro.hims.model.clinical.activity.Encounter;

import java.io.Serializable;

public interface FluidIOState extends Serializable {

	public String getId();

	public Encounter getEncouter();

	public FluidIO getFlio();

	public Double getTotalInput();

	public Double getTotalOutput();

	public Double getBalance();

	public void setEncouter(Encounter encouter);

	public void setFlio(FluidIO flio);

	public void setTotalInput(Double totalInput);

	public void setTotalOutput(Double totalOutput);

	public void setBalance(Double balance);

	public void setId(String id);
}

/*
 * An intake/output chart for one encounter on a record date. It owns the hourly records and a
 * fluid state that holds totals and balance.
 */
package com.velrotro.hims.model.clinical.activity.nursing.fluid;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.activity.Encounter;

import java.util.Date;
import java.util.List;

public interface FluidIO extends UniqueModel {

	public Encounter getEncounter();

	public Date getRecordDate();

	public List<FluidIORecord> getRecords();

	public void setEncounter(Encounter encounter);

	public void setRecordDate(Date recordDate);

	/**
	 * Hourly entries. Each one points back here through FluidIORecord.getFluidIo.
	 */
	public void setRecords(List<FluidIORecord> records);

	public FluidIOState getFluidState();

	public void setFluidState(FluidIOState fluidState);
}

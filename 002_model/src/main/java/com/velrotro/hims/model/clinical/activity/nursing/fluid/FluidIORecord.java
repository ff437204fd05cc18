/*
 * One hourly entry of an intake/output chart. It belongs to a FluidIO and holds lists of input and
 * output fluids. Records compare with each other, so a chart's entries can be sorted.
 */
package com.velrotro.hims.model.clinical.activity.nursing.fluid;

import com.velrotro.hims.model.UniqueModel;

import java.util.Date;
import java.util.List;

public interface FluidIORecord extends UniqueModel, Comparable<FluidIORecord> {

	// Indicates the hour of the day the fluid IO was recorded. An entry of
	// 5 means the fuid io was recorded at 05:00. 
	public Integer getRecordHour();

	public FluidIO getFluidIo();

	public List<InputFluid> getInputFluids();

	public List<OutputFluid> getOutputFluids();

	public void setFluidIo(FluidIO fluidIo);

	public void setRecordHour(Integer recordHour);

	public void setInputFluids(List<InputFluid> inputFluids);

	public void setOutputFluids(List<OutputFluid> outputFluids);

	/**
	 * Per-kind views such as oral and IV inputs or urine and bowel outputs have getters only. Only
	 * the full input and output lists are set directly.
	 */
	public List<InputFluid> getOralInputs();

	public List<InputFluid> getIvInputs();

	public List<OutputFluid> getBowelOutputs();

	public List<OutputFluid> getVomitOutputs();

	public List<OutputFluid> getUrineOutputs();

	public List<OutputFluid> getNgTubeOutputs();

	public List<OutputFluid> getDrainsOutputs();

	public List<OutputFluid> getOtherOutputs();

	public String getFormattedTime();

	/**
	 * Cumulative input and output are exposed as Double objects, so they may be null rather than
	 * zero.
	 */
	public Double getCummulativeInput();

	public Double getCummulativeOutput();

	public Date getActualTime();

}

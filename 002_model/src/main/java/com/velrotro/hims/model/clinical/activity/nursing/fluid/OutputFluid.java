/*
 * A fluid put out, classified by an output fluid type.
 */
package com.velrotro.hims.model.clinical.activity.nursing.fluid;

public interface OutputFluid extends Fluid {

	public OutputFluidType getOutputType();

	public void setOutputType(OutputFluidType outputType);
}

/*
 * A fluid taken in, classified by an input fluid type.
 */
package com.velrotro.hims.model.clinical.activity.nursing.fluid;

public interface InputFluid extends Fluid {

	public InputFluidType getInputType();

	public void setInputType(InputFluidType inputType);
}

/*
 * Persists one fluid output entry with the same shape as the intake entry: record, name, amount,
 * employee and type, all required by validation. Setting the output type also copies that type's
 * constant name into name, so the two stay in step unless setName is called afterwards.
 */
package com.velrotro.hims.model.clinical.activity.nursing.fluid;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "fluid_io_record_output")
public class OutputFluidImpl extends Model implements OutputFluid {

    private static final long serialVersionUID = -4108234322645554549L;

    @ManyToOne(targetEntity = FluidIORecordImpl.class, fetch = FetchType.LAZY)
    @NotNull
    @Index(name = "IDX_OUTFLD_FLIOREC")
    private FluidIORecord record;

    @NotNull
    private String name;

    @NotNull
    @Min(1)
    private double amount = 0.0d;

    @ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
    @NotNull
    @Index(name = "IDX_OUTFLD_GVEMP")
    private Employee givenBy;

    @Enumerated(EnumType.STRING)
    @NotNull
    private OutputFluidType fluidType;

	@Override
	public OutputFluidType getOutputType() {
		return fluidType;
	}

	/**
	 * A null type is ignored and leaves both the type and the name unchanged. Any other type
	 * overwrites name with fluidType.name(), so an earlier setName value is lost, while a later
	 * setName call wins.
	 */
	public void setOutputType(OutputFluidType fluidType) {
		if(fluidType == null)
			return;
		this.fluidType = fluidType;
		this.setName(fluidType.name());
	}

	public FluidIORecord getRecord() {
		return record;
	}

	public void setRecord(FluidIORecord record) {
		this.record = record;
	}
	
	@Override
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public Employee getGivenBy() {
		return givenBy;
	}

	public void setGivenBy(Employee givenBy) {
		this.givenBy = givenBy;
	}

}

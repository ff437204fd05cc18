/*
 * Persists one fluid intake entry: a named amount of a given input type, linked to its fluid IO
 * record and to the employee who gave it. Bean validation requires the record, the name, the
 * employee and the type to be non-null, and the amount to be at least 1, before the row is saved.
 * The two links load lazily, and each has its own database index.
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
@Table(name = "fluid_io_record_input")
public class InputFluidImpl extends Model implements InputFluid {

    private static final long serialVersionUID = 7749295320547541704L;

    @ManyToOne(targetEntity = FluidIORecordImpl.class, fetch = FetchType.LAZY)
    @NotNull
    @Index(name = "IDX_INPFLD_FLIOREC")
    private FluidIORecord record;

    @NotNull
    private String name;

    @NotNull
    @Min(1)
    private double amount = 0.0d;

    @ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
    @NotNull
    @Index(name = "IDX_INPFLD_GVEMP")
    private Employee givenBy;

    /**
     * The type is stored as the constant's name text, so renaming a constant leaves older rows
     * that hold the old name unmatched. Setting the type does not touch name.
     */
    @Enumerated(EnumType.STRING)
    @NotNull
    private InputFluidType fluidType;


    public FluidIORecord getRecord() {
        return record;
    }

    public void setRecord(FluidIORecord timeRecord) {
        this.record = timeRecord;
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

    @Override
    public InputFluidType getInputType() {
        return fluidType;
    }

    public void setInputType(InputFluidType fluidType) {
        this.fluidType = fluidType;
    }

}

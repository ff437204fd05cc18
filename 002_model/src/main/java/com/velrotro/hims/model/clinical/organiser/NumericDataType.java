/*
 * Contract for the value rules of a numeric component: absolute, critical and normal limits, a
 * single normal value, a name, the unit of the numbers and a selection type.
 */
package com.velrotro.hims.model.clinical.organiser;

import com.velrotro.hims.model.Traversable;
import com.velrotro.hims.model.UniqueModel;

/**
 * Numeric data type
 */
public interface NumericDataType<T extends NumericDataType> extends UniqueModel, Traversable<T> {

    /**
     * Each bound is a boxed Double, so any of them may be held as null rather than a number.
     */
    public Double getAbsoluteHigh();

    public void setAbsoluteHigh(Double absoluteHigh);

    public Double getAbsoluteLow() ;

    public void setAbsoluteLow(Double absoluteLow);

    public Double getCriticalHigh();

    public void setCriticalHigh(Double criticalHigh);

    public Double getCriticalLow();

    public void setCriticalLow(Double criticalLow);

    public Double getNormal();

    public void setNormal(Double normal);

    public Double getNormalHigh();

    public void setNormalHigh(Double normalHigh);

    public Double getNormalLow();

    public void setNormalLow(Double normalLow) ;

    /**
     * Unit and selection type are raw references to their interfaces, with no type argument
     * supplied.
     */
    public MeasurementUnit getMeasurementUnit();

    public void setMeasurementUnit(MeasurementUnit measurementUnit);

    public NumericDataSelectionType getNumericDataSelectionType();

    public void setNumericDataSelectionType(NumericDataSelectionType numericDataSelectionType);

    public void setName(String name);

    public String getName();

}

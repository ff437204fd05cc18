package com.velrotro.hims.model.clinical.activity.hl7;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.organiser.NumericDataType;

/**
 * All limits are boxed Double, so any of them may be null and must be checked before unboxing.
 */
public interface ObservationInterpretation extends UniqueModel{
	
	public Observation getObservation();
	
	public void setObservation(Observation observation);
	
	/**
	 * Upper normal reference limit. Not used with numeric data type.
	 */
	public Double getAbsoluteHigh();
	
	/**
	 * Lower normal reference limit. Not used with numeric data type.
	 */
	public Double getAbsoluteLow();

	/**
	 * Upper panic limit. Used with numeric data type. Examples: Alkaline phosphatase, Potassium, Barium
	 */
	public Double getCriticalHigh();
	
	/**
	 * Lower panic limit Used with numeric data type. Examples: Alkaline phosphatase, Potassium, Barium
	 */
	public Double getCriticalLow();
	
	/**
	 * Item has not changed in value.
	 */
	public Double getRecorded();
	
	/**
	 * Upper normal limit. this is not necessarily the same as the upper reference limit if
	 * a diagnosis is being considered.
	 */
	public Double getNormalHigh();
	
	/**
	 * The lower normal limit. this is not necessarily the same as the lower reference limit if
	 * a diagnosis is being considered.
	 */
	public Double getNormalLow();

	public void setAbsoluteHigh(Double absoluteHigh);
	
	public void setAbsoluteLow(Double absoluteLow);

	public void setCriticalHigh(Double criticalHigh);
	
	public void setCriticalLow(Double criticalLow);
	
	public void setRecorded(Double recorded);
	
	public void setNormalHigh(Double normalHigh);
	
	public void setNormalLow(Double normalLow);

	public Interpretation getInterpretation();
	
	public void setInterpretation(Interpretation interpretation);
	
	/**
	 * Two ways to fill the limits: from a NumericDataType or by copying from another
	 * interpretation.
	 */
	public void populate(NumericDataType numericDataType);
	
	public void populate(ObservationInterpretation observationInterpretation);
	
	/**
	 * interpret returns a computed result, while getInterpretation returns the stored one; this
	 * interface does not say whether interpret stores what it returns.
	 */
	public Interpretation interpret();
	
	public Double getNormal();
	
	public void setNormal(Double normal);

}

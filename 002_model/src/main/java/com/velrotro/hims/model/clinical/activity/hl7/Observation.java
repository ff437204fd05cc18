package com.velrotro.hims.model.clinical.activity.hl7;

import com.velrotro.hims.model.clinical.organiser.NumericDataSelectionType;
import com.velrotro.hims.model.clinical.organiser.NumericDataType;
import com.velrotro.hims.model.clinical.organiser.OrganiserComponent;
import com.velrotro.hims.model.clinical.organiser.OrganiserDataTypes;

import java.util.Date;

/**
 * An Observation for any element that is a concrete instance, such as an instance of a medication, physical substance or a procedure, 
 * (in contrast to an element that describes what may or is intended to happen).
 * For example:
 * - Vital Signs (TEMPERATURE, PULSE and many other).
 * - Prescription Values (Admin time, Quantity, Drug name and other characteristics).
 * - Lab Values (CBC: Hemoglobin, WBC...).
 * - Patient Conditions (Diagnosis, two-way value set, multiple, with a value set and comment).
 * - Put in a consolidated component object (GeneralNote)
 *
 */
public interface Observation extends Act{
	
	// The temperature of the subject at the site.
	public final static String TEMPERATURE_CODE = "246508008";
	
	// The number of times per unit of time a subject breathes.
	public final static String RESPIRATION_CODE = "162913005";
	
	//Generic subject's heart rate (FHIR coding pulse rate code)
	public final static String PULSE_CODE = "8499008";
	
	// The heart rate of the fetus.
	public final static String FETAL_HEART_RATE_CODE = "249043002";

	/**
	 * getNumericType and getNumericDataType return different types and are set separately.
	 */
	public NumericDataSelectionType getNumericType();

	
	public String getConceptCode();
	
	public void setConceptCode(String conceptCode);

	public String getObservationKey();

	public String getObservationValue();

	public String getRawValue();
	
	/**
	 * The isValue flags report the kind of value held; only valueMultiple has a setter in this
	 * interface.
	 */
	public boolean isValueMultiple() ;
	
	/**
	 * @return the isValueNumeric
	 */
	public boolean isValueNumeric();
	
	/**
	 * @return the isValueString
	 */
	public boolean isValueString();
	
	/**
	 * @return the isValueValueSet
	 */
	public boolean isValueValueSet() ;
	
	/**
	 * @return the isValueDate
	 */
	public boolean isValueDate() ;
	
	/**
	 * @return the isValueTime
	 */
	public boolean isValueTime() ;
	
	/**
	 * @return the isValueText
	 */
	public boolean isValueText();

	public void setNumericType(NumericDataSelectionType numericType);

	public void setObservationKey(String observationKey);

	public void setRawValue(String rawValue) ;
	
	public void setValueMultiple(boolean valueMultiple);
	
	public OrganiserDataTypes getValueType();
	
	public void setValueType(OrganiserDataTypes valueType);
	
	public String getCodeSystemId();
	
	public void setCodeSystemId(String codeSystemId);

	public NumericDataType getNumericDataType();

	public void setNumericDataType(NumericDataType numericDataType);

	/**
	 * Primitive double, so it cannot signal a missing value; getNumericValue returns a Number
	 * reference, which can be null.
	 */
	public double getValueAs_double() ;
	
	public OrganiserComponent getRelatedComponent();
	
	public void setRelatedComponent(OrganiserComponent relatedComponent);
	
	/**
	 * Holds the reference limits and a result; the Interpretation enum value is reached through
	 * this object.
	 */
	public ObservationInterpretation getInterpretation();

	public void setInterpretation(ObservationInterpretation interpretation);
	
	public Number getNumericValue();
	
	public Date getDateValue();
	
	public String getBatch();
	
	public void setBatch(String batch);

}

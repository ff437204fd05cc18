/*
 * Holds the shared persistent state of an observation: a label key, a concept code with its code
 * system, a declared value type and the value kept as raw text. getObservationValue,
 * getNumericValue, getDateValue and getValueAs_double read that raw text according to valueType.
 * For numeric values, numericType and numericDataType refine the reading and supply the unit name.
 * setNumericDataType also sets numericType, but setNumericType only takes effect once valueType is
 * NUMERIC, so the value type must be set before the numeric type. Equality and hashing rest on the
 * observation key alone.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.clinical.activity.hl7.ActImpl;
import com.velrotro.hims.model.clinical.activity.hl7.ClassCode;
import com.velrotro.hims.model.clinical.activity.hl7.Observation;
import com.velrotro.hims.model.clinical.activity.hl7.ObservationInterpretation;
import com.velrotro.hims.model.clinical.organiser.CodeSystemIdentifier;
import com.velrotro.hims.model.clinical.organiser.NumericDataSelectionType;
import com.velrotro.hims.model.clinical.organiser.NumericDataType;
import com.velrotro.hims.model.clinical.organiser.NumericDataTypeImpl;
import com.velrotro.hims.model.clinical.organiser.OrganiserComponent;
import com.velrotro.hims.model.clinical.organiser.OrganiserDataTypes;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;
import javax.persistence.OneToOne;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;

@MappedSuperclass
@Cacheable
public abstract class DefaultObservation extends ActImpl implements Observation {

    private static final long serialVersionUID = -7281940982438273124L;
    /**
     * Shared by all instances. SimpleDateFormat keeps mutable parse state, so getDateValue parses
     * with a clone rather than with this instance. No locale is given, so month names follow the
     * JVM default locale.
     */
    public static final DateFormat DATE_FORMAT = new SimpleDateFormat("MMM dd, yyyy");
    @NotNull
    protected String observationKey;//user specified label
    /**
     * Bean validation rejects a null rawValue at persist time, but an unsaved object may still
     * carry one, which is why the numeric and date readers check for null.
     */
    @NotNull
    private String rawValue;//raw text for I/O
    @Enumerated(EnumType.STRING)
    private NumericDataSelectionType numericType;
    private boolean valueMultiple;
    /**
     * Defaults to OBSERVATION, so subclasses that never call setClassCode persist with that code.
     */
    @Enumerated(EnumType.STRING)
    private ClassCode classCode = ClassCode.OBSERVATION;
    @Index(name = "IDX_OBS_CPT_CODE")
    protected String conceptCode;
    private OrganiserDataTypes valueType;
    /**
     * Defaults to the SNOMED CT system id; only the four-argument constructor or setCodeSystemId
     * changes it.
     */
    private String codeSystemId = CodeSystemIdentifier.SNOMED_CT.getSystemId();
    @ManyToOne(targetEntity = NumericDataTypeImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_OBS_NUM_DATA_TYPE")
    private NumericDataType numericDataType;
    /**
     * Not persisted, so it is null after loading until setRelatedComponent is called.
     */
    @Transient
    private OrganiserComponent relatedComponent;

    /**
     * The interpretation side owns the link through its observation property; persist, merge and
     * remove on this observation cascade to it.
     */
    @OneToOne(targetEntity = ObservationInterpretationImpl.class,
            cascade = {CascadeType.MERGE, CascadeType.PERSIST, CascadeType.REMOVE},
            mappedBy = "observation",
            fetch = FetchType.LAZY)
    private ObservationInterpretation interpretation;
    @Column(name = "batch")
    private String batch;

    public DefaultObservation() {
        //needed
    }

    /**
     * Leaves codeSystemId at the SNOMED CT default and numericType unset; a later setNumericType
     * works here because valueType is already known.
     */
    public DefaultObservation(String conceptCode, String observationKey,
            OrganiserDataTypes valueType) {
        this.conceptCode = conceptCode;
        this.observationKey = observationKey;
        this.valueType = valueType;
    }

    public DefaultObservation(String conceptCode, String observationKey,
            OrganiserDataTypes valueType, String codeSystemId) {
        this.conceptCode = conceptCode;
        this.observationKey = observationKey;
        this.valueType = valueType;
        this.codeSystemId = codeSystemId;
    }

    @Override
    public String getObservationKey() {
        return observationKey;
    }

    public void setObservationKey(String key) {
        this.observationKey = key;
    }

    public String getRawValue() {
        return rawValue;
    }

    public void setRawValue(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public ClassCode getClassCode() {
        return classCode;
    }

    @Override
    public void setClassCode(ClassCode classCode) {
        this.classCode = classCode;
    }

    /**
     * Each of the six type checks compares valueType with one constant and returns false while
     * valueType is null; isValueMultiple is a separate flag, not a value type.
     */
    public boolean isValueNumeric() {
        if (valueType != null && valueType.equals(OrganiserDataTypes.NUMERIC)) {
            return true;
        }
        return false;
    }

    public boolean isValueValueSet() {
        if (valueType != null && valueType.equals(OrganiserDataTypes.VALUE_SET)) {
            return true;
        }
        return false;
    }

    public boolean isValueString() {
        if (valueType != null && valueType.equals(OrganiserDataTypes.STRING)) {
            return true;
        }
        return false;
    }

    public NumericDataSelectionType getNumericType() {
        return numericType;
    }

    /**
     * Ignored unless valueType is already NUMERIC and the argument is non-null, so this setter can
     * never clear numericType.
     */
    public void setNumericType(NumericDataSelectionType numericType) {
        if (isValueNumeric() && numericType != null) {
            this.numericType = numericType;
        }
    }

    public boolean isValueMultiple() {
        return valueMultiple;
    }

    public void setValueMultiple(boolean valueMultiple) {
        this.valueMultiple = valueMultiple;
    }

    @Override
    public String getObservationValue() {

        String value = null;
        if (isValueText()) {
            return rawValue;
        }
        if (isValueNumeric()) {
            // With no numeric type, the raw text is shown exactly as typed and no unit is
            // appended.
            if (numericType == null) {
                value = rawValue;
            } else {
                if (rawValue == null) {
                    return null;
                }
                // A numeric type is set here, so the text is reparsed. An unparseable value keeps
                // its raw text but still gets the unit. A parsed one is normalised: with INTEGER,
                // raw 12.7 becomes 12, followed by a space and the unit name.
                Number number = getNumericValue();
                if (number == null) {
                    if (numericDataType != null) {
                        value = rawValue + " " + numericDataType.getMeasurementUnit().getName();
                    } else {
                        value = rawValue;
                    }
                } else {
                    value = String.valueOf(number);

                    if (numericDataType != null) {
                        value += " " + numericDataType.getMeasurementUnit().getName();
                    }
                }
            }
        } else if (isValueMultiple()) {
            // multiple values are stored separated by "::"
            if (!rawValue.contains("::")) {
                value = rawValue;
            } else {
                // Only reached when the type is neither TEXT nor NUMERIC. The first part is
                // prefixed by a space and each later part by a comma, so a::b::c becomes " a,b,c"
                // with a leading space.
                String[] values = rawValue.split("::");
                value = "";
                for (String string : values) {
                    if (value.isEmpty()) {
                        value += (" " + string);
                    } else {
                        value += ("," + string);
                    }
                }
            }
        } else {
            value = rawValue;
        }

        return value;
    }

    //return null if data is inconsistent
    public Number getNumericValue() {
        if (getRawValue() == null) {
            return null;
        }

        if (isValueNumeric()) {

            // A null numericType, DOUBLE and PERCENTAGE all yield an exact BigDecimal, so 12.50
            // keeps its scale. INTEGER truncates toward zero, so 12.7 gives 12 and -3.9 gives -3.
            // Any other selection type, a non-numeric value type or unparseable text yields null.
            if ((numericType == null) || numericType.equals(NumericDataSelectionType.DOUBLE) || numericType.equals(NumericDataSelectionType.PERCENTAGE)) {
                try {
                    BigDecimal value = new BigDecimal(rawValue);
                    return value;
                } catch (NumberFormatException numberFormatException) {
                    return null;
                }

            } else if (numericType.equals(NumericDataSelectionType.INTEGER)) {
                try {
                    Integer value = new BigDecimal(rawValue).intValue();
                    return value;
                } catch (NumberFormatException numberFormatException) {
                    return null;
                }
            }

        }

        return null;
    }

    public Date getDateValue() {
        if (getRawValue() == null) {
            return null;
        }
        if (isValueDate()) {
            Date date = null;
            try {
                // Parses with a private copy of the shared format so concurrent calls do not
                // disturb each other's state. Any parse failure, like any value type other than
                // DATE, gives null.
                date = ((DateFormat) DATE_FORMAT.clone()).parse(rawValue);
                return date;
            } catch (Exception e) {
                return null;
            }

        }
        return null;
    }

    public String getConceptCode() {
        return conceptCode;
    }

    public void setConceptCode(String conceptCode) {
        this.conceptCode = conceptCode;
    }

    public OrganiserDataTypes getValueType() {
        return valueType;
    }

    public void setValueType(OrganiserDataTypes dataType) {
        this.valueType = dataType;
    }

    @Override
    public String toString() {
        return "Observation{" + "observationKey=" + observationKey + '}';
    }

    public String getCodeSystemId() {
        return codeSystemId;
    }

    public void setCodeSystemId(String systemCodeId) {
        this.codeSystemId = systemCodeId;
    }

    public NumericDataType getNumericDataType() {
        return numericDataType;
    }

    public void setNumericDataType(NumericDataType numericDataType) {
        this.numericDataType = numericDataType;

        // Also copies the type's selection type into numericType, bypassing the NUMERIC check in
        // setNumericType. A null argument clears the link but leaves numericType as it was.
        if (numericDataType != null) {
            this.numericType = numericDataType.getNumericDataSelectionType();
        }
    }

    public boolean isValueDate() {
        if (valueType != null && valueType.equals(OrganiserDataTypes.DATE)) {
            return true;
        }
        return false;
    }

    public boolean isValueTime() {
        if (valueType != null && valueType.equals(OrganiserDataTypes.TIME)) {
            return true;
        }
        return false;
    }

    public boolean isValueText() {
        if (valueType != null && valueType.equals(OrganiserDataTypes.TEXT)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Depends only on observationKey, matching equals; a null key hashes to 23 * 5 = 115.
        int hash = 5;
        hash = 23 * hash + Objects.hashCode(this.observationKey);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Exact class comparison means two different subclasses with the same key are never equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final DefaultObservation other = (DefaultObservation) obj;
        if (!Objects.equals(this.observationKey, other.observationKey)) {
            return false;
        }
        return true;
    }

    /**
     * Returns 0.0 for a non-numeric type, a null raw value or unparseable text, so a real zero
     * cannot be told apart from a failure. Unlike getNumericValue, it ignores numericType.
     */
    public double getValueAs_double() {
        try {
            if (!isValueNumeric()) {
                return 0.0;
            }

            return Double.parseDouble(rawValue);
        } catch (Exception e) {
            return 0.0;
        }

    }

    public List<Procedure> getProcedures() {
        return new ArrayList<>();
    }

    public void setProcedures(List<Procedure> procedures) {

    }

    public OrganiserComponent getRelatedComponent() {
        return relatedComponent;
    }

    public void setRelatedComponent(OrganiserComponent relatedComponent) {
        this.relatedComponent = relatedComponent;
    }

    @Override
    public ObservationInterpretation getInterpretation() {
        return interpretation;
    }

    public void setInterpretation(ObservationInterpretation interpretation) {
        this.interpretation = interpretation;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

}

package com.velrotro.hims.model.clinical.organiser;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.activity.attribute.Duration;
import com.velrotro.hims.model.personal.Gender;

import java.util.List;

/**
 *  This holds values/rules/criteria to determine reference values for NumericDataType components,according to Age/Sex
 */
public interface ReferenceRange extends UniqueModel {

    public String getReferenceRangeId();

    public void setReferenceRangeId(String referenceRangeId);

    public String getReferenceRangeName() ;

    public void setReferenceRangeName(String referenceRangeName) ;

    public String getFullName() ;

    public void setFullName(String fullName) ;

    public String getDescription();

    public void setDescription(String description);

    /**
     * Gender, age and duration together select which range applies to a patient.
     */
    public Gender getGender();

    public void setGender(Gender gender);

    /**
     * Boxed Integers: either age bound may be null, so range checks must test for null before
     * comparing.
     */
    public Integer getMinimumAge();

    public void setMinimumAge(Integer minimumAge);

    /**
     * Each age bound exists both as a bare Integer and as a Duration, and the two are set
     * independently.
     */
    public Duration getMinimumDuration();

    public void setMinimumDuration(Duration minimumDuration);

    public Integer getMaximumAge();

    public void setMaximumAge(Integer maximumAge);

    public Duration getMaximumDuration();

    public void setMaximumDuration(Duration maximumDuration);

    /**
     *
     * @return a list of {@link NumericDataType} objects,preferably with their reference values set
     */
    public List<NumericDataType> getNumericDataTypes();

    /**
     * Replacing this list changes what getReferenceValues combines into its single result.
     */
    public void setNumericDataTypes(List<NumericDataType> numericDataTypes);

    /**
     *
     * @return the {@link NumericDataType} reference values equivalent of this object. That is, all other listed numericDataTypes
     * converted to one numericDataType.
     * The ranges are gotten by using the global Upper and Lower values.The normal's are take as the first range values.
     */
    public NumericDataType getReferenceValues();
}

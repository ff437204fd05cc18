/*
 * A named and described age band that holds an Integer age and a Duration. It does not extend
 * UniqueModel, so it carries no id or creation date.
 */
package com.velrotro.hims.model;

import com.velrotro.hims.model.clinical.activity.attribute.Duration;

public interface AgeRange {

    public String getAgeRangeName();

    public void setAgeRangeName(String ageRangeName);

    public String getAgeRangeDescription();

    public void setAgeRangeDescription(String ageRangeDescription);

    public Integer getAge();

    public void setAge(Integer age);

    public Duration getDuration();

    public void setDuration(Duration duration);

}

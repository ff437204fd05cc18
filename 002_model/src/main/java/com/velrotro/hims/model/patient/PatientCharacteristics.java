/*
 * Serializable set of a patient's physical traits: build, eye and hair colour, height, weight and
 * blood group.
 */
package com.velrotro.hims.model.patient;

import java.io.Serializable;

public interface PatientCharacteristics extends Serializable {
    
    public String getBuild();

    public String getEyeColor();

    public String getHairColor();

    /**
     * Height and weight are boxed, so either may be null; the interface fixes no unit.
     */
    public Double getHeight();

    public Double getWeight();

    public void setBuild(String build);

    public void setEyeColor(String eyeColor);

    public void setHairColor(String hairColor);

    public void setHeight(Double height);

    public void setWeight(Double weight);
    
    public BloodGroup getBloodGroup();

    public void setBloodGroup(BloodGroup bloodGroup);

}

/*
 * Lists the kinds of health facility, each with a display description that toString returns, so
 * FREE_BIRTHING_CENTRE prints as "Maternity Home".
 */
package com.velrotro.hims.model.clinical.facility;

public enum FacilityType
{
    HOSPITAL("Hospital"), FREE_BIRTHING_CENTRE("Maternity Home"), CLINIC("Clinic"), HEALTH_CENTER(
            "Health Center"), CHPS("CHPS"), DOCTOR_OFFICE("Doctor's Office");
    String description;

    FacilityType(String description)
    {
        this.description = description;
    }

    @Override
    public String toString()
    {
        return description;
    }
}

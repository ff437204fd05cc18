/*
 * Declares a record of one actual calendar date on which a clinic's ActivityDay takes place,
 * holding the appointment slots for that date.
 */
package com.velrotro.hims.model.organisation.clinic;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.patient.appt.AppointmentSlot;

import java.util.Date;
import java.util.List;

public interface ClinicDayRecord extends UniqueModel {

    public ActivityDay getActivityDay();

    public Date getActualDate();

    public void setActivityDay(ActivityDay activityDay);

    public void setActualDate(Date actualDate);

    /**
     * No setters are declared for the end date or the clinic; implementations supply them.
     */
    public Date getActualDateEnd();

    public List<AppointmentSlot> getSlots();


    public void setSlots(List<AppointmentSlot> slots);

    public Clinic getClinic();
}

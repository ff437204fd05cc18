/*
 * Timed slot in a clinic day record for one clinician, with start and end times, a duration and
 * the appointment booked into it.
 */
package com.velrotro.hims.model.patient.appt;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.organisation.clinic.ClinicDayRecord;

import java.util.Date;

/**
 * Comparable, so slots can be sorted; the ordering is defined by each implementation.
 */
public interface AppointmentSlot extends UniqueModel, Comparable<AppointmentSlot>{

    ClinicDayRecord getClinicRecord();

    Employee getClinician();

    Date getEndTime();

    Date getStartTime();

    void setClinicRecord(ClinicDayRecord clinicRecord);

    void setClinician(Employee clinician);

    void setEndTime(Date endTime);

    void setStartTime(Date startTime);
    Appointment getCurrentAppointment();

    void setCurrentAppointment(Appointment appointment);

    int getDuration();

    void setDuration(int duration);

    /**
     * Separate from getStartTime; the interface does not say how the two start values relate.
     */
    public Date getStart();

    public void setStart(Date start);

}

/*
 * Booking of a patient with a department for a service on a scheduled date, with number, reason,
 * status, scheduler, report time and comments; it has no slot or clinician.
 */
package com.velrotro.hims.model.patient.appt;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.activity.encounter.EncounterReason;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.organisation.Department;
import com.velrotro.hims.model.patient.Patient;

import java.util.Date;

public interface ServiceAppointment extends UniqueModel {

    Department getDepartment();

    String getApptNumber();

    /**
     * The reason is typed as EncounterReason, the same type Appointment uses.
     */
    EncounterReason getAppointmentReason();

    Patient getPatient();

    Employee getScheduledBy();


    AppointmentStatus getStatus();

    Date getTimeReported();

    void setAppointmentReason(EncounterReason appointmentReason);

    void setApptNumber(String apptNumber);

    void setDepartment(Department department);

    void setPatient(Patient patient);

    void setScheduledBy(Employee scheduledBy);


    void setStatus(AppointmentStatus status);

    void setTimeReported(Date timeReported);

    /**
     * Timing is one scheduled date rather than an AppointmentSlot, so no start or end time is kept
     * here.
     */
    Date getScheduledDate();

    void setScheduledDate(Date scheduledDate);

    String getComments();

    void setComments(String comments);


}

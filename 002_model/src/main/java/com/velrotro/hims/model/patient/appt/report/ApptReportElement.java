/*
 * Holds one clinician's appointments for a report, optionally tied to a clinic. It accepts only
 * appointments whose clinician equals its own, so ApptReportElements can index it safely by
 * clinician and by clinic.
 */
package com.velrotro.hims.model.patient.appt.report;

import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.organisation.clinic.Clinic;
import com.velrotro.hims.model.patient.appt.Appointment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApptReportElement implements Serializable{

    private final Employee clinician;
    /**
     * Filled through addAppointment in call order; the getter returns this same list, so callers
     * can also change it directly.
     */
    private final List<Appointment> appointments = new ArrayList<>();
    private Clinic clinic;

    public ApptReportElement(Employee clinician) {
        this.clinician = clinician;
    }

    public ApptReportElement(Employee clinician, Clinic clinic) {
        this.clinician = clinician;
        this.clinic = clinic;
    }

    public List<Appointment> getAppointments() {
        return appointments;
    }

    public Clinic getClinic() {
        return clinic;
    }

    public Employee getClinician() {
        return clinician;
    }

    public void addAppointment(Appointment appointment) {
        // Appointments of other clinicians are dropped without notice, and a null clinician on the
        // appointment throws NullPointerException here.
        if(appointment.getClinician().equals(clinician)){
            appointments.add(appointment);
        }
    }

    public void addAppointments(List<Appointment> appts){
        for(Appointment appointment : appts){
            addAppointment(appointment);
        }
    }
}

/*
 * Booking of a patient into a clinic slot with a clinician, carrying number, status, encounter
 * type and reason, department, admittance ward, attendance type and two encounter links, one
 * origin and one resulting.
 */
package com.velrotro.hims.model.patient.appt;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.activity.Encounter;
import com.velrotro.hims.model.clinical.activity.encounter.AttendanceType;
import com.velrotro.hims.model.clinical.activity.encounter.EncounterReason;
import com.velrotro.hims.model.clinical.activity.encounter.EncounterType;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.organisation.Department;
import com.velrotro.hims.model.organisation.DepartmentWard;
import com.velrotro.hims.model.organisation.clinic.Clinic;
import com.velrotro.hims.model.patient.Patient;

import java.util.Date;

public interface Appointment extends UniqueModel {

    String getApptNumber();

    EncounterType getEncounterType();

    void setEncounterType(EncounterType name);

    /**
     * Clinician and clinic have no setters here; the slot, patient and scheduler can be set
     * through this interface.
     */
    Employee getClinician();
    Patient getPatient();

    Clinic getClinic();

    Employee getScheduledBy();
    AppointmentSlot getSlot();
    /**
     * The previous slot is read-only here; only setSlot changes the current slot.
     */
    AppointmentSlot getPrevSlot();

    AppointmentStatus getStatus();

    Date getTimeReported();

    void setApptNumber(String apptNumber);

    void setAdmittanceWard(DepartmentWard admittanceWard);

    DepartmentWard getAdmittanceWard();

    void setPatient(Patient patient);

    void setScheduledBy(Employee scheduledBy);

    void setSlot(AppointmentSlot slot);

    void setStatus(AppointmentStatus status);

    void setTimeReported(Date timeReported);

    EncounterReason getEncounterReason();

    /**
     * Allocation is a primitive int, so it is never null.
     */
    int getAllocation();

    void setAllocation(int allocation);

    void setDepartment(Department department);

    Department getDepartment();

    void setResultingEncounter(Encounter resultingEncounter);

    Encounter getResultingEncounter();

    void setEncounterReason(EncounterReason encounterReason);

    public abstract AttendanceType getAttendanceType();

    public abstract void setAttendanceType(AttendanceType attendanceType);

    public abstract Encounter getOriginEncounter();

    public abstract void setOriginEncounter(Encounter originEncounter);

    /**
     * Only a query; the interface ties convertibility to no status or encounter field, so the rule
     * lives in the implementation.
     */
    public boolean isConvertable();
}

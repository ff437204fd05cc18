/*
 * Declares a workflow-driven admission for a patient. It holds the linked encounter, provisional
 * diagnoses, the requested ward and the assigned bed, and the staff who requested, admitted and
 * attend the patient. It also holds room and diet requirements, plus the admission and received
 * dates.
 */
package com.velrotro.hims.model.patient;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.WorkflowDriven;
import com.velrotro.hims.model.clinical.activity.Diagnosis;
import com.velrotro.hims.model.clinical.activity.Encounter;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.organisation.DepartmentWard;
import com.velrotro.hims.model.organisation.WardRoomBed;

import java.util.Date;
import java.util.List;

public interface PatientAdmission extends UniqueModel, WorkflowDriven {

    /**
     * The patient has no setter in this interface, so it is fixed by the implementation.
     */
    Patient getPatient();

    List<Diagnosis> getProvisionalDiagnoses();

    void setProvisionalDiagnoses(List<Diagnosis> provisionalDiagnoses);

    DepartmentWard getRequestedWard();

    void setRequestedWard(DepartmentWard requestedWard);

    WardRoomBed getAssignedBed();

    void setAssignedBed(WardRoomBed assignedBed);

    /**
     * The AdmissionStatus stage and the active flag are independent properties, each with its own
     * setter.
     */
    AdmissionStatus getAdmissionStatus();

    void setAdmissionStatus(AdmissionStatus admissionStatus);

    Encounter getEncounter();

    void setEncounter(Encounter encounter);

    boolean isActive();

    void setActive(boolean active);

    String getReason();

    void setReason(String reason);


    Employee getRequestedBy();

    void setRequestedBy(Employee requestedBy);

    Employee getAdmittedBy();

    void setAdmittedBy(Employee admittedBy);

    /**
     * The room flags and the special diet flag are primitive booleans and can never be null, so
     * "not requested" and "unknown" both read as false.
     */
    boolean isSpecialisedRoom();

    void setSpecialisedRoom(boolean specialisedRoom);

    boolean isVip();

    void setVip(boolean vip);

    boolean isIsolationRoom();

    void setIsolationRoom(boolean isolationRoom);

    boolean isSideRoom();

    void setSideRoom(boolean sideRoom);

    void setSpecialDiet(boolean specialDiet);

    boolean isSpecialDiet();

    /**
     * admissionDate and receivedDate are separate timestamps, each with its own setter.
     */
    void setAdmissionDate(Date admissionDate);

    Date getAdmissionDate();

    public Employee getAttendingClinician();

    public void setAttendingClinician(Employee attendingClinician);

    public Date getReceivedDate();

    public void setReceivedDate(Date receivedDate);

}

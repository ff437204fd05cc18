/*
 * Contract for the clinician currently responsible for an encounter at a clinic, with the
 * assignment details and the consultation requests and consulting responsibilities that branch
 * from it. The current assignment date, the previous clinician, previous assigner and previous
 * assignment date can only be read here, while the current clinician, the assigner, the
 * reassignment reason and the consultation date can also be set.
 */
package com.velrotro.hims.model.clinical.activity.encounter;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.WorkflowDriven;
import com.velrotro.hims.model.clinical.activity.Encounter;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.organisation.clinic.Clinic;

import java.util.Date;
import java.util.List;

public interface MedicalResponsibility extends UniqueModel, WorkflowDriven{
    /**
     * Requests raised from this responsibility; each ConsultationRequest points back here through
     * its origin.
     */
    List<ConsultationRequest> getRequests();
    void setRequests(List<ConsultationRequest> requests);

    List<ConsultingResponsibility> getConsultations();
    void setConsultations(List<ConsultingResponsibility> consultations);

    Employee getCurrentClinician();
    void setCurrentClinician(Employee employee);

    Encounter getEncounter();
    void setEncounter(Encounter encounter);

    Date getAssignedOn();
    Date getPreviouslyAssignedOn();

    String getReassignReason();

    void setReassignReason(String reassignReason);

    void setAssignedBy(Employee assignedBy);

    Employee getAssignedBy();

    Employee getPreviousClinician();

    Employee getPrevAssignedBy();

    Clinic getClinic();

    void setClinic(Clinic clinic);

    Date getConsultedOn();

    void setConsultedOn(Date consultedOn);
}

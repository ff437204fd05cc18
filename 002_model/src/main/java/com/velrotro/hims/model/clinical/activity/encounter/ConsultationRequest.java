/*
 * Contract for a request that another clinician or department consult on a case, raised from an
 * existing medical responsibility. It records who created it, when, with what priority and reason,
 * and its outcome through the request state, response date, decline reason and any appointment.
 */
package com.velrotro.hims.model.clinical.activity.encounter;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.activity.hl7.OrderPriority;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.organisation.Department;
import com.velrotro.hims.model.patient.appt.Appointment;

import java.util.Date;

public interface ConsultationRequest extends UniqueModel {
    /**
     * The responsibility the request comes from; MedicalResponsibility also lists its requests, so
     * the two refer to each other.
     */
    MedicalResponsibility getOrigin();
    void setOrigin(MedicalResponsibility medicalResponsibility);

    Employee getConsultant();
    void setConsultant(Employee employee);
    Date getRequestedOn();
    void setRequestedOn(Date date);
    Appointment getAppointment();

    void setAppointment(Appointment appointment);

    Department getConsultantDepartment();
    void setConsultantDepartment(Department department);

    Employee getCreatedBy();

    void setCreatedBy(Employee createdBy);

    ConsultationRequestState getRequestState();

    void setRequestState(ConsultationRequestState requestState);

    OrderPriority getPriority();
    void setPriority(OrderPriority priority);

    String getReason();

    void setReason(String reason);

    Date getRespondedOn();

    void setRespondedOn(Date respondedOn);

    String getDeclineReason();

    void setDeclineReason(String declineReason);
}

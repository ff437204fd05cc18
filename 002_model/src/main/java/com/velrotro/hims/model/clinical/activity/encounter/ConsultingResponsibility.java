/*
 * Contract for a consultant's involvement that arises from a consultation request, recording when
 * it began and the medical responsibility it acts under.
 */
package com.velrotro.hims.model.clinical.activity.encounter;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.employment.Employee;

import java.util.Date;

public interface ConsultingResponsibility extends UniqueModel{
    ConsultationRequest getRequest();
    void setRequest(ConsultationRequest request);

    Date getBeganOn();
    void setBeganOn(Date date);

    Employee getConsultant();
    void setConsultant(Employee employee);

    MedicalResponsibility getAuthorithy();

    void setAuthorithy(MedicalResponsibility authorithy);
}

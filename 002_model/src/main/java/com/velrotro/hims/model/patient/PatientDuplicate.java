/*
 * Records a suspected duplicate between a primary and a matching patient, when the pair was last
 * flagged, and its resolution; only that date is settable here.
 */
package com.velrotro.hims.model.patient;

import com.velrotro.hims.model.UniqueModel;

import java.util.Date;

public interface PatientDuplicate extends UniqueModel {
    
    public Date getLastDateDuplicated();
    
    public Patient getMatchingPatient();
    
    public Patient getPrimaryPatient();
    
    public void setLastDateDuplicated(Date date);
    
    public PatientDuplicateResolution getPatientDuplicateResolution();

}

/*
 * Records one patient's enrollment in a Program, running from startedOn to endedOn. When the
 * enrollment ends, it also holds the ExitType and free-text exit comments. Nothing declared here
 * ties endedOn to an exit type being set.
 */
package com.velrotro.hims.model.organisation.program;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.patient.Patient;

import java.util.Date;

public interface Enrollment extends UniqueModel {
    
    Date getEndedOn();
    
    Patient getPatient();
    
    Program getProgram();
    
    Date getStartedOn();

    String getExitComments();

    ExitType getExitType();

    void setEndedOn(Date endedOn);

    void setPatient(Patient patient);

    void setProgram(Program program);

    void setStartedOn(Date startedOn);

    void setExitComments(String exitComments);

    void setExitType(ExitType exitType);
}

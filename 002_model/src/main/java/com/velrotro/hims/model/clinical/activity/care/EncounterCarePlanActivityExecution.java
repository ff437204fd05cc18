/*
 * Describes one execution of a care plan activity: when it was scheduled and done, by whom, its
 * status, the observations recorded and the materials used. Executions are Comparable, so they can
 * be sorted, and each can link to a previous execution, letting a sequence of runs be followed
 * backwards.
 */
package com.velrotro.hims.model.clinical.activity.care;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.activity.hl7.Observation;
import com.velrotro.hims.model.employment.Employee;

import java.util.Date;
import java.util.List;

public interface EncounterCarePlanActivityExecution extends UniqueModel, Comparable<EncounterCarePlanActivityExecution> {
    
    EncounterCarePlanActivity getActivity();
    Employee getExecutedBy();
    Date getExecutedOn();
    ExecutionStatus getStatus();
    Date getScheduledFor();

    void setActivity( EncounterCarePlanActivity activity );
    void setExecutedBy( Employee executedBy );
    void setExecutedOn( Date executedOn );
    void setStatus( ExecutionStatus status );
    void setScheduledFor( Date scheduledFor );

    List<Observation> getCareObservations();
    void setCareObservations( List<Observation> careObservations );

    EncounterCarePlanActivityExecution getPrevious();
    void setPrevious( EncounterCarePlanActivityExecution previousExecution );

    List<ProcedureMaterial> getMaterials();
    void setMaterials( List<ProcedureMaterial> materials );
}

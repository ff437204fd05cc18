/*
 * Describes an instruction recorded during an encounter: who requested it, when it is scheduled,
 * and who executed it, when, and with what comment, along with its ExecutionStatus. Named groups
 * of organiser components hang off it, and addComponent takes a group name together with the
 * component to place.
 */
package com.velrotro.hims.model.clinical.activity.care;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.activity.Encounter;
import com.velrotro.hims.model.clinical.organiser.OrganiserComponent;
import com.velrotro.hims.model.employment.Employee;

import java.util.Date;
import java.util.List;

public interface CareInstruction extends UniqueModel {
    
    Encounter getEncounter();
    /**
     * Kept apart from getExecutedAt, so the time the execution was recorded can differ from when
     * it took place.
     */
    Date getExecRecordedAt();
    Date getExecutedAt();
    Employee getExecutedBy();
    String getExecutionComment();
    String getInstruction();
    Employee getRequestedBy();
    Date getScheduledFor();
    
    void setEncounter( Encounter encounter );
    void setExecRecordedAt( Date recordedAt );
    void setExecutedAt( Date executedAt );
    void setExecutedBy( Employee executedBy );
    void setExecutionComment( String executionComment );
    void setInstruction( String instruction );
    void setRequestedBy( Employee requestedBy );
    void setScheduledFor( Date scheduledFor );

    ExecutionStatus getStatus();

    void setStatus( ExecutionStatus status );
    
    void abort();
    
    List<CareInstructionGroup> getGroups();
    void setGroups( List<CareInstructionGroup> groups );

    boolean addComponent( String newGroupName, OrganiserComponent newComponent );
}

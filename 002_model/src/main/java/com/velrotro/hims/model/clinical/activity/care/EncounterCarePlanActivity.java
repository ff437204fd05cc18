/*
 * Describes one activity within a care plan, named by a concept id and name, with a duration, a
 * recurrence flag, an ordering value and the list of its executions.
 */
package com.velrotro.hims.model.clinical.activity.care;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.activity.attribute.Duration;

import java.util.Date;
import java.util.List;

public interface EncounterCarePlanActivity extends UniqueModel {
    
    EncounterCarePlan getCarePlan();
    String getConceptId();
    String getConceptName();
    
    void setCarePlan( EncounterCarePlan carePlan );
    void setConceptId( String conceptId );
    void setConceptName( String conceptName );

    Duration getDuration();

    void setDuration( Duration duration );

    boolean isRecurrent();

    void setRecurrent( boolean recurrent );

    /**
     * Boxed Integer, so the value can be null, unlike the primitive recurrent flag.
     */
    Integer getDurationValue();

    void setDurationValue( Integer durationValue );

    List<EncounterCarePlanActivityExecution> getExecutions();

    void setExecutions( List<EncounterCarePlanActivityExecution> executions );

    Date getLastExecutedOn();

    void setLastExecutedOn( Date lastExecutedOn );

    void setContentOrder( Integer contentOrder );

    Integer getContentOrder();

    /**
     * Read-only here: the interface offers no matching setter.
     */
    EncounterCarePlanActivityExecution getNextExecution();
}

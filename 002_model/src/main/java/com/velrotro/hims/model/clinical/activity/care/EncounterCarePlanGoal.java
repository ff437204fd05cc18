/*
 * Describes a goal of a care plan as a concept id and name, with a link back to its
 * EncounterCarePlan.
 */
package com.velrotro.hims.model.clinical.activity.care;

import com.velrotro.hims.model.UniqueModel;

public interface EncounterCarePlanGoal extends UniqueModel{
    
    EncounterCarePlan getCarePlan();
    String getConceptId();
    String getConceptName();
    
    void setCarePlan( EncounterCarePlan carePlan );
    void setConceptId( String conceptId );
    void setConceptName( String conceptName );
}

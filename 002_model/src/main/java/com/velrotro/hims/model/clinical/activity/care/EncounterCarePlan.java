/*
 * Describes a care plan tied to an encounter and to the employee who defined it, identified by a
 * concept id and name. It owns lists of goals, activities and problems and a single need, each of
 * which in turn exposes getCarePlan pointing back to a plan.
 */
package com.velrotro.hims.model.clinical.activity.care;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.activity.Encounter;
import com.velrotro.hims.model.employment.Employee;

import java.util.List;

public interface EncounterCarePlan extends UniqueModel {
    
    String getConceptId();
    String getConceptName();
    Employee getDefinedBy();
    Encounter getEncounter();
    
    void setConceptId( String conceptId );
    void setConceptName( String conceptName );
    void setDefinedBy( Employee definedBy );
    void setEncounter( Encounter encounter );
    
    List<EncounterCarePlanGoal> getGoals();
    void setGoals( List<EncounterCarePlanGoal> goals );
    
    List<EncounterCarePlanActivity> getActivities();
    void setActivities( List<EncounterCarePlanActivity> activities );
    
    EncounterCarePlanNeed getNeed();
    void setNeed( EncounterCarePlanNeed need );
    
    List<EncounterCarePlanProblem> getProblems();
    void setProblems( List<EncounterCarePlanProblem> problems );
}

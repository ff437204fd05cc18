/*
 * Read-only view of one observation recorded under a care plan activity, linking it to its
 * activity, encounter, care plan and execution. Being Comparable lets CareObservationsGroup sort
 * numeric groups by whatever natural order implementations define.
 */
package com.velrotro.hims.model.clinical.activity.care.summary;

import com.velrotro.hims.model.clinical.activity.Encounter;
import com.velrotro.hims.model.clinical.activity.care.EncounterCarePlan;
import com.velrotro.hims.model.clinical.activity.care.EncounterCarePlanActivity;
import com.velrotro.hims.model.clinical.activity.care.EncounterCarePlanActivityExecution;
import com.velrotro.hims.model.clinical.activity.hl7.Observation;

import java.io.Serializable;

public interface CareActivityObservation extends Serializable, Comparable<CareActivityObservation>{
    String getId();
    Observation getObservation();
    EncounterCarePlanActivity getActivity();
    Encounter getEncounter();
    EncounterCarePlan getCarePlan();
    EncounterCarePlanActivityExecution getExecution();
}

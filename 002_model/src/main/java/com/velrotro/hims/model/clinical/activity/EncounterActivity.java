/*
 * The base for one activity performed within an encounter: the activity name and its id, the
 * Employee actor, the owning Encounter and the activity Date. CommunicationEncounter and
 * ConsultationEncounter extend it.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.employment.Employee;

import java.util.Date;

public interface EncounterActivity extends UniqueModel {

    public String getActivity();

    public void setActivity(String activity);

    public String getActivityId();

    public void setActivityId(String activityId);

    public Employee getActor();

    public void setActor(Employee actor);

    public Encounter getEncounter();

    public void setEncounter(Encounter encounter);

    public Date getActivityDate();

    public void setActivityDate(Date activityDate);

}

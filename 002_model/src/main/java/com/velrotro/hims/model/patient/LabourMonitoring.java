/*
 * Declares a labour monitoring record tied to one Encounter, with the date the monitoring was
 * initiated.
 */
package com.velrotro.hims.model.patient;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.activity.Encounter;

import java.util.Date;

public interface LabourMonitoring extends UniqueModel {

    Encounter getEncounter();

    void setEncounter(Encounter encounter);

    Date getInitiationDate();

    void setInitiationDate(Date initiationDate);
}

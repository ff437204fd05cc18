/*
 * Records one service visit for a claim, tying an EncounterClaim to an Encounter and adding a
 * service number with visit and discharge dates. The service number is a primitive int, so it
 * reads as 0 when never set, while unset dates read as null.
 */
package com.velrotro.hims.model.eclaims;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.activity.Encounter;

import java.util.Date;

public interface EncounterServiceDate extends UniqueModel {

    public EncounterClaim getEncounterClaim();

    public void setEncounterClaim(EncounterClaim encounterClaim);

    public Encounter getEncounter();

    public void setEncounter(Encounter encounter);

    public int getServiceNo();

    public void setServiceNo(int serviceNo);

    public Date getVisitDate();

    public void setVisitDate(Date visitDate);

    public Date getDischargeDate();

    public void setDischargeDate(Date dischargeDate);
}

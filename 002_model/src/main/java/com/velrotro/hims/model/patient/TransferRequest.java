/*
 * Request to move a patient from an origin admission to a destination admission, with a reason,
 * request date and the encounter it belongs to.
 */
package com.velrotro.hims.model.patient;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.activity.Encounter;

import java.util.Date;

public interface TransferRequest extends UniqueModel {

    PatientAdmission getDestination();

    PatientAdmission getOrigin();

    String getTransferReason();

    void setDestination(PatientAdmission destination);

    void setOrigin(PatientAdmission origin);

    void setTransferReason(String transferReason);

    void setRequestDate(Date requestDate);

    Date getRequestDate();

    Encounter getEncounter();

    void setEncounter(Encounter encounter);
}

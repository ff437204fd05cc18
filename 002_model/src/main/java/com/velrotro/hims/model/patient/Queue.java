/*
 * Ticket in a patient queue: its number, patient, encounter, queue type and whether it has been
 * served.
 */
package com.velrotro.hims.model.patient;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.activity.Encounter;

public interface Queue extends UniqueModel{

    /**
     * Boxed, so served may be null as well as true or false.
     */
    Boolean getServed();

    void setServed(Boolean served);
    
    Patient getPatient();

    void setPatient(Patient patient);

    int getNumber();

    void setNumber(int number);

    Encounter getEncounter();

    void setEncounter(Encounter encounter);

    QueueType getQueueType();

    void setQueueType(QueueType queueType);
}

/*
 * Persists queue tickets: a number issued to a patient for a queue type, optionally linked to an
 * encounter, with a served flag. Both named queries return only ticket numbers, filtered by queue
 * type and by the calendar day of createdOn. One lists all numbers for that type and day, highest
 * first, so the first row is the last one issued. The other lists one patient's numbers for that
 * type and day, newest first.
 */
package com.velrotro.hims.model.patient;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.Encounter;
import com.velrotro.hims.model.clinical.activity.EncounterImpl;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "queue")
@NamedQueries({
    // date(q.createdOn) compares only the day part of the creation time inherited from Model.
    // Tickets from earlier days are ignored, and with none issued yet for that type and day the
    // result is empty.
    @NamedQuery(name = QueueImpl.LAST_GENERATED_QUEUE_FOR_SERVICE,
            query = "select q.number from QueueImpl q where q.queueType=:type and date(q.createdOn)=:date order by q.number desc "),
    
    @NamedQuery(name = QueueImpl.PATIENT_QUEUE_FOR_SERVICE,
            query = "select q.number from QueueImpl q where q.queueType=:type and date(q.createdOn)=:date and q.patient=:patient order by q.createdOn desc ")
})
public class QueueImpl extends Model implements Queue {

    public static final String LAST_GENERATED_QUEUE_FOR_SERVICE = "QueueImpl.LAST_GENERATED_QUEUE_FOR_SERVICE";
    public static final String PATIENT_QUEUE_FOR_SERVICE = "QueueImpl.PATIENT_QUEUE_FOR_SERVICE";

    @ManyToOne(fetch = FetchType.LAZY, targetEntity = PatientImpl.class)
    @Index(name = "idx_queue_patient")
    private Patient patient;
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = EncounterImpl.class)
    @Index(name = "idx_queue_encounter")
    private Encounter encounter;
    @Enumerated(EnumType.STRING)
    @Column(name = "queue_type")
    private QueueType queueType;
    // Compared by the queries above within one queue type and one day. No uniqueness constraint is
    // declared on it here.
    private int number;
    // A Boolean wrapper that starts as false, though a setter call can make it null.
    private Boolean served = false;

    @Override
    public Patient getPatient() {
        return patient;
    }

    public void setPatient(Patient patient) {
        this.patient = patient;
    }

    public QueueType getQueueType() {
        return queueType;
    }

    public void setQueueType(QueueType queueType) {
        this.queueType = queueType;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    @Override
    public Encounter getEncounter() {
        return encounter;
    }

    @Override
    public void setEncounter(Encounter encounter) {
        this.encounter = encounter;
    }

    public Boolean getServed() {
        return served;
    }

    public void setServed(Boolean served) {
        this.served = served;
    }

}

/*
 * Persists a request to move a patient from one admission (origin) to another (destination), with
 * a reason, a request date and an optional encounter. Both admissions must be non-null under Bean
 * Validation. The named queries find requests by encounter, newest first, or by origin or
 * destination admission.
 */
package com.velrotro.hims.model.patient;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.Encounter;
import com.velrotro.hims.model.clinical.activity.EncounterImpl;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "transfer_request")
@NamedQueries({
    // BY_ENCOUNTER sorts by createdOn descending, so the first row is the most recent request for
    // that encounter. The origin and destination queries declare no ordering.
    @NamedQuery(name = TransferRequestImpl.BY_ENCOUNTER, query = "Select t from TransferRequestImpl t where t.encounter=:encounter order by t.createdOn desc"),
    @NamedQuery(name = TransferRequestImpl.BY_ORIGIN, query = "Select t from TransferRequestImpl t where t.origin=:origin"),
    @NamedQuery(name = TransferRequestImpl.BY_DESTINATION, query = "Select t from TransferRequestImpl t where t.destination=:destination")
})
public class TransferRequestImpl extends Model implements TransferRequest {

    // Callers run the queries through these constants, which carry a "patient." prefix and must
    // equal the names in the annotations above.
    public static final String BY_ENCOUNTER = "patient.TransferRequestImpl.BY_ENCOUNTER";
    public static final String BY_ORIGIN = "patient.TransferRequestImpl.BY_ORIGIN";
    public static final String BY_DESTINATION = "patient.TransferRequestImpl.BY_DESTINATION";

    // Only the calendar day is stored, and any time part is dropped.
    @Temporal(TemporalType.DATE)
    private Date requestDate;
    private String transferReason;
    // Bean Validation rejects a request with no origin when it is validated. The admission is
    // stored in the original_id column.
    @NotNull
    @ManyToOne(targetEntity = PatientAdmissionImpl.class, fetch = FetchType.LAZY)
    @JoinColumn(name = "original_id")
    @Index(name = "IDX_ORIG_ADM")
    private PatientAdmission origin;
    @NotNull
    @ManyToOne(targetEntity = PatientAdmissionImpl.class, fetch = FetchType.LAZY)
    @JoinColumn(name = "destination_id")
    @Index(name = "IDX_DEST_ADM")
    private PatientAdmission destination;
    // Unlike the two admissions, this has no @NotNull, so a request may exist without an
    // encounter.
    @ManyToOne(targetEntity = EncounterImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_ENC")
    private Encounter encounter;

    public String getTransferReason() {
        return transferReason;
    }

    public void setTransferReason(String transferReason) {
        this.transferReason = transferReason;
    }

    public PatientAdmission getOrigin() {
        return origin;
    }

    public void setOrigin(PatientAdmission origin) {
        this.origin = origin;
    }

    public PatientAdmission getDestination() {
        return destination;
    }

    public void setDestination(PatientAdmission destination) {
        this.destination = destination;
    }

    public void setRequestDate(Date requestDate) {
        this.requestDate = requestDate;
    }

    public Date getRequestDate() {
        return requestDate;
    }

    @Override
    public Encounter getEncounter() {
        return encounter;
    }

    @Override
    public void setEncounter(Encounter encounter) {
        this.encounter = encounter;
    }

}

/*
 * Bill entity for charges tied directly to a patient rather than to a medical order. Its named
 * queries find a patient's bills, and list or count bills in a facility that still hold at least
 * one unpaid BillItemImpl. Those two queries filter on patient name and ID patterns and a
 * createdOn range. The list and count queries share the same filters, so a page of results and its
 * total agree.
 */
package com.velrotro.hims.model.patient.billing;

import com.velrotro.hims.model.patient.Patient;
import com.velrotro.hims.model.patient.PatientImpl;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "miscellaneous_bill")
@NamedQueries({
        // The pending queries lower-case the patient columns but not the parameters, so callers
        // pass lower-case LIKE patterns with their own wildcards: "%ann%" matches a first name
        // "Anna", while "%Ann%" matches nothing. BETWEEN includes both :startDate and :endDate.
        @NamedQuery(name = MiscellaneousBill.PATIENT_MISC_BILL, query = "Select p from MiscellaneousBill p where p.patient=:patient"),
        @NamedQuery(name = MiscellaneousBill.PENDING_MISC_BILL, query = "Select p from MiscellaneousBill p where p.patient.currentFacility =:facility and lower(p.patient.firstName) like :firstName and lower(p.patient.lastName) like :lastName and lower(p.patient.patientId) like :patientId and exists(select b from BillItemImpl b where b.paid = false and b.bill=p) and p.createdOn between :startDate and :endDate order by p.createdOn desc"),
        @NamedQuery(name = MiscellaneousBill.PENDING_MISC_BILL_COUNT, query = "Select count(p) from MiscellaneousBill p where p.patient.currentFacility =:facility and lower(p.patient.firstName) like :firstName and lower(p.patient.lastName) like :lastName and lower(p.patient.patientId) like :patientId and exists(select b from BillItemImpl b where b.paid = false and b.bill=p) and p.createdOn between :startDate and :endDate")
})
public class MiscellaneousBill extends BillImpl implements Bill {
    // The query name strings begin with "BillItemImpl.", so lookups must use these constants
    // rather than build names from this class's name.
    public static final String PATIENT_MISC_BILL = "BillItemImpl.PATIENT_MISC_BILL";

    public static final String PENDING_MISC_BILL = "BillItemImpl.PENDING_MISC_BILL";

    public static final String PENDING_MISC_BILL_COUNT = "BillItemImpl.PENDING_MISC_BILL_COUNT";

    public MiscellaneousBill() {
    }

    public MiscellaneousBill(Patient patient) {
        this.patient = patient;
    }

    // Lazy, so reading the patient needs an open persistence context; the pending queries still
    // filter on p.patient inside the query itself.
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = PatientImpl.class)
    @Index(name = "idx_patient_registration_bill")
    private Patient patient;

    public Patient getPatient() {
        return patient;
    }

    public void setPatient(Patient patient) {
        this.patient = patient;
    }

}

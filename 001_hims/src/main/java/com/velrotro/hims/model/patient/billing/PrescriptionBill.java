/*
 * Bill entity that links one BillImpl row to a single prescription and exposes it to generic code
 * as a MedicalOrderBill. FIND_BY_PRESCRIPTION looks up the bills for a prescription. BY_ENCOUNTER
 * lists a visit's prescription bills in createdOn order.
 */
package com.velrotro.hims.model.patient.billing;

import com.velrotro.hims.model.clinical.activity.MedicalOrder;
import com.velrotro.hims.model.clinical.prescription.Prescription;
import com.velrotro.hims.model.clinical.prescription.PrescriptionImpl;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "prescription_bill")
@NamedQueries({
        @NamedQuery(name = PrescriptionBill.FIND_BY_PRESCRIPTION, query = "Select b from PrescriptionBill b where b.prescription = :prescription"),
        @NamedQuery(name = PrescriptionBill.BY_ENCOUNTER, query = "Select b from PrescriptionBill b where b.encounter = :encounter order by b.createdOn")
})
public class PrescriptionBill extends BillImpl implements MedicalOrderBill {
    public static final String FIND_BY_PRESCRIPTION = "PrescriptionBill.FIND_BY_PRESCRIPTION";
    public static final String BY_ENCOUNTER = "PrescriptionBill.BY_ENCOUNTER";
    private static final long serialVersionUID = 1L;

    public PrescriptionBill() {
    }

    public PrescriptionBill(Prescription prescription) {
        this.prescription = prescription;
    }

    // No fetch type is set, so the JPA default for many-to-one applies: the prescription is loaded
    // eagerly with each bill.
    @ManyToOne(targetEntity = PrescriptionImpl.class)
    private Prescription prescription;


    @Override
    public MedicalOrder getMedicalOrder() {
        return prescription;
    }

    @Override
    public void setMedicalOrder(MedicalOrder medicalOrder) {
        // A MedicalOrder that is not a Prescription throws ClassCastException here, while null is
        // stored as is.
        this.prescription = (Prescription) medicalOrder;
    }
}

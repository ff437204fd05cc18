/*
 * Bill entity that links one BillImpl row to a single lab request. Generic code reaches that
 * request through the MedicalOrderBill pair getMedicalOrder and setMedicalOrder, and the
 * BY_LAB_REQUEST query finds the bills for a given request.
 */
package com.velrotro.hims.model.patient.billing;

import com.velrotro.hims.model.clinical.activity.MedicalOrder;
import com.velrotro.hims.model.clinical.activity.lab.LabRequest;
import com.velrotro.hims.model.clinical.activity.lab.LabRequestImpl;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "lab_request_bill")
@NamedQueries({
        // The request parameter must be a LabRequest entity, and more than one bill can come back
        // because the link is many-to-one.
        @NamedQuery(name = LabRequestBill.BY_LAB_REQUEST, query = "select l from LabRequestBill l where l.labRequest =:request")
})
public class LabRequestBill extends BillImpl implements MedicalOrderBill {
    private static final long serialVersionUID = 1L;

    public static final String BY_LAB_REQUEST = "LabRequestBill.BY_LAB_REQUEST";

    public LabRequestBill() {
    }

    public LabRequestBill(LabRequest labRequest) {
        this.labRequest = labRequest;
    }

    @ManyToOne(targetEntity = LabRequestImpl.class, fetch = FetchType.LAZY)
    private LabRequest labRequest;

    @Override
    public MedicalOrder getMedicalOrder() {
        return labRequest;
    }

    @Override
    public void setMedicalOrder(MedicalOrder medicalOrder) {
        // A MedicalOrder that is not a LabRequest throws ClassCastException here, while null is
        // stored as is.
        this.labRequest = (LabRequest) medicalOrder;
    }
}

/*
 * Bill entity that links one BillImpl row to a single radiology order, lazily loaded and reached
 * through the MedicalOrderBill accessors. It declares no named queries of its own.
 */
package com.velrotro.hims.model.patient.billing;

import com.velrotro.hims.model.clinical.activity.MedicalOrder;
import com.velrotro.hims.model.clinical.activity.RadiologyOrder;
import com.velrotro.hims.model.clinical.activity.RadiologyOrderImpl;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "radiology_order_bill")
public class RadiologyOrderBill extends BillImpl implements MedicalOrderBill {
    private static final long serialVersionUID = 1L;

    @ManyToOne(targetEntity = RadiologyOrderImpl.class, fetch = FetchType.LAZY)
    private RadiologyOrder radiologyOrder;

    public RadiologyOrderBill() {
    }

    public RadiologyOrderBill(RadiologyOrder radiologyOrder) {
        this.radiologyOrder = radiologyOrder;
    }

    @Override
    public MedicalOrder getMedicalOrder() {
        return radiologyOrder;
    }

    @Override
    public void setMedicalOrder(MedicalOrder medicalOrder) {
        // A MedicalOrder that is not a RadiologyOrder throws ClassCastException here, while null
        // is stored as is.
        this.radiologyOrder = (RadiologyOrder) medicalOrder;
    }
}

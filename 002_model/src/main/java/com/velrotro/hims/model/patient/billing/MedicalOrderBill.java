/*
 * A Bill that also carries a MedicalOrder, with a getter and setter.
 */
package com.velrotro.hims.model.patient.billing;

import com.velrotro.hims.model.clinical.activity.MedicalOrder;

public interface MedicalOrderBill extends Bill {

    public MedicalOrder getMedicalOrder();

    public void setMedicalOrder(MedicalOrder medicalOrder);
}

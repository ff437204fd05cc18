/*
 * Defines a dispensing entry as paired accessors: who dispensed it and when, the drug supply and
 * store product it draws on, the supply source, the quantities, the pricing and the linked bill
 * item, plus an optional return reason. The interface sets no calculation linking cost, unit price
 * and quantities.
 */
package com.velrotro.hims.model.clinical.prescription;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.activity.hl7.DrugReturnReason;
import com.velrotro.hims.model.clinical.activity.hl7.DrugSupply;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.patient.billing.BillItem;
import com.velrotro.hims.model.product.StoreProduct;

import java.util.Date;

public interface DispensingRecord extends UniqueModel {
    String getActualDrugGiven();
    BillItem getBillItem();
    Double getCost();
    Employee getDispensedBy();
    Date getDispensedOn();
    /**
     * Quantities and prices are boxed Double values, so an implementation can return null where no
     * value was recorded.
     */
    Double getDispensedQty();
    DrugSupply getDrugSupply();
    DrugSupplySource getDrugSupplySource();
    String getFormulationDispensed();
    Double getNhisQty();
    DrugReturnReason getReturnReason();
    StoreProduct getStoreProduct();
    String getSupplyMeasurement();
    Double getUnitPrice();

    void setActualDrugGiven(String drugName);
    void setBillItem(BillItem billItem);
    void setCost(Double cost);
    void setDispensedBy(Employee dispensedBy);
    void setDispensedOn(Date date);
    void setDispensedQty(Double quantity);
    void setDrugSupply(DrugSupply drugSupply);
    void setDrugSupplySource(DrugSupplySource drugSupplySource);
    void setFormulationDispensed(String formulation);
    void setNhisQty(Double nhisQTY);
    void setReturnReason(DrugReturnReason drugReturnReason);
    void setStoreProduct(StoreProduct storeProduct);
    void setSupplyMeasurement(String measurement);
    void setUnitPrice(Double price);

}

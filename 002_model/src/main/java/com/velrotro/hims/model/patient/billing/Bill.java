/*
 * Defines the contract for a patient bill. It links the bill to an order, an invoice, an encounter
 * and the billed patient, and it holds a BillItem list. It stores totals for cost, amount paid and
 * outstanding amount, each with its own setter, beside cost breakdowns by item type and by
 * encounter. Only method shapes are fixed here; implementations decide how the totals relate to
 * the items.
 */
package com.velrotro.hims.model.patient.billing;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.activity.Encounter;
import com.velrotro.hims.model.patient.Patient;

import java.util.List;

public interface Bill extends UniqueModel {

    public void setBillId(String billId);

    public String getBillId();

    public void setBillName(String billName);

    public String getBillName();

    public void setDescription(String description);

    public String getDescription();

    public void setOrderId(String orderId);

    public String getOrderId();

    public void setInvoiceId(String invoiceId);

    public String getInvoiceId();

    public Encounter getEncounter();

    public void setEncounter(Encounter encounter);

    /**
     * The billed patient has a getter only, unlike the encounter and bill type, which can also be
     * set.
     */
    public Patient getBilledTo();

    public void setBillType(BillType billType);

    public BillType getBillType();

    public List<BillItem> getBillItems();

    public void setBillItems(List<BillItem> billItems);

    public double getBillCost();

    public void setBillCost(double billCost);

    public double getAmountPaid();

    public void setAmountPaid(double amountPaid);

    public double getOutstandingAmount();

    public void setOutstandingAmount(double outstandingAmount);

    public double getPayableDrugsCost();

    /**
     * Takes a boxed Long, so null can be passed, while the prescription overloads below take a
     * primitive long.
     */
    public double getPayableDrugsCost(Long encounterId);

    public List<BillItem> getDrugs();

    public List<BillItem> getPayableDrugs();

    public double getDrugsCost();

    public List<BillItem> getConsumables();

    public List<BillItem> getPrescriptionItems();

    public List<BillItem> getPayablePrescriptionItems();

    public double getPrescriptionItemsCost();

    public double getPayablePrescriptionItemsCost();

    public double getPayablePrescriptionItemsCost(long encounterId);

    public List<BillItem> getPayablePrescriptionItems(long encounterId);

    public List<BillItem> getPrescriptionItems(long encounterId);

    public double getPrescriptionItemsCost(long encounterId);

    /**
     * Accepts any BillItemType, while the fixed getters below cover only procedures,
     * consultations, accommodation, laboratory, radiology and services.
     */
    public double getCostByType(BillItemType billItemType);

    public double getProceduresCost();

    public double getConsultationsCost();

    public double getAccomodationCosts();

    public double getLaboratoryCosts();

    public double getRadiologyCosts();

    public double getServiceCost();

    public void recomputeCosts();
}

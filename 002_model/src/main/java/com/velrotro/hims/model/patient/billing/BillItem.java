/*
 * Defines one line of a Bill: its category and item type, name and code, and unit price, quantity
 * and cost. It also carries payment status, order and invoice item references, a sequence number,
 * creator and date, billing events, and the patient and funding provider concerned. Only
 * signatures are given, so implementations decide how cost relates to unit price and quantity.
 */
package com.velrotro.hims.model.patient.billing;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.patient.Patient;
import com.velrotro.hims.model.patient.PatientFundingProvider;
import com.velrotro.hims.model.product.inventory.BillingEvent;

import java.util.Date;
import java.util.List;

public interface BillItem extends UniqueModel {

    public void setBill(Bill bill);

    public Bill getBill();

    public void setBillCategory(BillCategory billCategory);

    public BillCategory getBillCategory();

    public void setBillItemType(BillItemType billItemType);

    public BillItemType getBillItemType();

    public void setItemName(String itemName);

    public String getItemName();

    public void setItemCode(String itemCode);

    public String getItemCode();

    public void setUnitPrice(double unitPrice);

    public double getUnitPrice();

    public void setCost(double cost);

    public double getCost();

    /**
     * Quantity is a double, so fractional amounts can be stored.
     */
    public void setQuantity(double quantity);

    public double getQuantity();

    public BillPaymentStatus getBillStatus();

    public void setBillStatus(BillPaymentStatus billStatus);

    public void setOrderItem(String orderItem);

    public String getOrderItem();

    public void setInvoiceItem(String invoiceItem);

    public String getInvoiceItem();

    public int getSequence();

    public void setSequence(int sequence);

    public void setDateAdded(Date dateAdded);

    public Date getDateAdded();

    public Employee getCreatedBy();

    public void setCreatedBy(Employee createdBy);

    public List<BillingEvent> getBillingEvents();

    public void setBillingEvents(List<BillingEvent> billingEvents);

    /**
     * A boxed Boolean, so an item can be paid, unpaid or null, while isSelected below is a
     * primitive that is always true or false.
     */
    public Boolean getPaid();

    public void setPaid(Boolean paid);

    public boolean isSelected();

    public void setSelected(boolean selected);

    public Patient getPatient();

    public void setPatient(Patient patient);

    public PatientFundingProvider getPatientFundingProvider();

    public void setPatientFundingProvider(PatientFundingProvider patientFundingProvider);

}

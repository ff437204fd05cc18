package com.velrotro.hims.model.patient.billing;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;
import com.velrotro.hims.model.patient.Patient;
import com.velrotro.hims.model.patient.PatientFundingProvider;
import com.velrotro.hims.model.patient.PatientFundingProviderImpl;
import com.velrotro.hims.model.product.inventory.BillingEvent;
import com.velrotro.hims.model.product.inventory.BillingEventImpl;

import java.util.Date;
import java.util.List;

import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.hibernate.annotations.Index;

/**
 * Represents a line Item in the bills. A Bill contains multiple items 
 * 
 */
@Entity
@Table(name = "bill_item")
@Cacheable
@NamedQueries({
    // These named queries are looked up by the constants below. JPQL sum() returns null rather
    // than zero when no rows match. FIND_BY_ENCOUNTER_DATERANGE filters on the encounter's
    // creation date, not on dateAdded. PATIENT_UNPAID_BILL_ENCOUNTERS returns one encounter row
    // per unpaid item, so an encounter can appear more than once.
    @NamedQuery(
            name = BillItemImpl.FIND_BY_BILL_ITEMTYPE,
            query = "Select p from BillItemImpl p where p.bill=:bill AND p.billItemType=:type"
    ),
    @NamedQuery(
            name=BillItemImpl.FIND_BY_ENCOUNTER,
            query="Select p from BillItemImpl p where p.bill.encounter=:encounter"
    ),
    @NamedQuery(
            name=BillItemImpl.PATIENT_MISC_BILLS,
            query="Select p from BillItemImpl p where p.billItemType =:type and exists(select b from "
                    + "MiscellaneousBill b where b.patient=:patient and p.bill=b)"
    ),
    @NamedQuery(
            name=BillItemImpl.FIND_BY_ENCOUNTER_BILL_TYPE,
            query="Select p from BillItemImpl p where p.bill.encounter=:encounter "
                    + " AND p.billItemType=:type"
    ),
    @NamedQuery(
            name=BillItemImpl.FIND_BY_ENCOUNTER_DATERANGE,
            query="Select p from BillItemImpl p where p.bill.encounter=:encounter and "
                    + "p.bill.encounter.createdOn between :startDate and :endDate"
    ),
    @NamedQuery(
            name=BillItemImpl.PATIENT_UNPAID_BILL_ENCOUNTERS,
            query="Select p.bill.encounter from BillItemImpl p where p.bill.encounter.participation.subject=:patient and "
                    + "p.bill.encounter.department.treatmentFacility=:facility and p.paid = false"
    ),
    @NamedQuery(
            name=BillItemImpl.TOTAL_ENCOUNTER_BILL,
            query="Select sum(p.cost) from BillItemImpl p where p.bill.encounter=:encounter"
    ),
    @NamedQuery(
            name=BillItemImpl.BILLS_BY_PAYMENT_STATUS,
            query="Select p from BillItemImpl p where p.bill.encounter=:encounter and p.paid =:paid"
    ),
    @NamedQuery(
            name=BillItemImpl.BILLS_BY_PAYMENT_STATUS_AND_TYPE,
            query="Select p from BillItemImpl p where p.bill.encounter=:encounter and p.paid "
                    + "=:paid and p.billItemType=:type"
    ),
    @NamedQuery(
            name=BillItemImpl.FIND_BY_BILL,
            query="Select p from BillItemImpl p where p.bill = :bill"
    ),
})
public class BillItemImpl extends Model implements BillItem {

    // Each value must equal the name attribute of its @NamedQuery above. Changing either side
    // alone makes the lookup fail at runtime.
    public static final String FIND_BY_BILL_ITEMTYPE = "BillItemImpl.FIND_BY_BILL_ITEMTYPE";
    public static final String FIND_BY_ENCOUNTER = "BillItemImpl.FIND_BY_ENCOUNTER";
    public static final String PATIENT_MISC_BILLS = "BillItemImpl.PATIENT_MISC_BILLS";
    public static final String FIND_BY_ENCOUNTER_BILL_TYPE = "BillItemImpl.FIND_BY_ENCOUNTER_BILL_TYPE";
    public static final String FIND_BY_ENCOUNTER_DATERANGE = "BillItemImpl.FIND_BY_ENCOUNTER_DATERANGE";
    public static final String PATIENT_UNPAID_BILL_ENCOUNTERS = 
            "BillItemImpl.PATIENT_UNPAID_BILL_ENCOUNTERS";
    public static final String FIND_BY_BILL = "BillItemImpl.FIND_BY_BILL";
    public static final String TOTAL_ENCOUNTER_BILL = "BillItemImpl.TOTAL_ENCOUNTER_BILL";
    public static final String BILLS_BY_PAYMENT_STATUS = "BillItemImpl.BILLS_BY_PAYMENT_STATUS";
    public static final String BILLS_BY_PAYMENT_STATUS_AND_TYPE = 
            "BillItemImpl.BILLS_BY_PAYMENT_STATUS_AND_TYPE";
    /**
     * Item name may be lab test name, consultation etc
     */
    @Column(name = "item_name")
    private String itemName;
    @Column(name = "item_code")
    private String itemCode;
    /**
     * ID of the item ordered
     */
    @Column(name = "order_item")
    private String orderItem;
    /**
     * ID of the product item when selling patients
     */
    @Column(name = "invoice_item")
    private String invoiceItem;
    /**
     * ItemCost of the item
     */
    @Column(name = "unit_price")
    private double unitPrice;
    /**
     * Quantity supplied
     */
    @Column(name = "quantity")
    private double quantity;
    /**
     * quantity * unitPrice
     */
    @Column(name = "cost")
    private double cost;

    /**
     * Used in sorting for displaying the bill the same way it was entered
     */
    @Column(name = "item_sequence")
    private int sequence;
    // Enum values are stored by name. Renaming a constant leaves existing rows unreadable, while
    // reordering constants is harmless.
    @Enumerated(EnumType.STRING)
    private BillItemType billItemType;
    @Enumerated(EnumType.STRING)
    private BillCategory billCategory;
    @Enumerated(EnumType.STRING)
    private BillPaymentStatus billStatus;
    // Loaded lazily, so reading through it outside an open session can throw. getPatient depends
    // on this.
    @ManyToOne(targetEntity = BillImpl.class, fetch = FetchType.LAZY)
    @JoinColumn(name = "bill_id")
    @Index(name = "IDX_BILLITEM_BILL")
    private Bill bill;
    // Only the date is kept; any time of day set here is dropped on save.
    @Temporal(TemporalType.DATE)
    private Date dateAdded;

    @ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_BILLITEM_EMPLOYEE")
    @JoinColumn(name = "createdby_id")
    private Employee createdBy;
    // BillingEvent owns this relationship through its billItem field. Changing this list does not
    // change which events are linked in the database.
    @OneToMany(targetEntity = BillingEventImpl.class, fetch = FetchType.LAZY, mappedBy = "billItem")
    private List<BillingEvent> billingEvents;
    // Boxed and nullable. A row saved with null matches neither "paid = false" nor "paid = true"
    // in the queries above.
    private Boolean paid = false;
    @ManyToOne(targetEntity = PatientFundingProviderImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_BILLITEM_PATIENT_FND_PROVIDER")
    private PatientFundingProvider patientFundingProvider;
    // Not persisted. It holds a value only when set on this instance, and getPatient falls back to
    // the bill's encounter when it is null.
    @Transient
    private Patient patient;

    /**
     *
     * @return the orderItem id
     */
    @Override
    public String getOrderItem() {
        return orderItem;
    }

    /**
     *
     * @param orderItem the orderItem id
     */
    public void setOrderItem(String orderItem) {
        this.orderItem = orderItem;
    }

    /**
     *
     * @return the invoice id of the item
     */
    public String getInvoiceItem() {
        return invoiceItem;
    }

    /**
     *
     * @param invoiceItem the invoice id of the item
     */
    public void setInvoiceItem(String invoiceItem) {
        this.invoiceItem = invoiceItem;
    }

    /**
     *
     * @return the unit price of the item i.e price of each unit
     */
    @Override
    public double getUnitPrice() {
        return unitPrice;
    }

    /**
     * @param unitPrice the unit price of the item i.e price of each unit
     */
    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    /**
     * @return the quantity supplied
     */
    @Override
    public double getQuantity() {
        return quantity;
    }

    /**
     * @param quantity the quantity supplied
     */
    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    /**
     * @return the sequence
     */
    public int getSequence() {
        return sequence;
    }

    /**
     * @param sequence the sequence to set
     */
    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    /**
     * @return the billItemType
     */
    @Override
    public BillItemType getBillItemType() {
        return billItemType;
    }

    /**
     * @param billType the bill item type
     */
    public void setBillItemType(BillItemType billType) {
        this.billItemType = billType;
    }

    /**
     * @return the billCategory
     */
    @Override
    public BillCategory getBillCategory() {
        return billCategory;
    }

    /**
     * @param billCategory the billCategory to set
     */
    public void setBillCategory(BillCategory billCategory) {
        this.billCategory = billCategory;
    }

    /**
     * @return the bill
     */
    @Override
    public Bill getBill() {
        return bill;
    }

    /**
     * @param bill the bill to set
     */
    public void setBill(Bill bill) {
        this.bill = bill;
    }

    /**
     * @return the dateAdded
     */
    public Date getDateAdded() {
        return dateAdded;
    }

    /**
     * @param dateAdded the dateAdded to set
     */
    public void setDateAdded(Date dateAdded) {
        this.dateAdded = dateAdded;
    }

    /**
     * @return the billStatus
     */
    public BillPaymentStatus getBillStatus() {
        return billStatus;
    }

    /**
     * @param status the payment status
     */
    public void setBillStatus(BillPaymentStatus status) {
        this.billStatus = status;
    }

    /**
     * @return the cost
     */
    @Override
    public double getCost() {
        return cost;
    }

    /**
     * @param cost the total amount
     */
    public void setCost(double cost) {
        this.cost = cost;
    }

    /**
     * @return the createdBy
     */
    @Override
    public Employee getCreatedBy() {
        return createdBy;
    }

    /**
     * @param createdBy the createdBy to set
     */
    public void setCreatedBy(Employee createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * @return the billingEvents
     */
    public List<BillingEvent> getBillingEvents() {
        return billingEvents;
    }

    /**
     * @param billingEvents the billingEvents to set
     */
    public void setBillingEvents(List<BillingEvent> billingEvents) {
        this.billingEvents = billingEvents;
    }

    /**
     * @return the itemName
     */
    @Override
    public String getItemName() {
        return itemName;
    }

    /**
     * @return the itemCode
     */
    public String getItemCode() {
        return itemCode;
    }

    /**
     * @param itemCode the itemCode to set
     */
    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    /**
     * @param itemName the itemName to set
     */
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public Boolean getPaid() {
        return paid;
    }

    // Accepts null, which the unpaid-item queries then do not count as unpaid.
    public void setPaid(Boolean paid) {
        this.paid = paid;
    }

    /**
     * @return the patient
     */
    @Override
    public Patient getPatient() {
        // The derived patient is returned each time and never stored in the field. Any exception
        // is swallowed, including a null bill or encounter or a lazy-load failure, and null is
        // returned instead.
        if(this.patient == null){
            try {
                return bill.getEncounter().getPatient();
            } catch (Exception e) {
            }
        }
        return patient;
    }

    /**
     * @param patient the patient to set
     */
    public void setPatient(Patient patient) {
        this.patient = patient;
    }

    /**
     * @return the patientFundingProvider
     */
    public PatientFundingProvider getPatientFundingProvider() {
        return patientFundingProvider;
    }

    /**
     * @param patientFundingProvider the patientFundingProvider to set
     */
    public void setPatientFundingProvider(PatientFundingProvider patientFundingProvider) {
        this.patientFundingProvider = patientFundingProvider;
    }
}

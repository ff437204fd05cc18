/*
 * Persists one payment received against a clinical encounter: how it was paid, its status, the
 * amounts, receipt details and cheque bank data. It also defines the JPQL named queries that
 * report on these payments. The queries reach the facility through the encounter, its department
 * and that department's treatment facility, and they filter time ranges on the inherited
 * createdOn, while the per-encounter listing is ordered by dateReceived instead. Callers look
 * queries up by the public name constants, so each constant string must match the name inside its
 * @NamedQuery exactly.
 */
package com.velrotro.hims.model.patient.billing;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.Encounter;
import com.velrotro.hims.model.clinical.activity.EncounterImpl;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;
import com.velrotro.hims.model.patient.Patient;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "bill_payment")
@NamedQueries({
      // Totals amountPaid per receivedBy value for one facility, and both createdOn bounds are
      // inclusive. For payments of 50 and 30 received by X and 20 received by Y within the range,
      // the result is two Object[] rows, {80.0, X} and {20.0, Y}, with the sum first and the
      // receiver second.
      @NamedQuery(
            name=BillPaymentImpl.SUM_PAYMENT_OVERRANGE,
            query="Select sum(p.amountPaid),p.receivedBy from BillPaymentImpl p"
                  + " where p.encounter.department.treatmentFacility=:facility"
                  + " AND p.createdOn>=:start and p.createdOn <= :end "
                  + " group by p.receivedBy  "
            ),
    @NamedQuery(
            name=BillPaymentImpl.PAYMENT_RECEIVED_BY_USER,
            query="Select p from BillPaymentImpl p"
                  + " where p.encounter.department.treatmentFacility=:facility"
                  + " AND p.createdOn>=:start and p.createdOn <= :end "
                  + " and p.receivedBy=:user  "
            ),
    @NamedQuery(
            name=BillPaymentImpl.PAYMENT_RECEIVED_BY_ENCOUNTER,
            query="Select p from BillPaymentImpl p"
                  + " where p.encounter = :ent  "
            ),
    @NamedQuery(
            name = BillPaymentImpl.BY_TOTAL_ENCOUNTER_PAYMENT,
            query = "Select sum(p.amountPaid) from BillPaymentImpl p where p.encounter = :encounter  "
    ),
    @NamedQuery(
            name = BillPaymentImpl.BY_ENCOUNTER_PAYMENTS,
            query = "Select p from BillPaymentImpl p where p.encounter = :encounter order by p.dateReceived "
    ),
    @NamedQuery(
            name=BillPaymentImpl.PAYMENT_RECEIVED_BY_USER_STATUS,
            query="Select p.billPaymentStatus, sum(p.amountPaid) from BillPaymentImpl p"
                  + " where p.encounter.department.treatmentFacility=:facility"
                  + " AND p.createdOn>=:start and p.createdOn <= :end "
                  + " and p.receivedBy=:user "
                  + " group by p.billPaymentStatus "
            ),    @NamedQuery(
            name=BillPaymentImpl.PAYMENT_RECEIVED_BY_USER_METHOD,
            query="Select p.paymentMethod, sum(p.amountPaid) from BillPaymentImpl p"
                  + " where p.encounter.department.treatmentFacility=:facility"
                  + " AND p.createdOn>=:start and p.createdOn <= :end "
                  + " and p.receivedBy=:user"
                  + " group by p.paymentMethod  "
            ),
   
})
public class BillPaymentImpl extends Model implements BillPayment {

     // Each constant is the lookup key passed to createNamedQuery, and its value is prefixed with
     // the class name so it stays unique among the persistence unit's named queries.
     public static final String SUM_PAYMENT_OVERRANGE = "BillPaymentImpl.SUM_PAYMENT_OVERRANGE";
     // Its :user parameter is compared with the receivedBy String column, so it takes the
     // receiver's stored text value, not an Employee entity.
     public static final String PAYMENT_RECEIVED_BY_USER = "BillPaymentImpl.PAYMENT_RECEIVED_BY_USER";
     // Returns one {BillPaymentStatus, sum} row per status for that receiver, facility and range;
     // a status with no payments gets no row rather than a zero.
     public static final String PAYMENT_RECEIVED_BY_USER_STATUS = 
             "BillPaymentImpl.PAYMENT_RECEIVED_BY_USER_STATUS";
     // Uses the same filter as the status breakdown, but its rows are {PaymentMethod, sum}, one
     // per payment method.
     public static final String PAYMENT_RECEIVED_BY_USER_METHOD = 
             "BillPaymentImpl.PAYMENT_RECEIVED_BY_USER_METHOD";
     public static final String PAYMENT_RECEIVED_BY_BILL = "BillPaymentImpl.PAYMENT_RECEIVED_BY_BILL"; 
     // Its parameter is named ent, unlike the encounter parameter of the two encounter queries
     // below, so it must be bound under that name.
     public static final String PAYMENT_RECEIVED_BY_ENCOUNTER = 
             "BillPaymentImpl.PAYMENT_RECEIVED_BY_ENCOUNTER"; 
    // Yields a single Double, which under JPA aggregate rules is null, not 0, when the encounter
    // has no payments, so callers must handle null before doing arithmetic.
    public static final String BY_TOTAL_ENCOUNTER_PAYMENT = "BillPaymentImpl.BY_TOTAL_ENCOUNTER_PAYMENT";
    public static final String BY_ENCOUNTER_PAYMENTS = "BillPaymentImpl.BY_ENCOUNTER_PAYMENTS";
    // Loaded lazily, so reading it outside an open persistence context may fail. Every facility
    // filter in the queries navigates through this link, so a payment with no encounter never
    // matches those reports.
    @JoinColumn(name = "encounter")
    @ManyToOne(targetEntity = EncounterImpl.class,fetch = FetchType.LAZY)
    private Encounter encounter;
    // Stored as the enum constant's name, so renaming a PaymentMethod constant leaves existing
    // rows that no longer match any constant; the same holds for billPaymentStatus below.
    @JoinColumn(name = "payment_method")
    @Enumerated(EnumType.STRING)
    private PaymentMethod paymentMethod;
    @JoinColumn(name = "bill_payment_status")
    @Enumerated(EnumType.STRING)
    private BillPaymentStatus billPaymentStatus;
    // Primitive, so it defaults to 0.0 and is never null; it is the only amount that the sum
    // queries add up.
    @Column(name = "amount_paid")
    private double amountPaid;
    @Column(name="paid_by")
    private String paidBy;
    @Column(name = "receipt_no")
    private String receiptNo;
    // Kept as free text rather than a link to an employee, and the per-user queries group and
    // filter on this exact string, so different spellings of the same receiver are counted
    // separately.
    @Column(name="received_by")
    private String receivedBy;
    @Column(name = "description")
    private String description;
    @Column(name = "payment_id")
    private String paymentId;
    @Column(name = "payment_detail")
    private String paymentDetail;
    // Only the date part is stored, so payments made on the same day tie when
    // BY_ENCOUNTER_PAYMENTS orders by this field.
    @Column(name = "date_received")
    @Temporal(TemporalType.DATE)
    private Date dateReceived;
    @JoinColumn(name="paid_to")
    @ManyToOne(targetEntity=EmployeeImpl.class, fetch=FetchType.LAZY)
    Employee paidTo;
    // Boxed, unlike amountPaid, so this field and changeGiven may be null when they were not
    // recorded.
    @Column(name="amount_presented")
    private Double amountPresented;
    @Column(name="change_given")
    private Double changeGiven;
    private String bank;
    private String branch;
    @Column(name="cheque_no")
    private String chequeNo;
    // Not a mapped column, so its value is lost on load and must be set again on each instance.
    @Transient
    private Patient patient;
    /**
     * @return the encounter
     */
    @Override
    public Encounter getEncounter() {
        return encounter;
    }

    /**
     * @param encounter the encounter to set
     */
    @Override
    public void setEncounter(Encounter encounter) {
        this.encounter = encounter;
    }

    /**
     * @return the paymentMethod
     */
    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * @param paymentMethod the paymentMethod to set
     */
    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    /**
     * @return the amountPaid
     */
    @Override
    public double getAmountPaid() {
        return amountPaid;
    }

    /**
     * @param amountPaid the amountPaid to set
     */
    public void setAmountPaid(double amountPaid) {
        this.amountPaid = amountPaid;
    }

    /**
     * @return the paidBy
     */
    public String getPaidBy() {
        return paidBy;
    }

    /**
     * @param paidBy the paidBy to set
     */
    public void setPaidBy(String paidBy) {
        this.paidBy = paidBy;
    }

    /**
     * @return the receivedBy
     */
    public String getReceivedBy() {
        return receivedBy;
    }

    /**
     * @param receivedBy the receivedBy to set
     */
    public void setReceivedBy(String receivedBy) {
        this.receivedBy = receivedBy;
    }

    /**
     * @return the description
     */
    @Override
    public String getDescription() {
        return description;
    }

    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return the paymentId
     */
    public String getPaymentId() {
        return paymentId;
    }

    /**
     * @param paymentId the paymentId to set
     */
    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    /**
     * @return the dateReceived
     */
    public Date getDateReceived() {
        return dateReceived;
    }

    /**
     * @param dateReceived the dateReceived to set
     */
    public void setDateReceived(Date dateReceived) {
        this.dateReceived = dateReceived;
    }

    /**
     * @return the billPaymentStatus
     */
    public BillPaymentStatus getBillPaymentStatus() {
        return billPaymentStatus;
    }

    /**
     * @param billPaymentStatus the billPaymentStatus to set
     */
    public void setBillPaymentStatus(BillPaymentStatus billPaymentStatus) {
        this.billPaymentStatus = billPaymentStatus;
    }

    /**
     * @return the paymentDetail
     */
    public String getPaymentDetail() {
        return paymentDetail;
    }

    /**
     * @param paymentDetail the paymentDetail to set
     */
    public void setPaymentDetail(String paymentDetail) {
        this.paymentDetail = paymentDetail;
    }

    /**
     * @return the receiptNo
     */
    @Override
    public String getReceiptNo() {
        return receiptNo;
    }

    /**
     * @param receiptNo the receiptNo to set
     */
    public void setReceiptNo(String receiptNo) {
        this.receiptNo = receiptNo;
    }

    /**
     * @return the paidTo
     */
    @Override
    public Employee getPaidTo() {
        return paidTo;
    }

    /**
     * @param paidBy the paidTo to set
     */
    public void setPaidTo(Employee paidBy) {
        this.paidTo = paidBy;
    }

    /**
     * @return the amountPresented
     */
    public Double getAmountPresented() {
        return amountPresented;
    }

    /**
     * @param amountPresented the amountPresented to set
     */
    public void setAmountPresented(Double amountPresented) {
        this.amountPresented = amountPresented;
    }

    /**
     * @return the changeGiven
     */
    public Double getChangeGiven() {
        return changeGiven;
    }

    /**
     * @param changeGiven the changeGiven to set
     */
    public void setChangeGiven(Double changeGiven) {
        this.changeGiven = changeGiven;
    }

    /**
     * @return the bank
     */
    public String getBank() {
        return bank;
    }

    /**
     * @param bank the bank to set
     */
    public void setBank(String bank) {
        this.bank = bank;
    }

    /**
     * @return the branch
     */
    public String getBranch() {
        return branch;
    }

    /**
     * @param branch the branch to set
     */
    public void setBranch(String branch) {
        this.branch = branch;
    }

    /**
     * @return the chequeNo
     */
    public String getChequeNo() {
        return chequeNo;
    }

    /**
     * @param chequeNo the chequeNo to set
     */
    public void setChequeNo(String chequeNo) {
        this.chequeNo = chequeNo;
    }

    /**
     * @return the patient
     */
    @Override
    public Patient getPatient() {
        // Returns only what setPatient stored: unlike BillItemImpl, there is no fallback that
        // reads the patient from the encounter, so a loaded payment returns null here until the
        // patient is set.
        return patient;
    }

    /**
     * @param patient the patient to set
     */
    public void setPatient(Patient patient) {
        this.patient = patient;
    }

}

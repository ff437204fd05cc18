/*
 * Ledger entity for money moving in or out of a patient's account. Each row carries a credit and a
 * debit, a payment method, a transaction type, the receiving employee and a receipt time. Named
 * queries list entries by account number, and sum credit minus debit per patient, patient group,
 * patient and type, encounter, or employee and type. Others list or count an employee's entries
 * over a date range. Setting an encounter also sets the patient, so the row counts toward both
 * encounter and patient balances.
 */
package com.velrotro.hims.model.patient.billing;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.Encounter;
import com.velrotro.hims.model.clinical.activity.EncounterImpl;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;
import com.velrotro.hims.model.patient.Patient;
import com.velrotro.hims.model.patient.PatientImpl;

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

import org.hibernate.annotations.Index;

/**
 * Bookkeeps patient payments
 */
@Entity
@Table(name = "patient_transaction")
@NamedQueries({
        // Entries come back oldest first, by dateReceived.
        @NamedQuery(name = PatientTransactionImpl.BY_ACCOUNT_NO, query = "select p from PatientTransactionImpl p where p.accountNumber=:accountNo order by p.dateReceived"),
        @NamedQuery(name = PatientTransactionImpl.BY_PATIENT_CASH_BALANCE, query = "select sum(p.credit - p.debit) from PatientTransactionImpl p where p.patient=:patient"),
        @NamedQuery(name = PatientTransactionImpl.BY_GROUP_CASH_BALANCE, query = "select sum(coalesce(p.credit, 0) - coalesce(p.debit, 0)) from PatientTransactionImpl p where p.patient in :patients"),
        @NamedQuery(name = PatientTransactionImpl.BY_PATIENT_CASH_BALANCE_BY_TRANSTYPE, query = "select sum(coalesce(p.credit, 0) - coalesce(p.debit, 0)) from PatientTransactionImpl p where p.patient=:patient and p.transactionType =:type"),
        @NamedQuery(name = PatientTransactionImpl.BY_ENCOUNTER_CASH_BALANCE, query = "select sum(coalesce(p.credit, 0) - coalesce(p.debit, 0)) from PatientTransactionImpl p where p.encounter=:encounter"),
        @NamedQuery(name = PatientTransactionImpl.BY_EMPLOYEE_TRANSACTION_TYPE_BALANCE, query = "select sum(coalesce(p.credit, 0) - coalesce(p.debit, 0)) from PatientTransactionImpl p where p.transactionType=:transactionType and p.receivedBy=:employee and date(p.dateReceived) between :startDate and :endDate"),
        @NamedQuery(name = PatientTransactionImpl.BY_EMPLOYEE_TRANSACTIONS, query = "select p from PatientTransactionImpl p where date(p.dateReceived) between :startDate and :endDate and p.receivedBy=:employee"),
        @NamedQuery(name = PatientTransactionImpl.BY_EMPLOYEE_TRANSACTIONS_COUNT, query = "select count(p) from PatientTransactionImpl p where date(p.dateReceived) between :startDate and :endDate and p.receivedBy=:employee")
})
public class PatientTransactionImpl extends Model implements PatientTransaction {
    public static final String BY_ACCOUNT_NO = "PatientTransactionImpl.BY_ACCOUNT_NO";
    public static final String BY_PATIENT_CASH_BALANCE = "PatientTransactionImpl.BY_PATIENT_CASH_BALANCE";
    public static final String BY_PATIENT_CASH_BALANCE_BY_TRANSTYPE = "PatientTransactionImpl.BY_PATIENT_CASH_BALANCE_BY_TRANSTYPE";
    public static final String BY_ENCOUNTER_CASH_BALANCE = "PatientTransactionImpl.BY_ENCOUNTER_CASH_BALANCE";
    public static final String BY_EMPLOYEE_TRANSACTION_TYPE_BALANCE = "PatientTransactionImpl.BY_EMPLOYEE_TRANSACTION_TYPE_BALANCE";
    public static final String BY_EMPLOYEE_TRANSACTIONS = "PatientTransactionImpl.BY_EMPLOYEE_TRANSACTIONS";
    public static final String BY_EMPLOYEE_TRANSACTIONS_COUNT = "PatientTransactionImpl.BY_EMPLOYEE_TRANSACTIONS_COUNT";
    public static final String BY_GROUP_CASH_BALANCE = "PatientTransactionImpl.BY_GROUP_CASH_BALANCE";

    // The encounter is usually set through setEncounter, which also fills the patient link below.
    @ManyToOne(targetEntity = EncounterImpl.class, fetch = FetchType.LAZY)
    @Index(name = "idx_encounter_payment")
    private Encounter encounter;

    @ManyToOne(targetEntity = PatientImpl.class, fetch = FetchType.LAZY)
    @Index(name = "idx_patient_payment")
    private Patient patient;

    // Both sides are primitive doubles that default to 0, so an entry that sets only a credit has
    // a debit of 0 and the balance sums stay exact.
    private double credit;

    private double debit;


    private String description;

    @Enumerated(EnumType.STRING)
    @Column(name = "payment_method")
    private PaymentMethod paymentMethod;

    @Enumerated(EnumType.STRING)
    @Column(name = "transaction_type")
    private TransactionType transactionType;

    @ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
    @JoinColumn(name = "received_by")
    private Employee receivedBy;

    @Column(name = "account_no")
    private String accountNumber;

    // Defaults to the moment the object is built; setDateReceived replaces it, for example when
    // recording an earlier receipt.
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_received")
    private Date dateReceived = new Date();

    // Transient, so the amount is never stored and no query here reads it.
    @Transient
    private double amount;

    private String bank;

    private String branch;

    @Column(name = "cheque_no")
    private String chequeNo;

    // paidBy is free text, unlike receivedBy, which links to an Employee.
    @Column(name = "paid_by")
    private String paidBy;

    @Override
    public Encounter getEncounter() {
        return encounter;
    }

    // Besides storing the encounter, this copies the encounter's patient onto the transaction. A
    // null encounter clears the link but leaves the current patient in place, and a later
    // setPatient call replaces the copied patient.
    @Override
    public void setEncounter(Encounter encounter) {
        this.encounter = encounter;
        if (encounter != null) {
            setPatient(encounter.getPatient());
        }
    }

    @Override
    public double getCredit() {
        return credit;
    }

    public void setCredit(double credit) {
        this.credit = credit;
    }

    @Override
    public double getDebit() {
        return debit;
    }

    public void setDebit(double debit) {
        this.debit = debit;
    }

    @Override
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    @Override
    public TransactionType getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(TransactionType transactionType) {
        this.transactionType = transactionType;
    }

    @Override
    public Employee getReceivedBy() {
        return receivedBy;
    }

    public void setReceivedBy(Employee receivedBy) {
        this.receivedBy = receivedBy;
    }

    @Override
    public Date getDateReceived() {
        return dateReceived;
    }

    public void setDateReceived(Date dateReceived) {
        this.dateReceived = dateReceived;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getChequeNo() {
        return chequeNo;
    }

    public void setChequeNo(String chequeNo) {
        this.chequeNo = chequeNo;
    }

    public String getPaidBy() {
        return paidBy;
    }

    public void setPaidBy(String paidBy) {
        this.paidBy = paidBy;
    }

    @Override
    public Patient getPatient() {
        return patient;
    }

    public void setPatient(Patient patient) {
        this.patient = patient;
    }
}

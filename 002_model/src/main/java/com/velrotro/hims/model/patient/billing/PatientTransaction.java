/*
 * Defines a money movement on a patient account, tied to an encounter. It has separate credit and
 * debit figures plus a single amount, a TransactionType, and a payment method and account number.
 * It also records the receiving employee, the date, the payer, and cheque fields for bank, branch
 * and cheque number.
 */
package com.velrotro.hims.model.patient.billing;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.activity.Encounter;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.patient.Patient;

import java.util.Date;

public interface PatientTransaction extends UniqueModel {

    public Encounter getEncounter();

    public void setEncounter(Encounter encounter);

    public double getCredit();

    public void setCredit(double credit);

    public double getDebit();

    public void setDebit(double debit);

    public String getDescription();

    public void setDescription(String description);

    public PaymentMethod getPaymentMethod();

    public void setPaymentMethod(PaymentMethod paymentMethod);

    public String getAccountNumber();

    public void setAccountNumber(String accountNumber);

    public double getAmount();

    public void setAmount(double amount);

    /**
     * Each TransactionType carries a DebitCredit side; for example, DEPOSIT is CREDIT and REFUND
     * is DEBIT. This interface does not link that side to the separate credit and debit fields.
     */
    public TransactionType getTransactionType();

    public void setTransactionType(TransactionType transactionType);

    public Employee getReceivedBy();

    public void setReceivedBy(Employee receivedBy);

    public Date getDateReceived();

    public void setDateReceived(Date dateReceived);

    public String getBank();

    public void setBank(String bank);

    public String getBranch();

    public void setBranch(String branch);

    public String getChequeNo();

    public void setChequeNo(String chequeNo);

    public String getPaidBy();

    public void setPaidBy(String paidBy);

    public Patient getPatient();

    public void setPatient(Patient Patient);
}

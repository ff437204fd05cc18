/*
 * Defines a recorded payment: method, amount paid, payer and the employee paid to, receipt number,
 * status, payment id, date received, encounter and patient. It also has cash fields for the amount
 * presented and the change given, and cheque fields for bank, branch and cheque number.
 */
package com.velrotro.hims.model.patient.billing;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.activity.Encounter;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.patient.Patient;

import java.util.Date;

public interface BillPayment extends UniqueModel{

  public void setPaymentMethod(PaymentMethod paymentMethod);

  public PaymentMethod getPaymentMethod();

  public double getAmountPaid();

  public void setAmountPaid(double amountPaid);

  public String getPaidBy();

  public void setPaidBy(String paidBy);

  /**
   * The payee is an Employee, while paidBy and receivedBy are plain strings.
   */
  public Employee getPaidTo();

  public void setPaidTo(Employee paidTo);

  public String getReceivedBy();

  public void setReceivedBy(String receivedBy);

  public String getReceiptNo();

  public void setReceiptNo(String receiptNo);

  public String getDescription();

  public void setDescription(String description);

  public String getPaymentDetail();

  public void setPaymentDetail(String paymentDetail);

  public BillPaymentStatus getBillPaymentStatus();

  public void setBillPaymentStatus(BillPaymentStatus billPaymentStatus);

  public String getPaymentId();

  public void setPaymentId(String paymentId);

  public Date getDateReceived();

  public void setDateReceived(Date dateReceived);

  public Encounter getEncounter();

  public void setEncounter(Encounter encounter);

  /**
   * Boxed Double, unlike amountPaid, so the amount presented and the change given can be null.
   */
  public Double getAmountPresented();

  public void setAmountPresented(Double amountPresented);

  public Double getChangeGiven();

  public void setChangeGiven(Double changeGiven);

  public String getBank();

  public void setBank(String bank);

  public String getBranch();

  public void setBranch(String branch);

  public String getChequeNo();

  public void setChequeNo(String chequeNo);

  public Patient getPatient();

  public void setPatient(Patient patient);
}

/*
 * Defines cheque details tied to one BillPayment: bank, code, account holder and a ChequeStatus.
 */
package com.velrotro.hims.model.patient.billing;

import com.velrotro.hims.model.UniqueModel;

public interface ChequePayment extends UniqueModel {

    public BillPayment getBillPayment();

    public void setBillPayment(BillPayment billPayment);

    public String getBank();

    public void setBank(String bank);

    public String getCode();

    public void setCode(String code);

    public String getAccountHolder();

    public void setAccountHolder(String accountHolder);

    /**
     * ChequeStatus declares no constants, so this value can only be null.
     */
    public ChequeStatus getStatus();

    public void setStatus(ChequeStatus status);
}

package com.velrotro.hims.model.patient.billing;

import com.velrotro.hims.model.Model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

/**
 * Used when payment is made by cheque
 * 
 */
@Entity
@Table(name = "cheque_payment")
public class ChequePaymentImpl extends Model implements ChequePayment {

    @Column(name = "bank")
    private String bank;
    @Column(name = "code")
    private String code;
    @Column(name = "account_holder")
    private String accountHolder;
    /**
     * Stored as the enum name, so renaming a ChequeStatus constant breaks existing rows.
     */
    @JoinColumn(name = "status")
    @Enumerated(EnumType.STRING)
    private ChequeStatus status;
    /**
     * This side owns the link, and several cheque records may point at one payment. Nothing here
     * keeps these fields in step with the bank, branch and chequeNo on BillPaymentImpl.
     */
    @JoinColumn(name="bill_payment")
    @ManyToOne(targetEntity=BillPaymentImpl.class, fetch=FetchType.LAZY)
    @Index(name = "IDX_CHQ_PAY_BILL_PAY")
    private BillPayment billPayment;

    public void setBillPayment(BillPayment pay) {
        this.billPayment = pay;
    }

    public BillPayment getBillPayment() {
        return this.billPayment;
    }

    public String getBank() {
        return bank;
    }

    /**
     * 
     * @param desc the bank to set
     */
    public void setBank(String desc) {
        this.bank = desc;
    }

    /**
     * @return the code
     */
    public String getCode() {
        return code;
    }

    /**
     * @param code the code to set
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * @return the accountHolder
     */
    public String getAccountHolder() {
        return accountHolder;
    }

    /**
     * @param acc the accountHolder to set
     */
    public void setAccountHolder(String acc) {
        this.accountHolder = acc;
    }

    /**
     * @return the status
     */
    public ChequeStatus getStatus() {
        return status;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(ChequeStatus status) {
        this.status = status;
    }
}

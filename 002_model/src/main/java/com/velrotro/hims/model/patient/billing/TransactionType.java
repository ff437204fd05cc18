/*
 * Lists transaction kinds, each fixed to a DebitCredit side: DEPOSIT is a credit, while REFUND and
 * BILL_PAYMENT are debits. toString returns the label, such as "Bill Payment".
 */
package com.velrotro.hims.model.patient.billing;

public enum TransactionType {

    DEPOSIT(DebitCredit.CREDIT, "Deposit"),
    REFUND(DebitCredit.DEBIT, "Refund"),
    BILL_PAYMENT(DebitCredit.DEBIT, "Bill Payment");

    private DebitCredit debitCredit;
    private String label;

    TransactionType(DebitCredit debitCredit, String label){
        this.debitCredit = debitCredit;
        this.label = label;
    }

    public DebitCredit getDebitCredit() {
        return this.debitCredit;
    }

    public String getLabel() {
        return this.label;
    }

    @Override
    public String toString(){
        return this.label;
    }
}

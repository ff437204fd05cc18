/*
 * The two ledger sides, one of which each TransactionType is fixed to.
 */
package com.velrotro.hims.model.patient.billing;

public enum DebitCredit {
    DEBIT, CREDIT
}

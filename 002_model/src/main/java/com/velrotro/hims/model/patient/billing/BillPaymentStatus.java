/*
 * Three payment states of a bill, UNPAID, PARTIALLY_PAID and PAID, each a constant with a fixed
 * message key and a replaceable display label; the static helpers list them in that order.
 */
package com.velrotro.hims.model.patient.billing;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum BillPaymentStatus implements MessageResolvable {

    UNPAID("bill_payment_status_unpaid", "Unpaid"),
    PARTIALLY_PAID("bill_payment_status_partially_paid", "Partially paid"),
    PAID("bill_payment_status_paid", "Paid");

    private String key;
    private String label;

    BillPaymentStatus(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public String getMessageKey() {
        return this.key;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    public static List<BillPaymentStatus> asList() {
        return Arrays.asList(BillPaymentStatus.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        // Each call builds a new ArrayList, so callers may add or remove entries without touching
        // the enum or other callers' lists.
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

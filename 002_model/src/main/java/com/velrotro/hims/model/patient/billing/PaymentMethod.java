/*
 * Lists the accepted payment methods, each with a display label such as "Cash" and an upper-case
 * message key such as "CASH"; toString gives the label.
 */
package com.velrotro.hims.model.patient.billing;

import java.util.Arrays;
import java.util.List;

public enum PaymentMethod {

    CASH("Cash", "CASH"),
    CHEQUE("Cheque", "CHEQUE"),
    CARD("Card", "CARD"),
    OTHER("Other", "OTHER");

    private String label;
    private String messageKey;

    PaymentMethod(String label, String messageKey) {
        this.label = label;
        this.messageKey = messageKey;
    }

    public String getMessageKey() {
        return this.messageKey;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return this.label;
    }

    /**
     * These instance getters return a fixed constant whatever the receiver, so CARD.getCASH()
     * returns CASH.
     */
    public PaymentMethod getCASH() {
        return PaymentMethod.CASH;
    }

    public PaymentMethod getCHEQUE() {
        return PaymentMethod.CHEQUE;
    }

    public PaymentMethod getOTHER() {
        return PaymentMethod.OTHER;
    }

    /**
     * A fixed-size list over a fresh values() array.
     */
    public static List<PaymentMethod> asList() {
        return Arrays.asList(PaymentMethod.values());
    }

    @Override
    public String toString() {
        return this.label;
    }
}

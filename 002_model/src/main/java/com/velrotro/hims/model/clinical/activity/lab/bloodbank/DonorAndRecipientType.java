/*
 * Defines the donor and recipient kinds, UNKNOWN, INTERNAL and EXTERNAL, as enum constants. Each
 * one holds a message key and a label for MessageResolvable. The static helpers list all three in
 * this order.
 */
package com.velrotro.hims.model.clinical.activity.lab.bloodbank;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum DonorAndRecipientType implements MessageResolvable {

    UNKNOWN("donor_and_recipient_type_unknown", "Unknown"),
    INTERNAL("donor_and_recipient_type_internal", "Internal"),
    EXTERNAL("donor_and_recipient_type_external", "External");

    private String key;
    private String label;

    DonorAndRecipientType(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public String getMessageKey() {
        return this.key;
    }

    @Override
    public void setLabel(String label) {
        // Replaces the label on the single shared constant, so every later getLabel call from any
        // caller returns the new text. The message key stays as set in the constructor.
        this.label = label;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    public static List<DonorAndRecipientType> asList() {
        return Arrays.asList(DonorAndRecipientType.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

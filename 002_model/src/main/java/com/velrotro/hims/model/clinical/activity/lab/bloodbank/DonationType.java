/*
 * Defines the donation kinds as enum constants, with UNKNOWN first, each holding a message key and
 * a label. The getters and setLabel serve MessageResolvable, and the static helpers return the
 * constants in declaration order.
 */
package com.velrotro.hims.model.clinical.activity.lab.bloodbank;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum DonationType implements MessageResolvable {

    UNKNOWN("donation_type_unknown", "Unknown"),
    VOLUNTARY("donation_type_voluntary", "Voluntary"),
    REPLACEMENT("donation_type_replacement", "Replacement"),
    AUTOLOGOUS("donation_type_autologous", "Autologous");

    private String key;
    private String label;

    DonationType(String key, String label) {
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

    public static List<DonationType> asList() {
        // values() returns a new array on each call, so this fixed-size list wraps its own copy.
        // add or remove throws UnsupportedOperationException, and set changes only that copy,
        // never the enum.
        return Arrays.asList(DonationType.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

/*
 * Defines the order priorities as enum constants, each pairing a fixed message key with a label
 * that starts as the text given here. Callers read both through the MessageResolvable methods, and
 * the two static helpers return every constant in declaration order, ROUTINE first and STAT last.
 */
package com.velrotro.hims.model.clinical.activity.hl7;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum OrderPriority implements MessageResolvable {

    ROUTINE("order_priority_routine", "Routine"),
    URGENT("order_priority_urgent", "Urgent"),
    STAT("order_priority_stat", "Stat");

    private String key;
    /**
     * Not final, so setLabel can replace it; each constant exists only once, so a new label is
     * seen wherever that constant is used.
     */
    private String label;

    OrderPriority(String key, String label) {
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

    public static List<OrderPriority> asList() {
        return Arrays.asList(OrderPriority.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

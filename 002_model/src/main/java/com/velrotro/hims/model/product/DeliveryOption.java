/*
 * Two delivery choices, DELIVER_TOGETHER and DELIVER_PARTIALLY, as constants holding a message key
 * and display label; asList and asResolvableList give them in that order, the second as a new
 * ArrayList typed for MessageResolvable.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum DeliveryOption implements MessageResolvable {

    DELIVER_TOGETHER("delivery_option_deliver_together", "Deliver together"),
    DELIVER_PARTIALLY("delivery_option_deliver_partially", "Deliver partially");

    private String key;
    private String label;

    DeliveryOption(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public String getMessageKey() {
        return this.key;
    }

    /**
     * Replaces the label on the shared constant; the message key stays fixed because no setter
     * writes it.
     */
    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    public static List<DeliveryOption> asList() {
        return Arrays.asList(DeliveryOption.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

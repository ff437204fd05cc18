/*
 * Three delivery states, NOT_DELIVERED, PARTIALLY_DELIVERED and DELIVERED, each a constant with a
 * fixed message key and a display label that setLabel can change.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum DeliveryStatus implements MessageResolvable {

    NOT_DELIVERED("delivery_status_not_delivered", "Not delivered"),
    PARTIALLY_DELIVERED("delivery_status_partially_delivered", "Partially delivered"),
    DELIVERED("delivery_status_delivered", "Delivered");

    private String key;
    private String label;

    DeliveryStatus(String key, String label) {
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

    public static List<DeliveryStatus> asList() {
        // Fixed-size view in declaration order; callers that need to add entries or need the
        // MessageResolvable element type use asResolvableList, which copies these three into a new
        // ArrayList.
        return Arrays.asList(DeliveryStatus.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

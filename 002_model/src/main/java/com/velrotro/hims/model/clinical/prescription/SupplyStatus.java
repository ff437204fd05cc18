/*
 * Defines the supply states NOT_SERVED, PARTIALLY_SERVED, SERVED and RETURNED as enum constants.
 * Each carries a message key and a label. The static helpers list the states in declaration order.
 */
package com.velrotro.hims.model.clinical.prescription;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum SupplyStatus implements MessageResolvable {

    NOT_SERVED("supply_status_not_served", "Not served"),
    PARTIALLY_SERVED("supply_status_partially_served", "Partially served"),
    SERVED("supply_status_served", "Served"),
    RETURNED("supply_status_returned", "Returned");

    private String key;
    private String label;

    SupplyStatus(String key, String label) {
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

    public static List<SupplyStatus> asList() {
        // Fixed-size and in declaration order, so NOT_SERVED is at index 0 and RETURNED is at
        // index 3. add or remove throws UnsupportedOperationException.
        return Arrays.asList(SupplyStatus.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

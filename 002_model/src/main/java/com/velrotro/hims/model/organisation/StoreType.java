/*
 * Defines the store kinds MAIN and SUB as enum constants. Their labels, "Main store" and "Sub
 * store", are longer than the constant names. The static helpers list MAIN then SUB.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum StoreType implements MessageResolvable {

    MAIN("store_type_main", "Main store"),
    SUB("store_type_sub", "Sub store");

    private String key;
    private String label;

    StoreType(String key, String label) {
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
        // Returns the current label, which is the constructor's text until setLabel replaces it.
        return this.label;
    }

    public static List<StoreType> asList() {
        return Arrays.asList(StoreType.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

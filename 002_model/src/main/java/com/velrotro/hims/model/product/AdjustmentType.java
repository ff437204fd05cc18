/*
 * Two directions of a stock adjustment, INCREASE and DECREASE, each with a fixed message key and a
 * replaceable display label, listed in that order by the static helpers.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum AdjustmentType implements MessageResolvable {

    INCREASE("adjustment_type_increase", "Increase"),
    DECREASE("adjustment_type_decrease", "Decrease");

    private String key;
    private String label;

    AdjustmentType(String key, String label) {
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

    public static List<AdjustmentType> asList() {
        // values() returns a fresh array on each call and the list is backed by it, so it holds
        // both constants in declaration order but cannot grow or shrink.
        return Arrays.asList(AdjustmentType.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

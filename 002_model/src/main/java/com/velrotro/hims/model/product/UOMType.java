/*
 * Three UOMType constants, WEIGHT, VOLUME and COUNT, each with a fixed message key and a
 * replaceable display label; the static helpers return them in that order.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum UOMType implements MessageResolvable {

    WEIGHT("u_o_m_type_weight", "Weight"),
    VOLUME("u_o_m_type_volume", "Volume"),
    COUNT("u_o_m_type_count", "Count");

    private String key;
    private String label;

    UOMType(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public String getMessageKey() {
        return this.key;
    }

    /**
     * Replaces the label on the single shared constant, so every later getLabel call sees it;
     * getMessageKey is unaffected.
     */
    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    public static List<UOMType> asList() {
        return Arrays.asList(UOMType.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        // Copies into a new list typed for MessageResolvable, which callers may extend.
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

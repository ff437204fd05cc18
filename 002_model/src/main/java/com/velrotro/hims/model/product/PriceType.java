/*
 * Three price types, DEFAULT, INSURANCE and CORPORATE, as constants with a fixed message key and a
 * display label that setLabel may replace.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum PriceType implements MessageResolvable {

    DEFAULT("price_type_default", "Default"),
    INSURANCE("price_type_insurance", "Insurance"),
    CORPORATE("price_type_corporate", "Corporate");

    private String key;
    private String label;

    PriceType(String key, String label) {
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

    public static List<PriceType> asList() {
        return Arrays.asList(PriceType.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        // Built fresh per call: a List<PriceType> cannot be passed where a List<MessageResolvable>
        // is wanted, so the three constants are copied into a new ArrayList of the wider type.
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

/*
 * Two product types, DRUG and CONSUMABLE, each a constant with a fixed message key and a
 * replaceable display label, listed in that order by the static helpers.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum ProductType implements MessageResolvable {

    DRUG("product_type_drug", "Drug"),
    CONSUMABLE("product_type_consumable", "Consumable");

    private String key;
    /**
     * Overwritten by setLabel on the shared constant.
     */
    private String label;

    ProductType(String key, String label) {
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

    public static List<ProductType> asList() {
        // Fixed-size list backed by a fresh values() array; set works but add and remove throw.
        return Arrays.asList(ProductType.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

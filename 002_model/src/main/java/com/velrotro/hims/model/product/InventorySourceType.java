/*
 * Four inventory source kinds, PURCHASE, TRANSFER, ADJUSTMENT and RETURN, as constants with a
 * fixed message key and a replaceable display label; TRANSFER and ADJUSTMENT here are distinct
 * constants from the same-named ones in InventoryReferenceType.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum InventorySourceType implements MessageResolvable {

    PURCHASE("inventory_source_type_purchase", "Purchase"),
    TRANSFER("inventory_source_type_transfer", "Transfer"),
    ADJUSTMENT("inventory_source_type_adjustment", "Adjustment"),
    RETURN("inventory_source_type_return", "Return");

    private String key;
    private String label;

    InventorySourceType(String key, String label) {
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

    public static List<InventorySourceType> asList() {
        return Arrays.asList(InventorySourceType.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        // A fresh list on each call, widened to MessageResolvable and holding all four constants
        // in declaration order.
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

/*
 * Four inventory reference kinds, PURCHASE_ORDER, TRANSFER, ADJUSTMENT and DISPENSING, each a
 * constant with a fixed message key and a display label; asList returns them in declaration order
 * and asResolvableList copies that order into a new list typed as MessageResolvable.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum InventoryReferenceType implements MessageResolvable {

    PURCHASE_ORDER("inventory_reference_type_purchase_order", "Purchase order"),
    TRANSFER("inventory_reference_type_transfer", "Transfer"),
    ADJUSTMENT("inventory_reference_type_adjustment", "Adjustment"),
    DISPENSING("inventory_reference_type_dispensing", "Dispensing");

    /**
     * Set only by the constructor and returned unchanged by getMessageKey.
     */
    private String key;
    /**
     * Starts as the constructor's text and is overwritten by setLabel on the one shared constant.
     */
    private String label;

    InventoryReferenceType(String key, String label) {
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

    public static List<InventoryReferenceType> asList() {
        return Arrays.asList(InventoryReferenceType.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

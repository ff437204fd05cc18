/*
 * Three lot sources, PURCHASE_ORDER, DONATION and OPENING_STOCK, each a constant with a fixed
 * message key and a display label; the static helpers list them in that order.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum LotSource implements MessageResolvable {

    PURCHASE_ORDER("lot_source_purchase_order", "Purchase order"),
    DONATION("lot_source_donation", "Donation"),
    OPENING_STOCK("lot_source_opening_stock", "Opening stock");

    private String key;
    private String label;

    LotSource(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public String getMessageKey() {
        return this.key;
    }

    /**
     * Writes the shared constant, so the new label replaces "Purchase order", "Donation" or
     * "Opening stock" for every later getLabel caller.
     */
    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    public static List<LotSource> asList() {
        // Fixed-size; add and remove throw UnsupportedOperationException.
        return Arrays.asList(LotSource.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

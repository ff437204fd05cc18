/*
 * Defines the shipment states PENDING, SHIPPED and RECEIVED as enum constants. Each holds a
 * message key and a label. The static helpers return them in this order, which any UI built from
 * asList will show.
 */
package com.velrotro.hims.model.clinical.labs;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum ShipmentStatus implements MessageResolvable {

    PENDING("shipment_status_pending", "Pending"),
    SHIPPED("shipment_status_shipped", "Shipped"),
    RECEIVED("shipment_status_received", "Received");

    private String key;
    private String label;

    ShipmentStatus(String key, String label) {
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

    public static List<ShipmentStatus> asList() {
        return Arrays.asList(ShipmentStatus.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        // Copies the constants into a new ArrayList because List<ShipmentStatus> is not a subtype
        // of List<MessageResolvable> in Java generics.
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

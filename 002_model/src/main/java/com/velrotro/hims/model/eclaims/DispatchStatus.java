/*
 * Defines the dispatch states READY, DISPATCHED and ARCHIVED as enum constants, each with a
 * message key and a replaceable label. The static helpers list them in this order.
 */
package com.velrotro.hims.model.eclaims;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum DispatchStatus implements MessageResolvable {

    READY("dispatch_status_ready", "Ready"),
    DISPATCHED("dispatch_status_dispatched", "Dispatched"),
    ARCHIVED("dispatch_status_archived", "Archived");

    private String key;
    private String label;

    DispatchStatus(String key, String label) {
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

    public static List<DispatchStatus> asList() {
        return Arrays.asList(DispatchStatus.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        // Copies the constants into a growable list typed as MessageResolvable, which a
        // List<DispatchStatus> cannot be assigned to.
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

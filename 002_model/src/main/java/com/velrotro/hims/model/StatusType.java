/*
 * ACTIVE and INACTIVE each pair an unchanging message key with a replaceable label. asList and
 * asResolvableList give them in declaration order, ACTIVE first.
 */
package com.velrotro.hims.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum StatusType implements MessageResolvable {

    ACTIVE("status_type_active", "Active"),
    INACTIVE("status_type_inactive", "Inactive");

    private String key;
    private String label;

    StatusType(String key, String label) {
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

    public static List<StatusType> asList() {
        return Arrays.asList(StatusType.values());
    }

    /**
     * Returns a new ArrayList on each call, so callers may add to it without touching the enum,
     * whereas asList is fixed-size.
     */
    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

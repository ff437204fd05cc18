/*
 * Defines the sharing scopes ENTERPRISE and FACILITY as enum constants, each pairing a message key
 * with a replaceable label. The static helpers return both scopes in declaration order.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum ShareableGroup implements MessageResolvable {

    ENTERPRISE("shareable_group_enterprise", "Enterprise"),
    FACILITY("shareable_group_facility", "Facility");

    private String key;
    private String label;

    ShareableGroup(String key, String label) {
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

    public static List<ShareableGroup> asList() {
        // A fixed-size list of exactly two entries, backed by its own copy of values(). add or
        // remove throws UnsupportedOperationException.
        return Arrays.asList(ShareableGroup.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

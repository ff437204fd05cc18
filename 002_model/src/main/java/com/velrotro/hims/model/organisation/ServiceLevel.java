/*
 * Defines the service levels PRIMARY, SECONDARY and TERTIARY as enum constants, each with a
 * message key and a label. The static helpers list them in this order, which also matches their
 * ordinals 0 to 2.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum ServiceLevel implements MessageResolvable {

    PRIMARY("service_level_primary", "Primary"),
    SECONDARY("service_level_secondary", "Secondary"),
    TERTIARY("service_level_tertiary", "Tertiary");

    private String key;
    private String label;

    ServiceLevel(String key, String label) {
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

    public static List<ServiceLevel> asList() {
        return Arrays.asList(ServiceLevel.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        // Copies into a new ArrayList because Java generics do not let a List<ServiceLevel> stand
        // in for a List<MessageResolvable>.
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

/*
 * Defines the bed states AVAILABLE, OCCUPIED, RESERVED and OUT_OF_SERVICE as enum constants. Each
 * holds a fixed message key and a label that setLabel may replace. The static helpers return all
 * four states in declaration order.
 */
package com.velrotro.hims.model.patient;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum BedStatus implements MessageResolvable {

    AVAILABLE("bed_status_available", "Available"),
    OCCUPIED("bed_status_occupied", "Occupied"),
    RESERVED("bed_status_reserved", "Reserved"),
    OUT_OF_SERVICE("bed_status_out_of_service", "Out of service");

    private String key;
    private String label;

    BedStatus(String key, String label) {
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

    public static List<BedStatus> asList() {
        return Arrays.asList(BedStatus.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        // Returns a new, growable list widened to MessageResolvable. Changes to it leave the enum
        // and any list from asList untouched.
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

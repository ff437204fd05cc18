/*
 * Defines the two significance levels. Each level carries a message key for lookup and a display
 * label that can be replaced at runtime. The static helpers return the constants either as a typed
 * list or as a list of MessageResolvable.
 */
package com.velrotro.hims.model.clinical.organiser;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum Significance implements MessageResolvable {

    MAJOR("significance_major", "Major"),
    MINOR("significance_minor", "Minor");

    private String key;
    private String label;

    Significance(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public String getMessageKey() {
        return this.key;
    }

    /**
     * Enum constants are single shared instances, so a label set here is seen by every user of
     * that constant across the application.
     */
    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    /**
     * Arrays.asList gives a fixed-size list; asResolvableList copies it into a growable ArrayList.
     */
    public static List<Significance> asList() {
        return Arrays.asList(Significance.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

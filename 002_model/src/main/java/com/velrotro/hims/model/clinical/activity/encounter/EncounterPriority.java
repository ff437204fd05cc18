/*
 * Four priorities are declared from ELECTIVE through ROUTINE and URGENT to EMERGENCY, and values()
 * and both list methods keep that order. Each has a fixed message key and a replaceable label.
 */
package com.velrotro.hims.model.clinical.activity.encounter;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum EncounterPriority implements MessageResolvable {

    ELECTIVE("encounter_priority_elective", "Elective"),
    ROUTINE("encounter_priority_routine", "Routine"),
    URGENT("encounter_priority_urgent", "Urgent"),
    EMERGENCY("encounter_priority_emergency", "Emergency");

    private String key;
    private String label;

    EncounterPriority(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public String getMessageKey() {
        return this.key;
    }

    /**
     * The new label is stored on the shared constant and seen by every caller.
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
     * A fixed-size view over a new values() array.
     */
    public static List<EncounterPriority> asList() {
        return Arrays.asList(EncounterPriority.values());
    }

    /**
     * A fresh, growable list typed as MessageResolvable.
     */
    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

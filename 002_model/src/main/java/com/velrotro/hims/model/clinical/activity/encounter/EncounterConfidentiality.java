/*
 * Three confidentiality levels in declaration order, NORMAL, RESTRICTED and VERY_RESTRICTED, each
 * with a message key set once and a label that may be replaced.
 */
package com.velrotro.hims.model.clinical.activity.encounter;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum EncounterConfidentiality implements MessageResolvable {

    NORMAL("encounter_confidentiality_normal", "Normal"),
    RESTRICTED("encounter_confidentiality_restricted", "Restricted"),
    VERY_RESTRICTED("encounter_confidentiality_very_restricted", "Very restricted");

    private String key;
    private String label;

    EncounterConfidentiality(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public String getMessageKey() {
        return this.key;
    }

    /**
     * A replaced label is shared by every user of the constant until it is set again.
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
     * Backed by the array values() returns, which is fresh on each call; the list cannot grow or
     * shrink.
     */
    public static List<EncounterConfidentiality> asList() {
        return Arrays.asList(EncounterConfidentiality.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

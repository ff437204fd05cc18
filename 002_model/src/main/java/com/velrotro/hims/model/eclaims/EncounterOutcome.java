/*
 * Defines the five encounter outcomes as enum constants, from DISCHARGED to DIED. Each constant
 * holds a message key and a label whose text may be longer than its name, as
 * DISCHARGED_AGAINST_ADVICE shows. The static helpers return the outcomes in declaration order.
 */
package com.velrotro.hims.model.eclaims;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum EncounterOutcome implements MessageResolvable {

    DISCHARGED("encounter_outcome_discharged", "Discharged"),
    DISCHARGED_AGAINST_ADVICE("encounter_outcome_discharged_against_advice", "Discharged against advice"),
    TRANSFERRED("encounter_outcome_transferred", "Transferred"),
    ABSCONDED("encounter_outcome_absconded", "Absconded"),
    DIED("encounter_outcome_died", "Died");

    private String key;
    private String label;

    EncounterOutcome(String key, String label) {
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

    public static List<EncounterOutcome> asList() {
        // values() yields a fresh array, so this fixed-size list of five outcomes cannot be used
        // to change the enum. Writes through set stay in this copy.
        return Arrays.asList(EncounterOutcome.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

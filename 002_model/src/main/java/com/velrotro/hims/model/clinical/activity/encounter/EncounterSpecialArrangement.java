/*
 * Four arrangements, WHEELCHAIR, STRETCHER, INTERPRETER and ATTENDANT, each carry a fixed message
 * key and a label that starts as the capitalised word and may be replaced by setLabel.
 */
package com.velrotro.hims.model.clinical.activity.encounter;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum EncounterSpecialArrangement implements MessageResolvable {

    WHEELCHAIR("encounter_special_arrangement_wheelchair", "Wheelchair"),
    STRETCHER("encounter_special_arrangement_stretcher", "Stretcher"),
    INTERPRETER("encounter_special_arrangement_interpreter", "Interpreter"),
    ATTENDANT("encounter_special_arrangement_attendant", "Attendant");

    /**
     * Set only in the constructor; nothing else assigns it.
     */
    private String key;
    private String label;

    EncounterSpecialArrangement(String key, String label) {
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

    /**
     * Add or remove on this list throws UnsupportedOperationException; asResolvableList gives a
     * list that can grow.
     */
    public static List<EncounterSpecialArrangement> asList() {
        return Arrays.asList(EncounterSpecialArrangement.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

/*
 * Four process steps are declared in the order REGISTRATION, TRIAGE, CONSULTATION, DISCHARGE, so
 * values()[1] is TRIAGE. Each has a message key set once and a label that can be replaced.
 */
package com.velrotro.hims.model.clinical.activity.encounter;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum EncounterProcess implements MessageResolvable {

    REGISTRATION("encounter_process_registration", "Registration"),
    TRIAGE("encounter_process_triage", "Triage"),
    CONSULTATION("encounter_process_consultation", "Consultation"),
    DISCHARGE("encounter_process_discharge", "Discharge");

    private String key;
    private String label;

    EncounterProcess(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public String getMessageKey() {
        return this.key;
    }

    /**
     * Changes the label of the one shared constant for the whole JVM, not for a single caller.
     */
    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    public static List<EncounterProcess> asList() {
        return Arrays.asList(EncounterProcess.values());
    }

    /**
     * Copies into a new list on each call, so changes to it never reach the enum.
     */
    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

/*
 * PRIMARY and SECONDARY each have a fixed message key and a label that can be replaced at run
 * time. Both list methods keep declaration order.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum DiagnosisType implements MessageResolvable {

    PRIMARY("diagnosis_type_primary", "Primary"),
    SECONDARY("diagnosis_type_secondary", "Secondary");

    private String key;
    private String label;

    DiagnosisType(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public String getMessageKey() {
        return this.key;
    }

    /**
     * Changes shared enum state: the label stays replaced for the constant everywhere until it is
     * set again.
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
     * values() returns a new array each time, so each call gets its own fixed-size list.
     */
    public static List<DiagnosisType> asList() {
        return Arrays.asList(DiagnosisType.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

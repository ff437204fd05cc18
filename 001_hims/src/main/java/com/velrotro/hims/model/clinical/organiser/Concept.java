/*
 * Three clinical concept kinds (finding, disorder and procedure), each with a message key and a
 * default label.
 */
package com.velrotro.hims.model.clinical.organiser;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum Concept implements MessageResolvable {

    FINDING("concept_finding", "Finding"),
    DISORDER("concept_disorder", "Disorder"),
    PROCEDURE("concept_procedure", "Procedure");

    private String key;
    private String label;

    Concept(String key, String label) {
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

    public static List<Concept> asList() {
        return Arrays.asList(Concept.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        // Returns a fresh modifiable list, unlike the fixed-size one from asList.
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

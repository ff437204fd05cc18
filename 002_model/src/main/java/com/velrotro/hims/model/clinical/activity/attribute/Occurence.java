/*
 * ONCE, RECURRENT and CONTINUOUS each have a message key fixed at construction and a label
 * defaulting to the capitalised word.
 */
package com.velrotro.hims.model.clinical.activity.attribute;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum Occurence implements MessageResolvable {

    ONCE("occurence_once", "Once"),
    RECURRENT("occurence_recurrent", "Recurrent"),
    CONTINUOUS("occurence_continuous", "Continuous");

    private String key;
    private String label;

    Occurence(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public String getMessageKey() {
        return this.key;
    }

    /**
     * Replaces the label on the single shared constant, so every later getLabel call on it returns
     * the new value.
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
     * The result is fixed-size: add or remove on it throws UnsupportedOperationException.
     */
    public static List<Occurence> asList() {
        return Arrays.asList(Occurence.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

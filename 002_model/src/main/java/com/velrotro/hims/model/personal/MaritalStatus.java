/*
 * Five marital states as constants, each with a fixed message key and a display label; asList
 * returns SINGLE through SEPARATED in declaration order and asResolvableList returns the same
 * constants as a growable list of MessageResolvable.
 */
package com.velrotro.hims.model.personal;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum MaritalStatus implements MessageResolvable {

    SINGLE("marital_status_single", "Single"),
    MARRIED("marital_status_married", "Married"),
    DIVORCED("marital_status_divorced", "Divorced"),
    WIDOWED("marital_status_widowed", "Widowed"),
    SEPARATED("marital_status_separated", "Separated");

    private String key;
    /**
     * Mutable: setLabel replaces it on the single shared constant, so the change is seen by every
     * later getLabel call.
     */
    private String label;

    MaritalStatus(String key, String label) {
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

    public static List<MaritalStatus> asList() {
        return Arrays.asList(MaritalStatus.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

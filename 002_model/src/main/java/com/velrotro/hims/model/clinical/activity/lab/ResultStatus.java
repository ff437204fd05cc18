/*
 * Defines the lab result states as enum constants, each carrying a message key and a label. The
 * MessageResolvable getters expose them, and setLabel may swap the label. The static helpers list
 * the states in declaration order.
 */
package com.velrotro.hims.model.clinical.activity.lab;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// LabResultImpl stores the ordinal: add new constants at the end only.
public enum ResultStatus implements MessageResolvable {

    PROVISIONAL("result_status_provisional", "Provisional"),
    FINAL("result_status_final", "Final"),
    AMENDED("result_status_amended", "Amended");

    private String key;
    private String label;

    ResultStatus(String key, String label) {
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

    public static List<ResultStatus> asList() {
        // Arrays.asList over values() keeps declaration order, so each index equals the constant's
        // ordinal: PROVISIONAL is 0, FINAL is 1 and AMENDED is 2.
        return Arrays.asList(ResultStatus.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

/*
 * Three diagnosis states in declaration order, PROVISIONAL, CONFIRMED and RULED_OUT, each with a
 * fixed message key and a label whose default is plain English.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum DiagnosisStatus implements MessageResolvable {

    PROVISIONAL("diagnosis_status_provisional", "Provisional"),
    CONFIRMED("diagnosis_status_confirmed", "Confirmed"),
    RULED_OUT("diagnosis_status_ruled_out", "Ruled out");

    /**
     * Set only by the constructor; unlike label, nothing reassigns it.
     */
    private String key;
    private String label;

    DiagnosisStatus(String key, String label) {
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

    public static List<DiagnosisStatus> asList() {
        return Arrays.asList(DiagnosisStatus.values());
    }

    /**
     * Widens the element type to MessageResolvable by copying into a new list. Here it yields
     * three entries, with PROVISIONAL first.
     */
    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

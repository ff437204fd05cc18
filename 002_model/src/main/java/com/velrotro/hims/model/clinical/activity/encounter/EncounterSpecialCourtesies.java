/*
 * Five courtesy levels, NORMAL, EXTENDED, PROFESSIONAL, STAFF and VIP, each have a fixed message
 * key and a replaceable label. The VIP label defaults to "Vip".
 */
package com.velrotro.hims.model.clinical.activity.encounter;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum EncounterSpecialCourtesies implements MessageResolvable {

    NORMAL("encounter_special_courtesies_normal", "Normal"),
    EXTENDED("encounter_special_courtesies_extended", "Extended"),
    PROFESSIONAL("encounter_special_courtesies_professional", "Professional"),
    STAFF("encounter_special_courtesies_staff", "Staff"),
    VIP("encounter_special_courtesies_vip", "Vip");

    private String key;
    private String label;

    EncounterSpecialCourtesies(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public String getMessageKey() {
        return this.key;
    }

    /**
     * Overwrites the label on the shared constant, so every later getLabel on it returns the new
     * text.
     */
    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    public static List<EncounterSpecialCourtesies> asList() {
        return Arrays.asList(EncounterSpecialCourtesies.values());
    }

    /**
     * Returns a new ArrayList of all five in declaration order, NORMAL first, typed as
     * MessageResolvable.
     */
    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

/*
 * Four discharge outcomes, HOME, TRANSFERRED, AGAINST_MEDICAL_ADVICE and DECEASED, each hold a
 * message key fixed at construction and a label that setLabel may overwrite.
 */
package com.velrotro.hims.model.clinical.activity.encounter;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum EncounterDischargeDisposition implements MessageResolvable {

    HOME("encounter_discharge_disposition_home", "Home"),
    TRANSFERRED("encounter_discharge_disposition_transferred", "Transferred"),
    AGAINST_MEDICAL_ADVICE("encounter_discharge_disposition_against_medical_advice", "Against medical advice"),
    DECEASED("encounter_discharge_disposition_deceased", "Deceased");

    /**
     * Assigned only in the constructor, so getMessageKey always returns the same value for a
     * constant.
     */
    private String key;
    private String label;

    EncounterDischargeDisposition(String key, String label) {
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

    public static List<EncounterDischargeDisposition> asList() {
        return Arrays.asList(EncounterDischargeDisposition.values());
    }

    /**
     * Returns a new ArrayList holding the four constants, HOME first, which the caller may extend
     * without affecting the enum.
     */
    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

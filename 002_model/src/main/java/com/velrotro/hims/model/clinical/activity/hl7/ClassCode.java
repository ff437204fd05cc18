/*
 * Six constants from ENCOUNTER to DRUG_SUPPLY each pair a message key fixed at construction with a
 * label that can be replaced. Multi-word labels such as "Substance administration" are in sentence
 * case.
 */
package com.velrotro.hims.model.clinical.activity.hl7;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum ClassCode implements MessageResolvable {

    ENCOUNTER("class_code_encounter", "Encounter"),
    OBSERVATION("class_code_observation", "Observation"),
    PROCEDURE("class_code_procedure", "Procedure"),
    SUBSTANCE_ADMINISTRATION("class_code_substance_administration", "Substance administration"),
    SUPPLY("class_code_supply", "Supply"),
    DRUG_SUPPLY("class_code_drug_supply", "Drug supply");

    private String key;
    private String label;

    ClassCode(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public String getMessageKey() {
        return this.key;
    }

    /**
     * Labels live on the shared constants, so a change here is seen by every user.
     */
    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    public static List<ClassCode> asList() {
        return Arrays.asList(ClassCode.values());
    }

    /**
     * Returns a new growable list of all six, in declaration order, on each call.
     */
    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

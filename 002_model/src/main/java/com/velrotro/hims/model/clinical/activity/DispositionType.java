/*
 * Five fixed encounter disposition kinds, each pairing a message key with a default English label.
 * The enum also offers list views of all its constants and a getter for each constant.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum DispositionType implements MessageResolvable {

    DISCHARGE("disposition_type_discharged", "Discharge"),
    DISCHARGE_AGAINST_MEDICAL_ADVICE("disposition_type_disch_ag_med_advice", "Discharge against medical advice"),
    DEATH("disposition_type_death", "Death"),
    REFERRAL("disposition_type_referral", "Referral"),
    ABSCOND("disposition_type_abscond", "Abscond");

    /**
     * Only the label can change after construction. Enum constants are singletons, so a new label
     * is seen by every user of that constant in the JVM.
     */
    private String key, label;

    private DispositionType(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public String getMessageKey() {
        return key;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }

    public static List<DispositionType> asList() {
        return Arrays.asList(DispositionType.values());
    }

    /**
     * Copies into an ArrayList because a List<DispositionType> cannot be passed as a
     * List<MessageResolvable>. Unlike asList, the copy can be resized.
     */
    public static List<MessageResolvable> asResolvableList() {
        List<MessageResolvable> resolvables = new ArrayList<>();
        resolvables.addAll(asList());
        return resolvables;
    }

    /**
     * Each of these getters returns its constant whatever the receiver is, so any constant exposes
     * all the others as bean properties.
     */
    public DispositionType getABSCOND() {
        return ABSCOND;
    }

    public DispositionType getDEATH() {
        return DEATH;
    }

    public DispositionType getDISCHARGE() {
        return DISCHARGE;
    }

    public DispositionType getDISCHARGE_AGAINST_MEDICAL_ADVICE() {
        return DISCHARGE_AGAINST_MEDICAL_ADVICE;
    }

    public DispositionType getREFERRAL() {
        return REFERRAL;
    }

}

/*
 * Defines the two procedure kinds as enum constants, each with a message key and a replaceable
 * label. Both static helpers list the constants in declaration order, SURGICAL then NON_SURGICAL.
 */
package com.velrotro.hims.model.clinical.activity.hl7;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum ProcedureType implements MessageResolvable {

    SURGICAL("procedure_type_surgical", "Surgical"),
    NON_SURGICAL("procedure_type_non_surgical", "Non surgical");

    private String key;
    private String label;

    ProcedureType(String key, String label) {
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

    public static List<ProcedureType> asList() {
        return Arrays.asList(ProcedureType.values());
    }

    /**
     * Copies the constants into a new ArrayList typed as MessageResolvable, because a
     * List<ProcedureType> cannot be passed where a List<MessageResolvable> is expected. The copy
     * can also be resized freely.
     */
    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

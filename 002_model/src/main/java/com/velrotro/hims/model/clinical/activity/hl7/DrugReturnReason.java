/*
 * Four return reasons, NOT_USED, EXPIRED, DAMAGED and WRONG_ITEM, each hold a message key set once
 * and a label that defaults to sentence case, such as "Not used".
 */
package com.velrotro.hims.model.clinical.activity.hl7;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum DrugReturnReason implements MessageResolvable {

    NOT_USED("drug_return_reason_not_used", "Not used"),
    EXPIRED("drug_return_reason_expired", "Expired"),
    DAMAGED("drug_return_reason_damaged", "Damaged"),
    WRONG_ITEM("drug_return_reason_wrong_item", "Wrong item");

    private String key;
    private String label;

    DrugReturnReason(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public String getMessageKey() {
        return this.key;
    }

    /**
     * Replaces the label of the shared constant everywhere in the JVM.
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
     * A fixed-size list backed by a new values() array, with NOT_USED first.
     */
    public static List<DrugReturnReason> asList() {
        return Arrays.asList(DrugReturnReason.values());
    }

    /**
     * Copies into a list that can grow.
     */
    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

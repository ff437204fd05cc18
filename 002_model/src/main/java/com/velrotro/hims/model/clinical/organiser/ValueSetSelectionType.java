/*
 * Two selection modes for a value set, each with a display label and a message key for lookup.
 */
package com.velrotro.hims.model.clinical.organiser;

import com.velrotro.hims.model.MessageResolvable;

public enum ValueSetSelectionType implements MessageResolvable {

    SINGLE("Single","single"),
    MULTIPLE("Multiple","multiple");

    private String messageKey;
    private String label;
    ValueSetSelectionType(String label,String messageKey) {
        this.label = label;
        this.messageKey = messageKey;
    }

    /**
     * getName returns the same label as getLabel, so setLabel changes both for the shared
     * constant.
     */
    public String getName() {
        return label;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getMessageKey() {
        return messageKey;
    }

    /**
     * Instance getters that return the named constant, whatever constant they are called on.
     */
    public  ValueSetSelectionType getSINGLE() {
        return SINGLE;
    }

    public ValueSetSelectionType getMULTIPLE() {
        return MULTIPLE;
    }
}

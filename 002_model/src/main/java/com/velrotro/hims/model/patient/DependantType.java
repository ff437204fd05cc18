/*
 * Lists the kinds of dependant (spouse, child or other), each with a display label and a message
 * key. asList returns them as a fixed-size list in declaration order.
 */
package com.velrotro.hims.model.patient;

import com.velrotro.hims.model.MessageResolvable;

import java.util.Arrays;
import java.util.List;

public enum DependantType implements MessageResolvable {

    SPOUSE("Spouse", "spouse"), CHILD("Child", "child"), OTHER_DEPENDANT("Other Dependant", "other_dependant");
    private String label;
    private String messageKey;

    private DependantType(String label, String messageKey) {
        // A null label leaves both the label and the key unset. Every constant here passes a
        // non-null label, so both fields start filled.
        if (label == null) {
            return;
        }
        this.label = label;
        this.messageKey = messageKey;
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

    public static List<DependantType> asList() {
        return Arrays.asList(values());
    }
    
}

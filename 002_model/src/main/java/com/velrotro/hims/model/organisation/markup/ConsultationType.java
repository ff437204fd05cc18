/*
 * Lists the consultation kinds, each with a message key for lookup and a display label.
 * asResolvableList hands them out as a fresh mutable list of MessageResolvable, in declaration
 * order.
 */
package com.velrotro.hims.model.organisation.markup;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum ConsultationType implements MessageResolvable {

    GENERAL("general_consultation", "General Consultation"),
    SPECIALIST_MEDICAL("specialist_medical", "Specialist Medical Consultation"),
    SPECIALIST_NON_MEDICAL("specialist_non_medical", "Specialist Non-Medical Consultation"),
    DENTAL("dental_consultation", "Dental Consultation"),
    OPTICAL("optical_consultation", "Optical Consultation");
    private String messageKey;
    private String label;

    /**
     * Takes the key first and then the label, which is the reverse of the ExitType constructor.
     */
    private ConsultationType(String messageKey, String label) {
        this.messageKey = messageKey;
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }

    /**
     * Changes the label on the shared constant, so every later getLabel and toString call in the
     * JVM sees the new text.
     */
    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getMessageKey() {
        return messageKey;
    }

    @Override
    public String toString() {
        return label;
    }

    public static List<MessageResolvable> asResolvableList() {
        List<MessageResolvable> resolvables = new ArrayList<>();
        resolvables.addAll(Arrays.asList(values()));
        return resolvables;
    }
}

/*
 * Lists the ways a program enrollment can end, each with a display label and a message key. asList
 * and asResolvableList expose the constants in declaration order.
 */
package com.velrotro.hims.model.organisation.program;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum ExitType implements MessageResolvable {

    ENDED_SUCCESSFULLY("Ended Successfully", "ended_successfully"), ABORTED("Aborted", "aborted"), PATIENT_REQUEST("Patient request", "enc_reason_patient"), DEATH("Death", "disposition_type_death"), PATIENT_ABSCOND("Abscond", "disposition_type_abscond");
    private String messageKey;
    private String label;

    /**
     * Takes the label first and then the message key, unlike ConsultationType and AdmissionStatus.
     */
    private ExitType(String label, String messageKey) {
        this.messageKey = messageKey;
        this.label = label;
    }

    @Override
    public String getMessageKey() {
        return messageKey;
    }

    @Override
    public void setLabel(String label) {
        // A null or empty label is ignored and the current label stays, e.g. setLabel("") on DEATH
        // keeps "Death".
        if (label == null || label.isEmpty()) {
            return;
        }
        this.label = label;

    }

    /**
     * @return the label
     */
    @Override
    public String getLabel() {
        return label;
    }

    /**
     * These instance getters each return their constant no matter which constant they are called
     * on, which gives bean-style property access to every value.
     */
    public ExitType getABORTED() {
        return ABORTED;
    }

    public ExitType getDEATH() {
        return DEATH;
    }

    public ExitType getENDED_SUCCESSFULLY() {
        return ENDED_SUCCESSFULLY;
    }

    public ExitType getPATIENT_ABSCOND() {
        return PATIENT_ABSCOND;
    }

    public ExitType getPATIENT_REQUEST() {
        return PATIENT_REQUEST;
    }

    public static List<ExitType> asList() {
        return Arrays.asList(values());
    }

    public static List<MessageResolvable> asResolvableList() {
        List<MessageResolvable> resolvables = new ArrayList<>();
        resolvables.addAll(ExitType.asList());
        return resolvables;
    }
}

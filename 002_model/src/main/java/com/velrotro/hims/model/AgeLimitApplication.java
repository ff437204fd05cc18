/*
 * Two constants, BELOW and ABOVE, each hold a fixed message key and a label that starts as an
 * English default and can be replaced at run time through setLabel.
 */
package com.velrotro.hims.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum AgeLimitApplication implements MessageResolvable {

    BELOW("age_limit_application_below", "Below"),
    ABOVE("age_limit_application_above", "Above");

    private String key;
    private String label;

    AgeLimitApplication(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public String getMessageKey() {
        return this.key;
    }

    /**
     * Each constant is one shared instance, so a new label is seen by every user of that constant
     * in the JVM.
     */
    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    public static List<AgeLimitApplication> asList() {
        return Arrays.asList(AgeLimitApplication.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

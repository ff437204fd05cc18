/*
 * Defines the specialty element kinds, from EXAMINATIONS to RADIOLOGY, as enum constants. Each one
 * pairs a fixed message key with a label, and the MessageResolvable getters expose both. The
 * static helpers list all five in declaration order.
 */
package com.velrotro.hims.model.employment;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum SpecialtyElementType implements MessageResolvable {

    EXAMINATIONS("specialty_element_type_examinations", "Examinations"),
    HISTORY("specialty_element_type_history", "History"),
    LAB_TESTS("specialty_element_type_lab_tests", "Lab tests"),
    PROCEDURES("specialty_element_type_procedures", "Procedures"),
    RADIOLOGY("specialty_element_type_radiology", "Radiology");

    private String key;
    private String label;

    SpecialtyElementType(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public String getMessageKey() {
        return this.key;
    }

    @Override
    public void setLabel(String label) {
        // Overwrites the label on the shared constant, so the change is global, not per caller or
        // per request. The key field has no setter in this enum.
        this.label = label;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    public static List<SpecialtyElementType> asList() {
        return Arrays.asList(SpecialtyElementType.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

/*
 * Defines the department kinds CLINICAL and NON_CLINICAL as enum constants, each with a message
 * key and a replaceable label. The static helpers return them in this order.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum DepartmentType implements MessageResolvable {

    CLINICAL("department_type_clinical", "Clinical"),
    NON_CLINICAL("department_type_non_clinical", "Non clinical");

    private String key;
    private String label;

    DepartmentType(String key, String label) {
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

    public static List<DepartmentType> asList() {
        return Arrays.asList(DepartmentType.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        // Builds a new ArrayList widened to MessageResolvable, so it fits parameters typed on that
        // interface. The list holds two entries in declaration order.
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

/*
 * Defines the numeric selection kinds INTEGER, DOUBLE and PERCENTAGE as enum constants. Each
 * constant has a message key and a label, served through MessageResolvable. The static helpers
 * list them in declaration order.
 */
package com.velrotro.hims.model.clinical.organiser;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum NumericDataSelectionType implements MessageResolvable {

    INTEGER("numeric_data_selection_type_integer", "Integer"),
    DOUBLE("numeric_data_selection_type_double", "Double"),
    PERCENTAGE("numeric_data_selection_type_percentage", "Percentage");

    private String key;
    private String label;

    NumericDataSelectionType(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public String getMessageKey() {
        return this.key;
    }

    @Override
    public void setLabel(String label) {
        // The label is stored on the constant itself, so a change here lasts for the life of the
        // loaded class and is seen by every user of this constant.
        this.label = label;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    public static List<NumericDataSelectionType> asList() {
        return Arrays.asList(NumericDataSelectionType.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

/*
 * Defines the option kinds TITLE, OCCUPATION and RELIGION as enum constants. Each one holds a
 * message key and a label. The static helpers list them in declaration order.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum OptionType implements MessageResolvable {

    TITLE("option_type_title", "Title"),
    OCCUPATION("option_type_occupation", "Occupation"),
    RELIGION("option_type_religion", "Religion");

    private String key;
    private String label;

    OptionType(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public String getMessageKey() {
        return this.key;
    }

    @Override
    public void setLabel(String label) {
        // The new label replaces the constructor's text for every holder of this constant until it
        // is set again.
        this.label = label;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    public static List<OptionType> asList() {
        return Arrays.asList(OptionType.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

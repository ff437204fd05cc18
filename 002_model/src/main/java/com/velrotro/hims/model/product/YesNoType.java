/*
 * Two answers, YES and NO, as constants with a fixed message key and a display label; asList
 * returns them in that order and asResolvableList copies them into a new growable list.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum YesNoType implements MessageResolvable {

    YES("yes_no_type_yes", "Yes"),
    NO("yes_no_type_no", "No");

    private String key;
    private String label;

    YesNoType(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public String getMessageKey() {
        return this.key;
    }

    /**
     * Changes the shared constant's label for every later getLabel caller.
     */
    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    public static List<YesNoType> asList() {
        return Arrays.asList(YesNoType.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

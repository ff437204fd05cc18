/*
 * Defines the two input fluid kinds as enum constants, each with a message key and a label. The
 * static helpers return ORAL then IV, in declaration order.
 */
package com.velrotro.hims.model.clinical.activity.nursing.fluid;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum InputFluidType implements MessageResolvable {

    ORAL("input_fluid_type_oral", "Oral"),
    IV("input_fluid_type_iv", "IV");

    private String key;
    private String label;

    InputFluidType(String key, String label) {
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

    public static List<InputFluidType> asList() {
        return Arrays.asList(InputFluidType.values());
    }

    /**
     * Builds a fresh, growable list widened to MessageResolvable, so it can be handed to code that
     * takes that interface type. Its element order is the same as asList.
     */
    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

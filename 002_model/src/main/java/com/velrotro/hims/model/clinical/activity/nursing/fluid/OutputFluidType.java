/*
 * Defines the six output fluid kinds as enum constants. Each one holds a message key and a label
 * whose text can differ from the constant name, as NG_TUBE's "NG tube" shows. The static helpers
 * return the constants in declaration order, URINE first and OTHER_FLUIDS last.
 */
package com.velrotro.hims.model.clinical.activity.nursing.fluid;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum OutputFluidType implements MessageResolvable {

    URINE("output_fluid_type_urine", "Urine"),
    VOMIT("output_fluid_type_vomit", "Vomit"),
    BOWEL("output_fluid_type_bowel", "Bowel"),
    NG_TUBE("output_fluid_type_ng_tube", "NG tube"),
    DRAINS("output_fluid_type_drains", "Drains"),
    OTHER_FLUIDS("output_fluid_type_other_fluids", "Other fluids");

    private String key;
    private String label;

    OutputFluidType(String key, String label) {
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

    public static List<OutputFluidType> asList() {
        // Returns a fixed-size view over a fresh copy of values(), so a caller cannot add or
        // remove entries. Its size is always six.
        return Arrays.asList(OutputFluidType.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

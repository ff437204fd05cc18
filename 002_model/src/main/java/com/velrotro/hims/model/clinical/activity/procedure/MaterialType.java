/*
 * Defines the four procedure material kinds as enum constants, each pairing a message key with a
 * label. The MessageResolvable methods expose both, and the static helpers list the constants in
 * declaration order.
 */
package com.velrotro.hims.model.clinical.activity.procedure;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum MaterialType implements MessageResolvable {

    INSTRUMENT("material_type_instrument", "Instrument"),
    IMPLEMENTS("material_type_implements", "Implements"),
    DRAPINGS("material_type_drapings", "Drapings"),
    PROSTHESIS("material_type_prosthesis", "Prosthesis");

    private String key;
    /**
     * Starts as the constructor's text and changes only through setLabel. The key field, by
     * contrast, has no setter in this enum.
     */
    private String label;

    MaterialType(String key, String label) {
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

    public static List<MaterialType> asList() {
        return Arrays.asList(MaterialType.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

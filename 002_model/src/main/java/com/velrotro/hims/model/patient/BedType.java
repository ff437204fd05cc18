/*
 * Three bed kinds as constants, each pairing a fixed message key with a display label; the two
 * static helpers return all of them in declaration order, STANDARD, ICU, COT.
 */
package com.velrotro.hims.model.patient;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum BedType implements MessageResolvable {

    STANDARD("bed_type_standard", "Standard"),
    ICU("bed_type_icu", "ICU"),
    COT("bed_type_cot", "Cot");

    private String key;
    private String label;

    BedType(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public String getMessageKey() {
        return this.key;
    }

    /**
     * Each constant is a single shared instance, so a label set here is what getLabel returns
     * everywhere afterwards.
     */
    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    public static List<BedType> asList() {
        return Arrays.asList(BedType.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

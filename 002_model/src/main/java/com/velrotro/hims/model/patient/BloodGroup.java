/*
 * Eight blood groups as constants, each with a fixed message key and a short label such as "A+" or
 * "O-"; asList and asResolvableList return them in declaration order, A_POSITIVE first and
 * O_NEGATIVE last.
 */
package com.velrotro.hims.model.patient;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum BloodGroup implements MessageResolvable {

    A_POSITIVE("blood_group_a_positive", "A+"),
    A_NEGATIVE("blood_group_a_negative", "A-"),
    B_POSITIVE("blood_group_b_positive", "B+"),
    B_NEGATIVE("blood_group_b_negative", "B-"),
    AB_POSITIVE("blood_group_ab_positive", "AB+"),
    AB_NEGATIVE("blood_group_ab_negative", "AB-"),
    O_POSITIVE("blood_group_o_positive", "O+"),
    O_NEGATIVE("blood_group_o_negative", "O-");

    private String key;
    private String label;

    BloodGroup(String key, String label) {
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

    public static List<BloodGroup> asList() {
        // Arrays.asList wraps the fresh array from values(), so the list is fixed-size: add or
        // remove throws UnsupportedOperationException, while set works.
        return Arrays.asList(BloodGroup.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        // A List<BloodGroup> cannot be used as a List<MessageResolvable>, so the constants are
        // copied into a new growable list of the wider type.
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

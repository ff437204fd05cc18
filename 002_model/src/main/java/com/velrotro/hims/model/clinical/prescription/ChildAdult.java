/*
 * Sorts patients into two age groups. Each group is an enum constant with a message key and a
 * replaceable label. getByAge maps an age in whole years to a group, and the static helpers list
 * CHILD then ADULT.
 */
package com.velrotro.hims.model.clinical.prescription;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum ChildAdult implements MessageResolvable {

    CHILD("child_adult_child", "Child"),
    ADULT("child_adult_adult", "Adult");

    private String key;
    private String label;

    ChildAdult(String key, String label) {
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

    // 12 years and over is adult, as in AgeClass.getBroadClassByDate.
    public static ChildAdult getByAge(int age) {
        // Any int is accepted without checks. An age of 11 or a negative age gives CHILD, while an
        // age of 12 or more gives ADULT.
        return age >= 12 ? ADULT : CHILD;
    }

    public static List<ChildAdult> asList() {
        return Arrays.asList(ChildAdult.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

/*
 * Gender values as constants with a message key and display label; asList returns all three in
 * declaration order, while getGenderList returns a shorter two-element list.
 */
package com.velrotro.hims.model.personal;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum Gender implements MessageResolvable {

    FEMALE("gender_female", "Female"),
    MALE("gender_male", "Male"),
    UNISEX("gender_unisex", "Unisex");

    private String key;
    private String label;

    Gender(String key, String label) {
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

    // UNISEX is left out: BY_PATIENT_STATEMENT excludes it.
    public static List<Gender> getGenderList() {
        // Fixed-size list of the two constants; adding or removing throws
        // UnsupportedOperationException.
        return Arrays.asList(FEMALE, MALE);
    }

    public static List<Gender> asList() {
        return Arrays.asList(Gender.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        // Copying widens the element type to MessageResolvable, which a List<Gender> cannot be
        // assigned to, and this list does include UNISEX.
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

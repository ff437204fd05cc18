/*
 * Three constants, CREATED, UPDATED and DELETED, each carry a message key set once in the
 * constructor and a label that setLabel may overwrite.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum ActivityLogType implements MessageResolvable {

    CREATED("activity_log_type_created", "Created"),
    UPDATED("activity_log_type_updated", "Updated"),
    DELETED("activity_log_type_deleted", "Deleted");

    private String key;
    private String label;

    ActivityLogType(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public String getMessageKey() {
        return this.key;
    }

    /**
     * Overwrites the label for every holder of the constant.
     */
    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    /**
     * Arrays.asList over a fresh values() array, so elements can be replaced but add or remove
     * throws UnsupportedOperationException.
     */
    public static List<ActivityLogType> asList() {
        return Arrays.asList(ActivityLogType.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

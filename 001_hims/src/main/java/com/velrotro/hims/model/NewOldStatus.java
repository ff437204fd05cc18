/*
 * Two-state new/old choice; each constant carries a message key for lookup and a default display
 * label.
 */
package com.velrotro.hims.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum NewOldStatus implements MessageResolvable {

    NEW("new_old_status_new", "New"),
    OLD("new_old_status_old", "Old");

    private String key;
    private String label;

    NewOldStatus(String key, String label) {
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

    public static List<NewOldStatus> asList() {
        return Arrays.asList(NewOldStatus.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        // Returns a new modifiable copy on each call, unlike the fixed-size list from asList.
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

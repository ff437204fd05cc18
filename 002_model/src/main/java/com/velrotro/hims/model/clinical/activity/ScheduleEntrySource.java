/*
 * ORDER and MANUAL each pair a message key with a label. The key is set once, while setLabel can
 * replace the label for all users of the constant.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum ScheduleEntrySource implements MessageResolvable {

    ORDER("schedule_entry_source_order", "Order"),
    MANUAL("schedule_entry_source_manual", "Manual");

    private String key;
    private String label;

    ScheduleEntrySource(String key, String label) {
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

    public static List<ScheduleEntrySource> asList() {
        return Arrays.asList(ScheduleEntrySource.values());
    }

    /**
     * Returns a new, growable list per call, for example [ORDER, MANUAL], typed as
     * MessageResolvable so it can be passed where that interface is expected.
     */
    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

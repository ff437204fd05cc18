/*
 * Defines the display kinds TEXT, TABLE and CHART as enum constants, each with a message key and a
 * replaceable label. The two static helpers return the constants in declaration order.
 */
package com.velrotro.hims.model.clinical.organiser;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum OrgDisplayType implements MessageResolvable {

    TEXT("org_display_type_text", "Text"),
    TABLE("org_display_type_table", "Table"),
    CHART("org_display_type_chart", "Chart");

    private String key;
    private String label;

    OrgDisplayType(String key, String label) {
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

    public static List<OrgDisplayType> asList() {
        // A fixed-size list in declaration order, TEXT at index 0 and CHART at index 2. Reordering
        // the constants changes these positions.
        return Arrays.asList(OrgDisplayType.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

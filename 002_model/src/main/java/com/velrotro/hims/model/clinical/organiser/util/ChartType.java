/*
 * Defines the chart kinds LINE, BAR and PIE as enum constants. Each holds a message key and a
 * label for MessageResolvable, and the static helpers list them in this order.
 */
package com.velrotro.hims.model.clinical.organiser.util;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum ChartType implements MessageResolvable {

    LINE("chart_type_line", "Line"),
    BAR("chart_type_bar", "Bar"),
    PIE("chart_type_pie", "Pie");

    private String key;
    private String label;

    ChartType(String key, String label) {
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

    public static List<ChartType> asList() {
        // Each call wraps a fresh array from values(), so changes made to one returned list never
        // reach another list or the enum.
        return Arrays.asList(ChartType.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

/*
 * Six time units from MINUTES to YEARS in ascending declaration order, so values()[0] is MINUTES
 * and values()[5] is YEARS. Each has a fixed message key and a replaceable label.
 */
package com.velrotro.hims.model.clinical.activity.attribute;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum Duration implements MessageResolvable {

    MINUTES("duration_minutes", "Minutes"),
    HOURS("duration_hours", "Hours"),
    DAYS("duration_days", "Days"),
    WEEKS("duration_weeks", "Weeks"),
    MONTHS("duration_months", "Months"),
    YEARS("duration_years", "Years");

    private String key;
    private String label;

    Duration(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public String getMessageKey() {
        return this.key;
    }

    /**
     * A label set here applies to the shared constant, not to one use of it.
     */
    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    public static List<Duration> asList() {
        return Arrays.asList(Duration.values());
    }

    /**
     * Copies all six units into a new ArrayList that the caller may change.
     */
    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

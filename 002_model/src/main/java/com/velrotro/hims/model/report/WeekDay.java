/*
 * Seven days, MONDAY to SUNDAY, as constants with a fixed message key and a display label; asList
 * and asResolvableList return them in that order, Monday first and Sunday last.
 */
package com.velrotro.hims.model.report;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Declaration order is the week order that ClinicDay.compareTo relies on.
public enum WeekDay implements MessageResolvable {

    /**
     * Ordinals run from 0 here to 6 at SUNDAY, so compareTo ranks SUNDAY after SATURDAY.
     */
    MONDAY("week_day_monday", "Monday"),
    TUESDAY("week_day_tuesday", "Tuesday"),
    WEDNESDAY("week_day_wednesday", "Wednesday"),
    THURSDAY("week_day_thursday", "Thursday"),
    FRIDAY("week_day_friday", "Friday"),
    SATURDAY("week_day_saturday", "Saturday"),
    SUNDAY("week_day_sunday", "Sunday");

    private String key;
    private String label;

    WeekDay(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public String getMessageKey() {
        return this.key;
    }

    /**
     * Replaces the label on the shared constant; ordering and message key are unaffected.
     */
    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    public static List<WeekDay> asList() {
        return Arrays.asList(WeekDay.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}

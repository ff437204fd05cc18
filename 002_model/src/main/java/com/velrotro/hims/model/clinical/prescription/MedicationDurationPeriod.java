/*
 * Enumerates duration units of days, weeks and months, each carrying a label, a message key, a day
 * count and the matching number of minutes.
 */
package com.velrotro.hims.model.clinical.prescription;

import com.velrotro.hims.model.MessageResolvable;

public enum MedicationDurationPeriod implements MessageResolvable {
    DAYS("Days", "days", 1, 24 * 60),
    WEEK("Week", "week", 7, 7 * 24 * 60),
    MONTH("Month", "month", 30, 30 * 24 * 60);

    private String label;
    private String messageKey;
    private int numberOfMinutes;
    private int numOfDays;

    /**
     * The arguments give days before minutes, the reverse of the field order above; MONTH is a
     * flat 30 days, which gives 30 * 1440 = 43200 minutes.
     */
    MedicationDurationPeriod(String label, String messageKey, int numOfDays, int numberOfMinutes){
        this.label = label;
        this.messageKey = messageKey;
        this.numOfDays = numOfDays;
        this.numberOfMinutes = numberOfMinutes;
    }

    @Override
    public String getMessageKey() {
        return messageKey;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public String toString() {
        return label;
    }

    public int getNumberOfMinutes() {
        return numberOfMinutes;
    }

    public int getNumOfDays() {
        return numOfDays;
    }
}

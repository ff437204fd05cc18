/*
 * Enumerates hourly, daily and weekly periods, each holding a label, a message key and its length
 * in minutes, with toString returning the label.
 */
package com.velrotro.hims.model.clinical.prescription;

import com.velrotro.hims.model.MessageResolvable;

public enum MedicationDayPeriod implements MessageResolvable {

    HOURLY("Hourly", "hourly", 60),
    DAILY("Daily", "daily", 24 * 60),
    WEEKLY("Weekly", "weekly", 7 * 24 * 60);

    private String label;
    private String messageKey;
    private int totalMins;

    MedicationDayPeriod(String label, String messageKey, int totalMins){
        this.label = label;
        this.messageKey = messageKey;
        this.totalMins = totalMins;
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

    /**
     * Length of the period in minutes: 60 for HOURLY, 24 * 60 = 1440 for DAILY and 7 * 1440 =
     * 10080 for WEEKLY.
     */
    public int getTotalMins() {
        return totalMins;
    }

    @Override
    public String toString() {
        return label;
    }
}

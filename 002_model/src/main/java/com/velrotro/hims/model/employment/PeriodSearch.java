/*
 * Three period choices (current, past, or both), each printing a readable label through toString;
 * for example, CURRENT_AND_PAST prints "Current and Past".
 */
package com.velrotro.hims.model.employment;

public enum PeriodSearch{

    CURRENT("Current"),
    CURRENT_AND_PAST("Current and Past"),
    PAST("Past");

    String description;

    private PeriodSearch( String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }
}

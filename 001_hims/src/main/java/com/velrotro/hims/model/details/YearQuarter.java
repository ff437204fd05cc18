/*
 * Enumerates the four calendar quarters in order, each with a display label and a message key. It
 * gives lookup by ordinal, and the previous and next lookups wrap around the year.
 */
package com.velrotro.hims.model.details;

import com.velrotro.hims.model.DisplayElement;
import com.velrotro.hims.model.MessageResolvable;

import java.util.UUID;

import org.joda.time.DateTime;

public enum YearQuarter implements MessageResolvable, DisplayElement {

    FIRST("First Quarter","first_quarter"), SECOND("Second Quarter","second_quarter"), THIRD("Third Quarter","third_quarter"), FOURTH("Fourth Quarter","fourth_quarter");

    private String label;
    private String messageKey;
    /**
     * Set once per constant when the enum initialises, to the current year from Joda-Time. Each
     * constant is a single shared instance, so setYear and setLabel change what every caller sees
     * afterward.
     */
    private int year = new DateTime().getYear();

    private YearQuarter(String label,String messageKey) {
        this.label = label;
        this.messageKey = messageKey;
    }

    public YearQuarter getFIRST() {
        return FIRST;
    }

    public YearQuarter getSECOND() {
        return SECOND;
    }

    public YearQuarter getTHIRD() {
        return THIRD;
    }

    public YearQuarter getFOURTH() {
        return FOURTH;
    }

    @Override
    public String getMessageKey() {
        return this.messageKey;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Any ordinal outside 0 to 3 makes the array index throw, which is caught and turned into
     * null.
     */
    public static YearQuarter getFromOrdinal(int ordinal){
        try{
            return values()[ordinal];
        }catch(Exception e){
            return null;
        }
    }

    /**
     * Ordinal 0 becomes 4 and yields values()[3], FOURTH, and ordinal 2 yields SECOND. Ordinals
     * below 0 or above 4 return null.
     */
    public static YearQuarter getPreviousFromOrdinal(int ordinal){
        // wrap from the first quarter to the fourth
        if(ordinal == 0)
            ordinal = 4;
        try{
            return values()[ordinal - 1];
        }catch(Exception e){
            return null;
        }
    }

    /**
     * Ordinal 3 becomes -1 and yields values()[0], FIRST, and ordinal 1 yields THIRD. Ordinals
     * below -1 or above 3 return null.
     */
    public static YearQuarter getNextFromOrdinal(int ordinal){
        // wrap from the fourth quarter to the first
        if(ordinal == 3)
            ordinal = -1;
        try{
            return values()[ordinal + 1];
        }catch(Exception e){
            return null;
        }
    }

    /**
     * Returns a new random UUID on every call, so a constant's element id differs from one call to
     * the next.
     */
    @Override
    public UUID getElementId() {
        return UUID.randomUUID();
    }

    /**
     * Joins the label and the stored year with a space, for example "Third Quarter" followed by
     * the year.
     */
    @Override
    public String getDisplayName() {
        return label+" "+year;
    }
}

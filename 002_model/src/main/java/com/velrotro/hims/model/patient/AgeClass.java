/*
 * Sorts people into age classes from a birth date. getByDate gives a fine class from neonate to
 * elderly, while getBroadClassByDate gives only all-adult or all-children. Both count whole years
 * from the midnight of the birth date up to now, and a null date falls back to an adult class.
 */
package com.velrotro.hims.model.patient;

import com.velrotro.hims.model.MessageResolvable;

import java.util.Date;

import org.joda.time.DateMidnight;
import org.joda.time.DateTime;
import org.joda.time.Months;
import org.joda.time.Years;

public enum AgeClass implements MessageResolvable {

    ELDERLY("elderly", "Elderly"), ADULT("adult", "Adult"), YOUNG_ADULT("young_adult", "Young Adult"),
    TEENAGER("teenager", "Teenager"), CHILD("child", "Child"), TODDLER("toddler", "Toddler"),
    INFANT("infant", "Infant"), NEONATE("neonate", "Neonate"), ALL_ADULT("all_adult", "All Adult"),
    ALL_CHILDREN("all_children", "All Children");
    private String key;
    private String label;

    private AgeClass(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getMessageKey() {
        return key;
    }

    /**
     * @return the ADULT
     */
    public AgeClass getADULT() {
        return ADULT;
    }

    /**
     * @return the CHILD
     */
    public AgeClass getCHILD() {
        return CHILD;
    }

    /**
     * @return the ELDERLY
     */
    public AgeClass getELDERLY() {
        return ELDERLY;
    }

    /**
     * @return the INFANT
     */
    public AgeClass getINFANT() {
        return INFANT;
    }

    /**
     * @return the NEONATE
     */
    public AgeClass getNEONATE() {
        return NEONATE;
    }

    /**
     * @return the TEENAGER
     */
    public AgeClass getTEENAGER() {
        return TEENAGER;
    }

    /**
     * @return the YOUNG_ADULT
     */
    public AgeClass getYOUNG_ADULT() {
        return YOUNG_ADULT;
    }

    /**
     * @return the TODDLER
     */
    public AgeClass getTODDLER() {
        return TODDLER;
    }

    /**
     * Checks the thresholds from oldest down, so the first match wins: 66 and over is elderly, 25
     * to 65 adult, 20 to 24 young adult, 13 to 19 teenager, 4 to 12 child, 1 to 3 toddler. For
     * example, someone born 30 years ago gets ADULT.
     */
    public static AgeClass getByDate(Date date) {
        if (date == null) {
            return ADULT;
        }
        DateMidnight birthdate = new DateMidnight(date);
        // The comparison uses the current clock, so the result for the same date changes as time
        // passes.
        DateTime now = new DateTime();
        Years age = Years.yearsBetween(birthdate, now);
        if (age.getYears() >= 66) {
            return ELDERLY;
        }

        if (age.getYears() >= 25) {
            return ADULT;
        }

        if (age.getYears() >= 20) {
            return YOUNG_ADULT;
        }

        if (age.getYears() >= 13) {
            return TEENAGER;
        }

        if (age.getYears() >= 4) {
            return CHILD;
        }
        if (age.getYears() >= 1) {
            return TODDLER;
        }
        // age is less than 1 year then check months
        Months months = Months.monthsBetween(birthdate, now);
        if (months.getMonths() > 1) {
            return INFANT;
        }
        return NEONATE;
    }

    /**
     * Uses a cut of 12 years, so a 12-year-old is ALL_ADULT here but CHILD under getByDate.
     */
    public static AgeClass getBroadClassByDate(Date date) {
        if (date == null) {
            return ALL_ADULT;
        }
        DateMidnight birthdate = new DateMidnight(date);
        DateTime now = new DateTime();
        Years age = Years.yearsBetween(birthdate, now);
        if (age.getYears() >= 12) {
            return ALL_ADULT;
        }
        return ALL_CHILDREN;
    }
}

/*
 * Holds the embedded rule for a recurring exemption: the nth weekday of a given month, such as the
 * 2nd Monday of March, plus the first date it applies. getDateText renders the rule as text.
 * setFirstDateTime keeps the persisted date and its transient Joda form in step.
 */
package com.velrotro.hims.model.organisation.timing;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.joda.time.DateTime;

@Embeddable
public class ExemptionAttributes implements Serializable {

    private static final long serialVersionUID = 962237749723875740L;
    private static final DateFormat BASIC_FORMAT = new SimpleDateFormat("dd MMMM");
    /**
     * Defaults to 0 until set. getDateText prints any value other than 1, 2 or 3, including 0, as
     * "4th".
     */
    @Column(nullable = true)
    private int occurenceOrder = 0;
    @Column(nullable = true)
    private int dayOrdinal;
    @Column(nullable = true)
    private int monthOrdinal;
    /**
     * Persisted date-only copy of firstDateTime. Because firstDateTime is transient, this is the
     * only form that survives loading.
     */
    @Temporal(TemporalType.DATE)
    @Column(nullable = true)
    private Date firstOccurence;
    @Transient
    private DateTime firstDateTime;

    public ExemptionAttributes() {
    }

    public ExemptionAttributes(int order, int dayOrdinal, int monthOrdinal, DateTime firstDateTime) {
        this.occurenceOrder = order;
        this.dayOrdinal = dayOrdinal;
        this.monthOrdinal = monthOrdinal;
        setFirstDateTime(firstDateTime);
    }

    /**
     * Returns the occurrence order (1st, 2nd, 3rd, 4th).
     */
    public int getOrder() {
        return occurenceOrder;
    }

    public void setOrder(int order) {
        this.occurenceOrder = order;
    }

    /**
     * Returns the day ordinal in week. e.g. for Sunday, returns 7. for Monday,
     * returns 1.
     */
    public int getDayOrdinal() {
        return dayOrdinal;
    }

    public void setDayOrdinal(int dayOrdinal) {
        this.dayOrdinal = dayOrdinal;
    }

    public int getMonthOrdinal() {
        return monthOrdinal;
    }

    public void setMonthOrdinal(int monthOrdinal) {
        this.monthOrdinal = monthOrdinal;
    }

    public void setFirstDateTime(DateTime firstDateTime) {
        // A null argument is ignored and both fields keep their current values.
        if (firstDateTime != null) {
            this.firstDateTime = firstDateTime;
            this.firstOccurence = firstDateTime.toDate();
        }
    }

    public Date getFirstOccurence() {
        return this.firstOccurence;
    }

    public String getDateText() {
        StringBuilder builder = new StringBuilder();
        // Starting from the 15th keeps the whole ISO week inside the month, so withDayOfWeek
        // cannot shift the month. For example, order 2, day 1, month 3 yields "2nd Monday, March".
        // A month or weekday of 0, the int default, makes Joda throw.
        DateTime d = new DateTime().withDayOfMonth(15).withMonthOfYear(monthOrdinal).withDayOfWeek(dayOrdinal);
        if (getOrder() == 1) {
            builder.append("1st");
        } else if (getOrder() == 2) {
            builder.append("2nd");
        } else if (getOrder() == 3) {
            builder.append("3rd");
        } else {
            builder.append("4th");
        }
        builder.append(" ").append(d.dayOfWeek().getAsText());
        builder.append(", ").append(d.monthOfYear().getAsText());
        return builder.toString();
    }
}

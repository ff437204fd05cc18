/*
 * Abstract base for named days exempted from normal timing. An exemption is either a fixed
 * calendar day in actualDate or, when attributes is set, a rule such as "nth weekday of a month".
 * getApplicableDate and getNextApplicableDate turn either form into a concrete date for this year
 * or the next using Joda-Time. getDateText renders the same choice as text. With TABLE_PER_CLASS
 * each concrete subclass stores these columns in its own table.
 */
package com.velrotro.hims.model.organisation.timing;

import com.velrotro.hims.model.Model;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OrderBy;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;

import org.joda.time.DateTime;

@Entity
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
public abstract class DayExemptionImpl extends Model implements DayExemption{
    private static final long serialVersionUID = 7586550644180594614L;

    /**
     * SimpleDateFormat keeps mutable state and is not thread-safe, so this shared instance is only
     * used inside a synchronized block.
     */
    private static final DateFormat BASIC_FORMAT = new SimpleDateFormat("dd MMMM");

    @NotNull
    private String name;

    @Temporal(TemporalType.DATE)
    @NotNull
    @OrderBy("DESC")
    protected Date actualDate;

    protected boolean recurrent = false;  //recurs every year
    protected boolean overridable = false; //applies to every child

    /**
     * A non-null value switches the exemption to rule-based dates; see isDynamic.
     */
    @Embedded
    protected ExemptionAttributes attributes;

    public Date getActualDate() {
        return actualDate;
    }

    public void setActualDate(Date actualDate) {
        this.actualDate = actualDate;
    }

    public boolean isRecurrent() {
        return recurrent;
    }

    public void setRecurrent(boolean recurrent) {
        this.recurrent = recurrent;
    }

    @Override
    public boolean isOverridable() {
        return overridable;
    }

    public void setOverridable(boolean appliedToChildren) {
        this.overridable = appliedToChildren;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isDynamic() {
        return getAttributes() != null;
    }

    public ExemptionAttributes getAttributes() {
        return attributes;
    }

    public void setAttributes(ExemptionAttributes attributes) {
        this.attributes = attributes;
    }

    /**
     * Returns null whenever actualDate is missing, even for a rule-based exemption. A fixed
     * exemption keeps its day and month and moves them onto the current year. A rule starts from
     * now with the rule's month; if that month has already passed this year, it rolls forward. For
     * example, in October a March rule yields March of next year. The nth weekday is then picked
     * by getNthMDayOfMonth.
     */
    public Date getApplicableDate() {
        if (getActualDate() == null) return null;
        if (!isDynamic()) {
            DateTime today = new DateTime();
            DateTime dateTime = new DateTime(getActualDate());
            return dateTime.withYear(today.getYear()).toDate();
        }
        final DateTime today = new DateTime();
        DateTime dateTime = new DateTime();
        dateTime = dateTime.withMonthOfYear(getAttributes().getMonthOrdinal());
        if (today.getMonthOfYear() > dateTime.getMonthOfYear()) {
           dateTime = dateTime.plusYears(1);  //next year, roll it
        }
        dateTime = getNthMDayOfMonth(getAttributes().getOrder(),getAttributes().getDayOrdinal(),dateTime);
        return dateTime.toDate();
    }

    /**
     * Same as getApplicableDate, but both "today" and the starting date are moved one year ahead
     * first. For a rule whose month has passed, the roll adds a second year. For example, in
     * October a March rule lands in March two years ahead.
     */
    public Date getNextApplicableDate() {
        if (getActualDate() == null) return null;
        if (!isDynamic()) {
            DateTime today = new DateTime().plusYears(1);
            DateTime dateTime = new DateTime(getActualDate());
            return dateTime.withYear(today.getYear()).toDate();
        }
        final DateTime today = new DateTime().plusYears(1);
        DateTime dateTime = new DateTime().plusYears(1);
        dateTime = dateTime.withMonthOfYear(getAttributes().getMonthOrdinal());
        if (today.getMonthOfYear() > dateTime.getMonthOfYear()) {
            dateTime = dateTime.plusYears(1);  //next year, roll it
        }
        dateTime = getNthMDayOfMonth(getAttributes().getOrder(),getAttributes().getDayOrdinal(),dateTime);
        return dateTime.toDate();
    }


    /**
     * Uses Joda day numbers (1 = Monday to 7 = Sunday). It starts from the 1st of the month. If
     * the 1st falls after the wanted weekday, the first match is in the next Monday-based week, so
     * it moves `occurence` weeks; otherwise it moves `occurence - 1` weeks. withDayOfWeek then
     * snaps to the weekday inside that week. Example: 1st is Wednesday (3) and the 2nd Monday (1)
     * is wanted. Since 3 > 1, it adds 2 weeks to reach Wednesday the 15th, then snaps back to
     * Monday the 13th. Example: 1st is Monday and the 2nd Friday is wanted: it adds 1 week to
     * reach the 8th, then snaps to Friday the 12th.
     */
    protected static DateTime getNthMDayOfMonth(int occurence,int dayOfWeek, DateTime date){
        DateTime first = date.withDayOfMonth(1);
        if(first.getDayOfWeek() > dayOfWeek){
            return first.plusWeeks(occurence).withDayOfWeek(dayOfWeek);
        }
        return  first.plusWeeks(occurence - 1).withDayOfWeek(dayOfWeek);
    }

    /**
     * Fixed exemptions print as day and full month name in the default locale, e.g. "25 December".
     * Rule-based ones use the attributes' own text.
     */
    public String getDateText() {
        if (!isDynamic()) {
            synchronized (BASIC_FORMAT) {
                return BASIC_FORMAT.format(getActualDate());
            }
        }
        return attributes.getDateText();
    }
}

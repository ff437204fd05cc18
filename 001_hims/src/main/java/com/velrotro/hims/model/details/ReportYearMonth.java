/*
 * Represents one calendar month of a given year as a fixed date range. Construction computes the
 * start of the month and the last second of its last day, and the DateRange getters return those
 * two dates. The month and year are final and the setters do nothing, so the range cannot change
 * after construction. Equality and hashing use only month and year.
 */
package com.velrotro.hims.model.details;

import com.velrotro.hims.model.DateRange;
import com.velrotro.hims.model.report.ReportMonth;

import java.util.Date;
import java.util.Objects;

import org.joda.time.DateMidnight;
import org.joda.time.DateTime;

public class ReportYearMonth implements DateRange
{
    
    private static final long serialVersionUID = -594145861962045429L;
    private final ReportMonth month;
    private final int year;
    private Date startDate;
    private Date endDate;
    
    public ReportYearMonth(ReportMonth month)
    {
        this.month = month;
        // The year defaults to the current year at the moment of construction.
        this.year = new DateTime().getYear();
        init();
    }
    
    public ReportYearMonth(ReportMonth month, int year)
    {
        this.month = month;
        this.year = year;
        init();
    }
    
    private void init()
    {
        DateMidnight startMidnight = new DateMidnight();
        // The enum's declaration order is used as calendar order: ordinal 0 becomes month 1 and
        // ordinal 2 becomes month 3. Joda clamps an out-of-range day when the month changes, and
        // the final withDayOfMonth(1) makes that clamp irrelevant.
        startMidnight = startMidnight.withYear(year).withMonthOfYear(month.ordinal() + 1).withDayOfMonth(1);
        this.startDate = startMidnight.toDate();
        
        // The maximum day is taken for this month of this year, so February of a leap year gives
        // 29.
        startMidnight = startMidnight.withDayOfMonth(startMidnight.dayOfMonth().getMaximumValue());
        DateTime endDateTime = new DateTime(startMidnight.toDateTime());
        // Milliseconds stay 0, so an instant later within that final second falls after endDate.
        endDateTime = endDateTime.withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59);
        this.endDate = endDateTime.toDate();
    }
    
    @Override
    public Date getFromDate()
    {
        return startDate;
    }
    
    @Override
    public void setFromDate(Date fromDate)
    {
    }
    
    @Override
    public Date getToDate()
    {
        return endDate;
    }
    
    @Override
    public void setToDate(Date toDate)
    {
    }
    
    @Override
    public String getNarration()
    {
        return null;
    }
    
    @Override
    public String getFullNarration()
    {
        return null;
    }
    
    /**
     * Get the month of the year
     *
     * @return a month from the standard year
     */
    public ReportMonth getMonth()
    {
        return this.month;
    }
    
    @Override
    public int hashCode()
    {
        int hash = 5;
        hash = 53 * hash + Objects.hashCode(this.month);
        hash = 53 * hash + this.year;
        return hash;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        final ReportYearMonth other = (ReportYearMonth) obj;
        if (this.month != other.month)
        {
            return false;
        }
        if (this.year != other.year)
        {
            return false;
        }
        return true;
    }
}

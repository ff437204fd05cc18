/*
 * Ties a quarter to a year and to start and end dates, and tests whether a date falls in that
 * span.
 */
package com.velrotro.hims.model.details;

import java.util.Date;

public class YearQuarterDate {

    protected YearQuarter quarter;
    protected int year;
    protected Date startDate;
    protected Date endDate;

    public YearQuarterDate(){

    }

    public YearQuarterDate(YearQuarter quarter,int year,Date startDate,Date endDate) {
        this.quarter = quarter;
        this.year = year;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public YearQuarter getQuarter() {
        return quarter;
    }

    public void setQuarter(YearQuarter quarter) {
        this.quarter = quarter;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    /**
     * Inclusive at both ends: a date equal to either bound counts, and any other date must lie
     * strictly between them. The date and both bounds must be non-null. With the bounds in reverse
     * order, only the two exact endpoints match.
     */
    public boolean isWithinRange(Date date){
        if(date.equals(this.startDate) || date.equals(this.endDate)){
            return true;
        }else{
            return (date.after(this.startDate) && date.before(this.endDate));
        }
    }

    @Override
    public String toString() {
        // Prints the enum constant name, such as FIRST, then the year and both dates. Both dates
        // must be set or this throws.
        return getQuarter()+" quarter of "+getYear()+ " ["+getStartDate().toString()+" to "+getEndDate().toString()+"]";
    }
}

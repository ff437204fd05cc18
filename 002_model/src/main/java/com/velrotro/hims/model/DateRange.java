/*
 * A Serializable span from one Date to another, with a short and a full narration that have
 * getters only.
 */
package com.velrotro.hims.model;

import java.io.Serializable;
import java.util.Date;

public interface DateRange extends Serializable {

    public Date getFromDate();

    public void setFromDate(Date fromDate);

    public Date getToDate();

    public void setToDate(Date toDate);

    public String getNarration();

    public String getFullNarration();

}

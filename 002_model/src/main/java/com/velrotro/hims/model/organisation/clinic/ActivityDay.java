/*
 * Declares one weekday on which an activity runs. The activity is typed as a plain UniqueModel, so
 * any model can own days. It records a StatusType, plus when and by which Employee the day was
 * activated, deactivated and reactivated. It is Comparable, so lists of days can be ordered.
 */
package com.velrotro.hims.model.organisation.clinic;

import com.velrotro.hims.model.StatusType;
import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.report.WeekDay;

import java.util.Date;

/**
 * Models a day of the week on which an activity operates
 *
 */
public interface ActivityDay extends UniqueModel, Comparable<ActivityDay> {

    public WeekDay getActDay();

    /**
     * Clinic holds such days through its getDays list.
     */
    public UniqueModel getActivity();

    public void setActDay(WeekDay actDay);

    public void setActivity(UniqueModel activity);

    public Date getActivatedOn();


    public void setActivatedOn(Date activatedOn);

    public Date getReActivatedOn();


    public void setReActivatedOn(Date reActivatedOn);

    public Date getDeActivatedOn();

    public void setDeActivatedOn(Date deActivatedOn);

    public Employee getActivatedBy();



    public void setActivatedBy(Employee activatedBy);

    public Employee getDeActivatedBy();



    public void setDeActivatedBy(Employee deActivatedBy);

    public Employee getReActivatedBy();

    public void setReActivatedBy(Employee reActivatedBy);

    public StatusType getStatus();

    public void setStatus(StatusType status);
}

package com.velrotro.hims.model.organisation.clinic;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.organisation.Department;
import com.velrotro.hims.model.organisation.DeptSvcProduct;
import com.velrotro.hims.model.organisation.timing.DayExemption;

import java.util.Date;
import java.util.List;

/**
 * Models Service Delivery points within the organisation.
 *
 */
public interface Clinic extends UniqueModel {

    public Department getDepartment();

    /**
     * Opening times are held as Date here and also exposed below as separate hour and minute ints.
     */
    public Date getEndTime();

    public String getName();

    public Date getStartTime();


    public void setDepartment(Department department);

    public void setEndTime(Date endTime);

    public void setName(String name);

    public void setStartTime(Date startTime);

    /**
     * Weekdays the clinic runs, each an ActivityDay with its own status.
     */
    public List<ActivityDay> getDays();


    public void setDays(List<ActivityDay> days);

    public List<ClinicMembership> getMemberships();


    public void setMemberships(List<ClinicMembership> memberships);

    /**
     * For example, 2 allows a booking to fall up to two months ahead.
     */
    public int getMonthsAdvance();

    /**
     * This specifies how far in advance appointments can be booked
     * @param monthsAdvance is the value specifying how far in advance an appointment can be booked
     */
    public void setMonthsAdvance(int monthsAdvance);

    /**
     * This contains the days that exemptions can be granted for
     *
     * @return the clinic's own exempted days
     */
    public List<DayExemption> getExemptedDays();

    /**
     * Sets the Exemptions for the Clinic.
     *
     * @param exemptedDays the clinic's own exempted days
     */
    public void setExemptedDays(List<DayExemption> exemptedDays);

    /**
     * Load the list of inherited days and the entity exemption list and returns a unique list
     *
     * @return the combined exempted days
     */
    public List<DayExemption> getAllExemptedDays();

    /**
     * Inherits the Exemptions from the department
     *
     * @return the department's exempted days
     */
    public List<DayExemption> getInheritedExemptedDays();

    /**
     * Load an active members list that belong to the clinic
     *
     * @return all active memberships
     */
    public List<ClinicMembership> getActiveMemberships();

    /**
     * Hour and minute parts have no setters in this interface, so they are read-only here.
     */
    public int getStartHour();

    public int getStartMinutes();

    public int getEndHour();

    public int getEndMinutes();

    /**
     * Length of one appointment slot in minutes; a 09:00 to 12:00 day with 15-minute slots fits 12
     * slots.
     */
    public int getApptSlotMins();

    public void setApptSlotMins(int apptSlotMins);

    public DeptSvcProduct getConsultation();


    public void setConsultation(DeptSvcProduct consultation);
}

/*
 * Declares a department of one TreatmentFacility with an id, name, DepartmentType, contact
 * details, weekday working hours and exempted days. Departments form a tree through
 * getParentDepartment. The interface also fixes the id and name used for the pharmacy department.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.organisation.timing.DayExemption;

import java.util.Date;
import java.util.List;

public interface Department extends UniqueModel {

    /**
     * Interface fields are implicitly static and final, so these two values are shared constants
     * and cannot be reassigned.
     */
    public static String PHARMACY_DEPARTMENT_ID = "PHARMACY";
    public static String PHARMACY_DEPARTMENT_NAME = "Pharmacy Department";

    String getDepartmentId();

    String getDepartmentName();

    DepartmentType getDepartmentType();

    TreatmentFacility getTreatmentFacility();

    void setDepartmentId(String departmentId);

    void setDepartmentName(String departmentName);

    void setDepartmentType(DepartmentType departmentType);

    void setTreatmentFacility(TreatmentFacility treatmentFacility);

    boolean isActive();

    void setActive(boolean active);

    String getDescription();

    void setDescription(String description);

    String getEmailAddress();

    void setEmailAddress(String emailAddress);

    /**
     * This flag is stored separately from getParentDepartment, and nothing here keeps the two
     * consistent.
     */
    boolean isIsSubDepartment();

    void setIsSubDepartment(boolean isSubDepartment);

    String getLocation();

    void setLocation(String location);

    Department getParentDepartment();

    void setParentDepartment(Department parentDepartment);

    String getTelephoneNos();

    void setTelephoneNos(String telephoneNos);

    /**
     * Working hours are held as Date values. Only the time-of-day part is suggested by the names;
     * the shown code sets no such rule.
     */
    Date getWeekdayWorkEndTime();

    void setWeekdayWorkEndTime(Date weekdayWorkEndTime);

    Date getWeekdayWorkStartTime();

    void setWeekdayWorkStartTime(Date weekdayWorkStartTime);

    /**
     * Each DayExemption in this list is a day taken out of the weekday schedule above.
     */
    List<DayExemption> getExemptedDays();

    void setExemptedDays(List<DayExemption> exemptedDays);
}

/*
 * Declares an employee's membership of a Clinic, with the date the membership was added and the
 * date it exited.
 */
package com.velrotro.hims.model.organisation.clinic;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.employment.Employee;

import java.util.Date;

/**
 * Represents an employee's access to a clinic
 *
 */
public interface ClinicMembership extends UniqueModel {

    public Clinic getClinic();

    public Employee getEmployee();


    public void setClinic(Clinic clinic);

    public void setEmployee(Employee employee);

    public Date getAddedOn();


    public void setAddedOn(Date addedOn);

    public Date getExitedOn();

    public void setExitedOn(Date exitedOn);


    /**
     * The active state has no setter, unlike addedOn and exitedOn, so implementations determine
     * it.
     */
    public boolean isActive();
}

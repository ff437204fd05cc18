/*
 * Declares a department's care shift as a selectable unique model: a named shift with start and
 * end times, an order among shifts, an overnight flag, and an activation window from activeSince
 * to deactivatedOn.
 */
package com.velrotro.hims.model.organisation.department;

import com.velrotro.hims.model.Selectable;
import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.organisation.Department;

import java.util.Date;

public interface CareShift extends UniqueModel, Selectable {

    Date getActiveSince();

    Date getDeactivatedOn();

    Department getDepartment();

    Date getEndTime();

    Date getStartTime();

    void setActiveSince(Date activeSince);

    void setDeactivatedOn(Date deactivatedOn);

    void setDepartment(Department department);

    void setEndTime(Date endTime);

    void setStartTime(Date startTime);
    
    /**
     * Has no matching setter in this interface, so its value depends on the implementation.
     */
    boolean isActive();
    
    String getName();
    
    void setName(String name);

    public int getShiftOrder();

    public void setShiftOrder(int shiftOrder);

    public boolean isOvernight();

    public void setOvernight(boolean overnight);

}

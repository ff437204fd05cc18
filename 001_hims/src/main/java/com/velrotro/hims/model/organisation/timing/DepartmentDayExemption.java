/*
 * Day exemption owned by a department, stored in dept_day_exemption. The named queries list a
 * department's exemptions oldest first, fetch those on one exact date, count them, or filter by
 * the recurrent flag. :department must be bound to a Department entity.
 */
package com.velrotro.hims.model.organisation.timing;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.organisation.Department;
import com.velrotro.hims.model.organisation.DepartmentImpl;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "dept_day_exemption")
@NamedQueries({
        // BY_DEPARTMENT_DATE compares the stored date exactly, year included. A recurrent
        // exemption therefore matches only the year it was saved with, not later years'
        // occurrences.
        @NamedQuery(name = DepartmentDayExemption.BY_DEPARTMENT,query = "Select d from DepartmentDayExemption d where d.owner=:department ORDER BY d.actualDate ASC"),
        @NamedQuery(name = DepartmentDayExemption.BY_DEPARTMENT_DATE,query = "Select d from DepartmentDayExemption d where d.owner=:department and d.actualDate =:actualDate"),
        @NamedQuery(name = DepartmentDayExemption.COUNT_BY_DEPARTMENT,query = "Select count(d) from DepartmentDayExemption d where d.owner=:department"),
    @NamedQuery(name = DepartmentDayExemption.BY_DEPARTMENT_RECURRENCE,query = "Select d from DepartmentDayExemption d where d.owner=:department and d.recurrent=:recurrence ORDER BY d.actualDate ASC"),
})
public class DepartmentDayExemption extends DayExemptionImpl{
    private static final long serialVersionUID = 2170866499470447311L;

    public static final String BY_DEPARTMENT = "timing.DepartmentDayExemption.BY_DEPARTMENT";
    public static final String BY_DEPARTMENT_DATE = "timing.DepartmentDayExemption.BY_DEPARTMENT_DATE";
    public static final String COUNT_BY_DEPARTMENT = "timing.DepartmentDayExemption.COUNT_BY_DEPARTMENT";
    public static final String BY_DEPARTMENT_RECURRENCE = "timing.DepartmentDayExemption.BY_DEPARTMENT_RECURRENCE";


    // Lazy link to the owning department, the column every query here filters on.
    @ManyToOne(targetEntity=DepartmentImpl.class, fetch = FetchType.LAZY)
    private Department owner;

    public UniqueModel getOwner() {
        return owner;
    }

    // Casts the general UniqueModel parameter, so a non-Department argument throws
    // ClassCastException; null is stored as is.
    public void setOwner(UniqueModel owner) {
        this.owner = (Department)owner;
    }
}

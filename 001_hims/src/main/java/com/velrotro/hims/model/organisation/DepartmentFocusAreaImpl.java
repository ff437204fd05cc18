/*
 * Links one department to one FocusArea value as a row of its own, with revisions recorded through
 * Envers. BY_DEPARTMENT returns the FocusArea values themselves, not the link rows, so its results
 * cannot be updated or deleted. BY_DEPARTMENT_FOCUS_AREA returns the link rows for a given
 * department and focus area pair.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.facility.FocusArea;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

import org.hibernate.annotations.Index;
import org.hibernate.envers.Audited;

@Entity
@Table(name = "department_focus_area")
@Audited
@NamedQueries({
    // The first query selects s.focusArea, so callers receive a list of FocusArea values; the
    // second binds both :department and :focusArea.
    @NamedQuery(name = DepartmentFocusAreaImpl.BY_DEPARTMENT, query = "select s.focusArea from DepartmentFocusAreaImpl s where s.department=:department"),
    @NamedQuery(name = DepartmentFocusAreaImpl.BY_DEPARTMENT_FOCUS_AREA, query = "select s from DepartmentFocusAreaImpl s where s.department=:department and s.focusArea=:focusArea")
})
public class DepartmentFocusAreaImpl extends Model implements DepartmentFocusArea {
    
    private static final long serialVersionUID = -4716273490826250851L;

    public static final String BY_DEPARTMENT = "DepartmentFocusAreaImpl.BY_DEPARTMENT";
    
    public static final String BY_DEPARTMENT_FOCUS_AREA = "DepartmentFocusAreaImpl.BY_DEPARTMENT_FOCUS_AREA";
    
    // Stored as the enum constant's name, so renaming a FocusArea constant breaks existing rows.
    @Column(name = "focus_area")
    @Enumerated(value = EnumType.STRING)
    private FocusArea focusArea;
    
    // The join column is named "department" and holds the department's key; it is indexed for the
    // by-department lookups.
    @JoinColumn(name = "department")
    @ManyToOne(targetEntity = DepartmentImpl.class)
    @Index(name = "IDX_DEPT_FOC_AREA_DEPT")
    private Department department;

    public FocusArea getFocusArea() {
        return focusArea;
    }

    public void setFocusArea(FocusArea focusArea) {
        this.focusArea = focusArea;
    }

    public Department getDepartment() {
        return department;
    }

    public void setDepartment(Department department) {
        this.department = department;
    }
    
    
}

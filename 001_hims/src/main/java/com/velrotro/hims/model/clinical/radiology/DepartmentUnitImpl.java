/*
 * Maps a department unit to the department_unit table: a code, a name and the focus area it
 * serves. It implements the organisation package's DepartmentUnit interface and adds no logic
 * beyond its getters and setters.
 */
package com.velrotro.hims.model.clinical.radiology;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.facility.FocusArea;
import com.velrotro.hims.model.organisation.DepartmentUnit;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Table;

@Entity
@Table(name = "department_unit")
public class DepartmentUnitImpl extends Model implements DepartmentUnit {

	private static final long serialVersionUID = 1L;

	@Column(name = "unit_code")
	private String unitCode;
	@Column(name = "unit_name")
	private String unitName;
	/**
	 * Stored by constant name, not ordinal, so reordering FocusArea constants keeps saved rows
	 * valid while renaming one does not.
	 */
	@Enumerated(EnumType.STRING)
	@Column(name = "focus_area")
	private FocusArea focusArea;

	public String getUnitCode() {
		return unitCode;
	}

	public void setUnitCode(String unitCode) {
		this.unitCode = unitCode;
	}

	public String getUnitName() {
		return unitName;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	public FocusArea getFocusArea() {
		return focusArea;
	}

	public void setFocusArea(FocusArea focusArea) {
		this.focusArea = focusArea;
	}
}

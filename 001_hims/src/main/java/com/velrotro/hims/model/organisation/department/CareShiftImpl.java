/*
 * Persists a department's shift: its daily start and end times, its place in the department's
 * ordering, whether it is marked overnight, and when it came into use and was retired. Retiring a
 * shift sets deactivatedOn rather than deleting the row, so past records can still refer to it.
 * The department link is lazy, so one department can own many shifts.
 */
package com.velrotro.hims.model.organisation.department;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.organisation.Department;
import com.velrotro.hims.model.organisation.DepartmentImpl;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A department's shift. NursingReview queries order by shiftOrder.
 */
@Entity
@Table(name = "care_shift")
public class CareShiftImpl extends Model implements CareShift {

	private static final long serialVersionUID = 1L;

	@Column(name = "name")
	private String name;
	@ManyToOne(targetEntity = DepartmentImpl.class, fetch = FetchType.LAZY)
	@JoinColumn(name = "department")
	private Department department;
	/**
	 * TIME keeps only the time of day, so any date part of startTime and endTime is lost when
	 * saved.
	 */
	@Temporal(TemporalType.TIME)
	@Column(name = "start_time")
	private Date startTime;
	@Temporal(TemporalType.TIME)
	@Column(name = "end_time")
	private Date endTime;
	/**
	 * TIMESTAMP keeps both date and time, unlike the shift's TIME columns.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "active_since")
	private Date activeSince;
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "deactivated_on")
	private Date deactivatedOn;
	/**
	 * A primitive int, so a shift saved without an order is stored as 0. No uniqueness is
	 * declared, so several shifts may share a value.
	 */
	@Column(name = "shift_order")
	private int shiftOrder;
	@Column(name = "overnight")
	private boolean overnight;

	public Date getActiveSince() {
		return activeSince;
	}

	public void setActiveSince(Date activeSince) {
		this.activeSince = activeSince;
	}

	public Date getDeactivatedOn() {
		return deactivatedOn;
	}

	public void setDeactivatedOn(Date deactivatedOn) {
		this.deactivatedOn = deactivatedOn;
	}

	public Department getDepartment() {
		return department;
	}

	public void setDepartment(Department department) {
		this.department = department;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	// Active until a deactivation date is set.
	public boolean isActive() {
		// Reads only deactivatedOn. activeSince is never compared with the current time, so a
		// shift whose activeSince lies in the future still reports as active.
		return deactivatedOn == null;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getShiftOrder() {
		return shiftOrder;
	}

	public void setShiftOrder(int shiftOrder) {
		this.shiftOrder = shiftOrder;
	}

	public boolean isOvernight() {
		return overnight;
	}

	public void setOvernight(boolean overnight) {
		this.overnight = overnight;
	}
}

/*
 * Defines a clinic session that belongs to a department. It holds the name, loose opening and
 * closing times, staff memberships, the weekdays it runs, exempted days, appointment slot length,
 * months of advance booking and the consultation product charged. Memberships, weekdays and
 * exemptions are owned child rows: they are saved, merged and deleted with the clinic, and
 * dropping one from its list deletes it. Helper methods build filtered views, such as active
 * members, and exemptions that include the department's non-overridable ones. Other helpers split
 * the stored times into hour and minute, which ClinicDayRecordImpl uses to build a session's end.
 */
package com.velrotro.hims.model.organisation.clinic;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.organisation.Department;
import com.velrotro.hims.model.organisation.DepartmentImpl;
import com.velrotro.hims.model.organisation.DeptSvcProduct;
import com.velrotro.hims.model.organisation.DeptSvcProductImpl;
import com.velrotro.hims.model.organisation.timing.ClinicDayExemption;
import com.velrotro.hims.model.organisation.timing.DayExemption;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;
import org.hibernate.envers.Audited;
import org.hibernate.envers.NotAudited;
import org.joda.time.LocalDateTime;

/**
 * <h1>Describes an 'visitation session', which may be betweet two strict
 * hours,(e.g. 10AM and 5PM) or may be open/walk-in
 * 
 * 
 */
@Entity
@Table(name = "clinic")
@Audited
@NamedQueries({
		// The active-employee query keeps only memberships whose exitedOn is null. Both employee
		// queries use distinct, because one clinic can join to several memberships of the same
		// employee.
		@NamedQuery(name = ClinicImpl.FIND_BY_DEPARTMENT, query = "Select c from ClinicImpl c where c.department =:department"),
		@NamedQuery(name = ClinicImpl.FIND_BY_DEPARTMENTS, query = "Select c from ClinicImpl c where c.department IN (:departments)"),
		@NamedQuery(name = ClinicImpl.COUNT_BY_DEPARTMENT, query = "Select count(c) from ClinicImpl c where c.department =:department"),
		@NamedQuery(name = ClinicImpl.FIND_BY_EMPLOYEE, query = "Select distinct(c) from ClinicImpl c JOIN c.memberships m where m.employee=:employee "),
		@NamedQuery(name = ClinicImpl.FIND_BY_EMPLOYEE_ACTIVE, query = "Select distinct(c) from ClinicImpl c JOIN c.memberships m where m.employee=:employee and m.exitedOn=null") })
@Cacheable
public class ClinicImpl extends Model implements Clinic {

	private static final long serialVersionUID = 8593473740285816392L;

	public static final String FIND_BY_DEPARTMENT = "ClinicImpl.FIND_BY_DEPARTMENT";
	public static final String FIND_BY_DEPARTMENTS = "ClinicImpl.FIND_BY_DEPARTMENTS";
	public static final String COUNT_BY_DEPARTMENT = "ClinicImpl.COUNT_BY_DEPARTMENT";
	public static final String FIND_BY_EMPLOYEE = "ClinicImpl.FIND_BY_EMPLOYEE";
	public static final String FIND_BY_EMPLOYEE_ACTIVE = "ClinicImpl.FIND_BY_EMPLOYEE_ACTIVE";

	/**
	 * <h2>The name of the clinic
	 */
	private String name;

	/**
	 * <h2>The starting time of the clinic i.e. patients know they can start
	 * coming in from this time (not strict).
	 */
	@Temporal(TemporalType.TIME)
	private Date startTime;

	/**
	 * <h2>The closing time of this clinic i.e. patients know by this time the
	 * practitioner should have left the premises(not strict).
	 */
	@Temporal(TemporalType.TIME)
	private Date endTime;

	@ManyToOne(targetEntity = DepartmentImpl.class, fetch = FetchType.LAZY)
	@Index(name = "IDX_CLINIC_DEPT")
	@NotNull
	private Department department;

	// With orphan removal, dropping a membership from this list deletes its row at flush. Each
	// membership points back through its clinic field.
	@OneToMany(targetEntity = ClinicMembershipImpl.class, fetch = FetchType.LAZY, orphanRemoval = true, cascade = { CascadeType.PERSIST,
			CascadeType.MERGE, CascadeType.REMOVE }, mappedBy = "clinic")
	private List<ClinicMembership> memberships = new ArrayList<ClinicMembership>();

	// Day rows, exemptions and the consultation are left out of the audit history kept for the
	// rest of the clinic.
	@OneToMany(targetEntity = ClinicDay.class, fetch = FetchType.LAZY, orphanRemoval = true, cascade = { CascadeType.PERSIST,
			CascadeType.MERGE, CascadeType.REMOVE }, mappedBy = "activity")
	@NotAudited
	private List<ActivityDay> days = new ArrayList<ActivityDay>();

	@Min(1)
	private int monthsAdvance = 12;

	@OneToMany(targetEntity = ClinicDayExemption.class, fetch = FetchType.LAZY, orphanRemoval = true, cascade = { CascadeType.PERSIST,
			CascadeType.MERGE, CascadeType.REMOVE }, mappedBy = "owner")
	@NotAudited
	private List<DayExemption> exemptedDays = new ArrayList<>();

	// Validated to be at least 1 and defaults to 15. It is read and written only through
	// getApptSlotMins and setApptSlotMins.
	@Min(1)
	private int slotMins = 15;
	
	/**
	 * <h2>The consultation associated with this Clinic.
	 */
	@ManyToOne(targetEntity=DeptSvcProductImpl.class, fetch = FetchType.LAZY)
	@NotAudited
	private DeptSvcProduct consultation;

	@Override
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	@Override
	public Department getDepartment() {
		return department;
	}

	public void setDepartment(Department department) {
		this.department = department;
	}

	public List<ClinicMembership> getMemberships() {
		return memberships;
	}

	public void setMemberships(List<ClinicMembership> memberships) {
		this.memberships = memberships;
	}

	// Sorts the stored list in place on every call using ClinicDay.compareTo, so both callers and
	// the persistent collection see days in weekday enum order, with days that lack a weekday
	// first. Sorting also forces the lazy list to load.
	public List<ActivityDay> getDays() {
		//Need to sort by normal week order
		Collections.sort(days);	
		return days;
	}

	public void setDays(List<ActivityDay> days) {
		this.days = days;
	}

	public int getMonthsAdvance() {
		return monthsAdvance;
	}

	public void setMonthsAdvance(int monthsAdvance) {
		this.monthsAdvance = monthsAdvance;
	}

	/**
	 * @return the exemptedDays
	 */
	public List<DayExemption> getExemptedDays() {
		return exemptedDays;
	}

	/**
	 * @param exemptedDays
	 *            the exemptedDays to set
	 */
	public void setExemptedDays(List<DayExemption> exemptedDays) {
		this.exemptedDays = exemptedDays;
	}

	// The clinic's own exemptions come first, then the department's non-overridable ones. A new
	// list is built on each call, so changing it leaves the clinic untouched. For example, 2 own
	// days plus a department with 3 exemptions, 1 of them not overridable, gives 3 entries.
	public List<DayExemption> getAllExemptedDays() {
		List<DayExemption> exemptions = new ArrayList<>();
		for (DayExemption dayExemption : exemptedDays) {
			exemptions.add(dayExemption);
		}
		exemptions.addAll(getInheritedExemptedDays());
		return exemptions;
	}

	// Keeps only the department exemptions marked not overridable. The department must be set, as
	// the field's validation requires.
	public List<DayExemption> getInheritedExemptedDays() {
		List<DayExemption> exemptions = new ArrayList<>();
		for (DayExemption dayExemption : getDepartment().getExemptedDays()) {
			if (!dayExemption.isOverridable()) {
				exemptions.add(dayExemption);
			}
		}
		return exemptions;
	}

	// Collects the members whose isActive is true into a new list, in list order.
	public List<ClinicMembership> getActiveMemberships() {
		List<ClinicMembership> members = new ArrayList<ClinicMembership>();
		for (ClinicMembership clinicMembership : getMemberships()) {
			if (clinicMembership.isActive()) {
				members.add(clinicMembership);
			}
		}
		return members;
	}

	// Reads the hour in the JVM's default time zone. With no start time, this and getStartMinutes
	// both return 0, so an unset time reads as 00:00. For example, a start of 10:30 gives 10 here
	// and 30 from getStartMinutes.
	public int getStartHour() {
		if (getStartTime() == null) {
			return 0;
		}
		return new LocalDateTime(getStartTime()).getHourOfDay();
	}

	public int getStartMinutes() {
		if (getStartTime() == null) {
			return 0;
		}
		return new LocalDateTime(getStartTime()).getMinuteOfHour();
	}

	// ClinicDayRecordImpl.getActualDateEnd uses this together with getEndMinutes to set a
	// session's end. An unset end time gives 0.
	@Override
	public int getEndHour() {
		if (getEndTime() == null) {
			return 0;
		}
		return new LocalDateTime(getEndTime()).getHourOfDay();
	}

	@Override
	public int getEndMinutes() {
		if (getEndTime() == null) {
			return 0;
		}
		return new LocalDateTime(getEndTime()).getMinuteOfHour();
	}

	@Override
	public String toString() {
		return getName();
	}

	public int getApptSlotMins() {
		return slotMins;
	}

	public void setApptSlotMins(int apptMins) {
		this.slotMins = apptMins;
	}

	@Override
	public String getDisplayName() {
		return toString();
	}

	/**
	 * @return the consultation
	 */
	public DeptSvcProduct getConsultation() {
		return consultation;
	}

	/**
	 * @param consultation the consultation to set
	 */
	public void setConsultation(DeptSvcProduct consultation) {
		this.consultation = consultation;
	}

}

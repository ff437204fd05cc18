/*
 * Records that a clinic runs on one weekday, stored as a row in clinic_day. Each row keeps when
 * and by whom that day was activated, deactivated or reactivated, and its current status. Clinic
 * holds these rows as its days list and sorts them with compareTo, so the declared order of the
 * weekday enum becomes the clinic's week order. toString joins the clinic name and the day label
 * for display.
 */
package com.velrotro.hims.model.organisation.clinic;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.StatusType;
import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;
import com.velrotro.hims.model.report.WeekDay;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlTransient;

import org.hibernate.annotations.Index;

@Entity
@Table(name="clinic_day")
public class ClinicDay extends Model implements ActivityDay{

	private static final long serialVersionUID = -5626452914771862835L;
	
	/**
	 * Declared as the general owner type but mapped to the clinic entity, so code that casts it to
	 * Clinic, as toString does, relies on that mapping. The field is also kept out of XML output.
	 */
	@ManyToOne(targetEntity=ClinicImpl.class, fetch=FetchType.LAZY)
	@JoinColumn(name="clinic_id")
	@Index(name="CLIN_DAY_ACT")
	@NotNull
	@XmlTransient
	private UniqueModel activity;

	@NotNull
	@Enumerated(EnumType.STRING)
	@Column(name="clinic_day")
	private WeekDay actDay;

	/**
	 * Only the date part is stored. A new row counts as activated on the day the object is built,
	 * with status set to ACTIVE below.
	 */
	@Temporal(TemporalType.DATE)
	private Date activatedOn = new Date();
	
	@Temporal(TemporalType.DATE)
	private Date reActivatedOn;
	
	@Temporal(TemporalType.DATE)
	private Date deActivatedOn;
	
	@ManyToOne(targetEntity=EmployeeImpl.class, fetch = FetchType.LAZY)
	private Employee activatedBy;
	
	@ManyToOne(targetEntity=EmployeeImpl.class, fetch = FetchType.LAZY)
	private Employee deActivatedBy;
	
	@ManyToOne(targetEntity=EmployeeImpl.class, fetch = FetchType.LAZY)
	private Employee reActivatedBy;

	@Enumerated(EnumType.STRING)
	private StatusType status = StatusType.ACTIVE;

	@Override
	public UniqueModel getActivity() {
		return activity;
	}

	public void setActivity(UniqueModel owner) {
		this.activity = owner;
	}

	@Override
	public WeekDay getActDay() {
		return actDay;
	}

	public void setActDay(WeekDay actDay) {
		this.actDay = actDay;
	}

	/**
	 * @return the activatedOn
	 */
	public Date getActivatedOn() {
		return activatedOn;
	}

	/**
	 * @param activatedOn the activatedOn to set
	 */
	public void setActivatedOn(Date activatedOn) {
		this.activatedOn = activatedOn;
	}

	/**
	 * @return the reActivatedOn
	 */
	public Date getReActivatedOn() {
		return reActivatedOn;
	}

	/**
	 * @param reActivatedOn the reActivatedOn to set
	 */
	public void setReActivatedOn(Date reActivatedOn) {
		this.reActivatedOn = reActivatedOn;
	}

	/**
	 * @return the deActivatedOn
	 */
	public Date getDeActivatedOn() {
		return deActivatedOn;
	}

	/**
	 * @param deActivatedOn the deActivatedOn to set
	 */
	public void setDeActivatedOn(Date deActivatedOn) {
		this.deActivatedOn = deActivatedOn;
	}

	/**
	 * @return the activatedBy
	 */
	public Employee getActivatedBy() {
		return activatedBy;
	}

	/**
	 * @param activatedBy the activatedBy to set
	 */
	public void setActivatedBy(Employee activatedBy) {
		this.activatedBy = activatedBy;
	}

	/**
	 * @return the deActivatedBy
	 */
	public Employee getDeActivatedBy() {
		return deActivatedBy;
	}

	/**
	 * @param deActivatedBy the deActivatedBy to set
	 */
	public void setDeActivatedBy(Employee deActivatedBy) {
		this.deActivatedBy = deActivatedBy;
	}

	/**
	 * @return the reActivatedBy
	 */
	public Employee getReActivatedBy() {
		return reActivatedBy;
	}

	/**
	 * @param reActivatedBy the reActivatedBy to set
	 */
	public void setReActivatedBy(Employee reActivatedBy) {
		this.reActivatedBy = reActivatedBy;
	}

	/**
	 * @return Returns the status.
	 */
	public StatusType getStatus() {
		return status;
	}

	/**
	 * @param status
	 *            The status to set.
	 */
	public void setStatus(StatusType status) {
		this.status = status;
	}

	/**
	 * With no clinic, the text starts with the dash followed by the day label. The weekday itself
	 * has to be set, because its label is read without a check.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		if(getActivity()!=null){
			builder.append(((Clinic) getActivity()).getName());
		}
		builder.append("-").append(getActDay().getLabel());

		return builder.toString();
	}

	/**
	 * Orders days by the declaration order of the weekday enum. A day with no weekday returns -1
	 * against any argument. A null argument, or one with no weekday, sorts after this day. For
	 * example, if the enum lists MONDAY before FRIDAY, Monday compared with Friday gives a
	 * negative result.
	 */
	@Override
	public int compareTo(ActivityDay o) {
		if(getActDay()==null){
			return -1;
		}
		if(o==null){
			return 1;
		}
		if(o.getActDay()==null){
			return 1;
		}
		return getActDay().compareTo(o.getActDay());
	}

}

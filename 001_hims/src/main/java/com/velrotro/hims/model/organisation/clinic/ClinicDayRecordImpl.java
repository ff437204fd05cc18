/*
 * Stores one dated session of a clinic weekday in clinic_day_record, linking a ClinicDay to a
 * timestamp and to the appointment slots booked against it. The named queries find records by
 * weekday, by clinic, by clinic within a date range in ascending order, and by exact weekday and
 * date. A further query lists records newest first to get the latest one. The helper methods reach
 * through the weekday to its clinic to work out the session's end time and display text.
 */
package com.velrotro.hims.model.organisation.clinic;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.patient.appt.AppointmentSlot;
import com.velrotro.hims.model.patient.appt.AppointmentSlotImpl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.joda.time.DateTime;

@Entity
@Table(name = "clinic_day_record")
@NamedQueries({
		@NamedQuery(name = ClinicDayRecordImpl.BY_ACTIVITYDAY, query = "Select c from ClinicDayRecordImpl c WHERE c.activityDay=:activityDay"),
		@NamedQuery(name = ClinicDayRecordImpl.BY_CLINIC, query = "Select c from ClinicDayRecordImpl c WHERE c.activityDay.activity=:clinic"),
		@NamedQuery(name = ClinicDayRecordImpl.BY_CLINIC_DATES, query = "Select c from ClinicDayRecordImpl c WHERE c.activityDay.activity=:clinic and c.actualDate between :start and :end order by c.actualDate ASC"),
		@NamedQuery(name = ClinicDayRecordImpl.BY_ACTIVITYDAY_DATE, query = "Select c from ClinicDayRecordImpl c WHERE c.activityDay=:activityDay and c.actualDate =:actualDate"),
		@NamedQuery(name = ClinicDayRecordImpl.FIND_LATEST, query = "Select c from ClinicDayRecordImpl c WHERE c.activityDay=:activityDay order by c.actualDate desc")})
public class ClinicDayRecordImpl extends Model implements ClinicDayRecord {

	private static final long serialVersionUID = -6351087535788350619L;
	public static final String BY_ACTIVITYDAY = "ClinicDayRecordImpl.BY_ACTIVITYDAY";
	public static final String BY_CLINIC = "ClinicDayRecordImpl.BY_CLINIC";
	public static final String BY_CLINIC_DATES = "ClinicDayRecordImpl.BY_CLINIC_DATES";
	public static final String BY_ACTIVITYDAY_DATE = "ClinicDayRecordImpl.BY_ACTIVITYDAY_DATE";
	public static final String FIND_LATEST = "ClinicDayRecordImpl.FIND_LATEST";

	// Mapped to ClinicDay, so getClinic and getActualDateEnd can cast the weekday's activity to
	// Clinic.
	@ManyToOne(targetEntity = ClinicDay.class, fetch = FetchType.LAZY)
	private ActivityDay activityDay;

	@Temporal(TemporalType.TIMESTAMP)
	@OrderBy("ASC")
	private Date actualDate;

	// The slots own the link through their clinicRecord field, so setting this list alone does not
	// change what is stored. The list loads lazily.
	@OneToMany(targetEntity = AppointmentSlotImpl.class, mappedBy = "clinicRecord", fetch = FetchType.LAZY)
	private List<AppointmentSlot> slots = new ArrayList<>();

	@Override
	public ActivityDay getActivityDay() {
		return activityDay;
	}

	public void setActivityDay(ActivityDay activityDay) {
		this.activityDay = activityDay;
	}

	/**
	 * @return the actualDate
	 */
	public Date getActualDate() {
		return actualDate;
	}

	/**
	 * @param actualDate
	 *            the actualDate to set
	 */
	public void setActualDate(Date actualDate) {
		this.actualDate = actualDate;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(getActivityDay().toString());
		SimpleDateFormat format = new SimpleDateFormat("EEE d, MMM yyyy");
		if (getActualDate() != null) {
			builder.append("-").append(format.format(getActualDate()));
		}
		return builder.toString();
	}
	
	
	// Keeps the record's date, seconds and milliseconds but replaces the hour and minute with the
	// clinic's end time. For example, a record at 09:00 for a clinic ending at 17:30 gives 17:30
	// on the same day. With no weekday or clinic, the start timestamp comes back unchanged. A
	// clinic with no end time gives 00:00 with the original seconds.
	public Date getActualDateEnd() {
		if(actualDate==null){
			return null;
		}
		if(getActivityDay()==null||getActivityDay().getActivity()==null){
			return actualDate;
		}
		DateTime time = new DateTime(actualDate);
		Clinic clinc = (Clinic) getActivityDay().getActivity();
		time = time.withHourOfDay(clinc.getEndHour())
				.withMinuteOfHour(clinc.getEndMinutes());
		return time.toDate();
	}

	// Once a date is set, shows only the formatted date: weekday, day, month and year. Otherwise
	// it falls back to toString, which needs the weekday to be set.
	@Override
	public String getDisplayName(){
		if(actualDate==null){
			return toString();
		}else{
			SimpleDateFormat format = new SimpleDateFormat("EEE d, MMM yyyy");
			return format.format(actualDate);
		}
	}
	
	@Override
	public Clinic getClinic() {
		if(getActivityDay()==null){
			return null;
		}
		if(getActivityDay().getActivity()==null){
			return null;
		}
		return (Clinic) getActivityDay().getActivity();
	}

	public List<AppointmentSlot> getSlots() {
		return slots;
	}

	public void setSlots(List<AppointmentSlot> slots) {
		this.slots = slots;
	}

}

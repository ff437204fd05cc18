/*
 * Persists a bookable time span for one clinician, optionally tied to a clinic day record, and
 * defines queries that list slots, find clashes and count earlier slots. A slot with no clinic
 * record is that clinician's personal slot. The transient start and duration values are inputs
 * that rewrite the persisted startTime and endTime. Set startTime first, then start, then
 * duration, because each setter only works on values already present. Slots sort by start time.
 */
package com.velrotro.hims.model.patient.appt;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;
import com.velrotro.hims.model.fieldbridge.StringFieldBridge;
import com.velrotro.hims.model.organisation.clinic.ClinicDayRecord;
import com.velrotro.hims.model.organisation.clinic.ClinicDayRecordImpl;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;
import org.hibernate.search.annotations.Analyze;
import org.hibernate.search.annotations.DateBridge;
import org.hibernate.search.annotations.Field;
import org.hibernate.search.annotations.FieldBridge;
import org.hibernate.search.annotations.Indexed;
import org.hibernate.search.annotations.IndexedEmbedded;
import org.hibernate.search.annotations.Resolution;
import org.hibernate.search.annotations.Store;
import org.joda.time.DateTime;

/**
 * The unique constraint allows one slot per clinician per exact start instant. The index on the
 * same two columns serves the clinician-and-start lookups.
 */
@Entity
@Table(name = "appointment_slot", uniqueConstraints =
{ @UniqueConstraint(columnNames =
{ "clinician_id", "starttime" }), })
@org.hibernate.annotations.Table(appliesTo = "appointment_slot", indexes =
{ @Index(name = "IDX_APPT_SLOT_CLINST", columnNames =
{ "clinician_id", "starttime" }) })
@NamedQueries({
		// FIND_BY_CLINICIAN_DAY compares only the date part of startTime with :day.
		// FIND_CLASHING_CLINICIAN_DATE uses an inclusive BETWEEN, so a slot ending exactly at the
		// probe time still clashes. Of the two preceding-slot counts, the clinic one counts all
		// the clinician's earlier slots and the clinician one counts only earlier personal slots.
		// With three earlier clinic slots and two earlier personal ones, they give 5 and 2.
		@NamedQuery(name = AppointmentSlotImpl.FIND_BY_CLINICIAN, query = "Select a from AppointmentSlotImpl a where a.clinician=:clinician order by a.startTime ASC"),
		@NamedQuery(name = AppointmentSlotImpl.FIND_BY_CLINICIAN_DAY, query = "Select a from AppointmentSlotImpl a where a.clinician=:clinician and date(a.startTime)=:day order by a.startTime ASC"),
		@NamedQuery(name = AppointmentSlotImpl.FIND_BY_CLINICIAN_DATE, query = "Select a from AppointmentSlotImpl a where a.clinician=:clinician and a.startTime=:startTime order by a.startTime ASC"),
		@NamedQuery(name = AppointmentSlotImpl.FIND_CLASHING_CLINICIAN_DATE, query = "Select a from AppointmentSlotImpl a where a.clinician=:clinician and :startTime between a.startTime and a.endTime"),

		@NamedQuery(name = AppointmentSlotImpl.FIND_BY_CLINICDAY, query = "Select a from AppointmentSlotImpl a where a.clinicRecord=:clinicDay order by a.startTime ASC"),
		@NamedQuery(name = AppointmentSlotImpl.FIND_BY_CLINICDAY_CLINICIAN, query = "Select a from AppointmentSlotImpl a where a.clinician=:clinician and a.clinicRecord=:clinicRecord order by a.startTime ASC"),
		@NamedQuery(name = AppointmentSlotImpl.COUNT_PRECEDING_CLINIC_SLOTS, query = "Select count(a) from AppointmentSlotImpl a where a.clinician=:clinician and a.startTime<:slotStart") ,
		@NamedQuery(name = AppointmentSlotImpl.COUNT_PRECEDING_CLINICIAN_SLOTS, query = "Select count(a) from AppointmentSlotImpl a where a.clinician=:clinician and a.startTime<:slotStart AND a.clinicRecord=null") })
@Indexed
public class AppointmentSlotImpl extends Model implements AppointmentSlot
{

	private static final long serialVersionUID = -4289352106438519217L;
	public static final String FIND_BY_CLINICIAN = "AppointmentSlotImpl.FIND_BY_CLINICIAN";
	public static final String FIND_BY_CLINICIAN_DAY = "AppointmentSlotImpl.FIND_BY_CLINICIAN_DAY";
	public static final String FIND_BY_CLINICIAN_DATE = "AppointmentSlotImpl.FIND_BY_CLINICIAN_DATE";
	public static final String FIND_CLASHING_CLINICIAN_DATE = "AppointmentSlotImpl.FIND_CLASHING_CLINICIAN_DATE";
	public static final String FIND_BY_CLINICDAY = "AppointmentSlotImpl.FIND_BY_CLINICDAY";
	public static final String FIND_BY_CLINICDAY_CLINICIAN = "AppointmentSlotImpl.FIND_BY_CLINICDAY_CLINICIAN";
	public static final String COUNT_PRECEDING_CLINIC_SLOTS = "AppointmentSlotImpl.COUNT_PRECEDING_GENERAL_SLOTS";
	public static final String COUNT_PRECEDING_CLINICIAN_SLOTS = "AppointmentSlotImpl.COUNT_PRECEDING_CLINICIAN_SLOTS";

	@ManyToOne(targetEntity = ClinicDayRecordImpl.class, fetch = FetchType.LAZY)
	private ClinicDayRecord clinicRecord;

	// The search index holds this at day resolution, so searches match on the day, while the
	// column keeps the full timestamp.
	@Temporal(TemporalType.TIMESTAMP)
	@Index(name = "IDX_APPT_SLOT_STTIME")
	@NotNull
	@Field(store = Store.YES, index = org.hibernate.search.annotations.Index.YES, analyze = Analyze.NO)
	@DateBridge(resolution = Resolution.DAY)
	private Date startTime;

	@Temporal(TemporalType.TIMESTAMP)
	@NotNull
	private Date endTime;

	@ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
	@Index(name = "IDX_APPT_SLOT_CLINICIAN")
	@NotNull
	@IndexedEmbedded
	@FieldBridge(impl = StringFieldBridge.class)
	private Employee clinician;

	// appointment currently booked into this slot
	@ManyToOne(targetEntity = AppointmentImpl.class, cascade =
	{ CascadeType.PERSIST, CascadeType.MERGE,CascadeType.MERGE })
	private Appointment currentAppointment;

	// Not persisted and used only to derive endTime in setDuration, so it reads 0 after loading
	// from the database.
	@Transient
	private int duration;

	// Not persisted. It carries the wanted time of day into setStart.
	@Transient
	private Date start;

	@Override
	public ClinicDayRecord getClinicRecord()
	{
		return clinicRecord;
	}

	public void setClinicRecord(ClinicDayRecord clinicRecord)
	{
		this.clinicRecord = clinicRecord;
	}

	@Override
	public Date getStartTime()
	{
		return startTime;
	}

	// Does not move endTime. Call setDuration afterwards to keep the span.
	public void setStartTime(Date startTime)
	{
		this.startTime = startTime;
	}

	public Date getEndTime()
	{
		return endTime;
	}

	public void setEndTime(Date endTime)
	{
		this.endTime = endTime;
	}

	@Override
	public Employee getClinician()
	{
		return clinician;
	}

	public void setClinician(Employee clinician)
	{
		this.clinician = clinician;
	}

	public Appointment getCurrentAppointment()
	{
		return currentAppointment;
	}

	public void setCurrentAppointment(Appointment appointment)
	{
		this.currentAppointment = appointment;
	}

	// Orders by startTime, and any slot sorts after null. Both start times must be set.
	@Override
	public int compareTo(AppointmentSlot o)
	{
		if (o == null)
			return 1;
		return this.getStartTime().compareTo(o.getStartTime());
	}

	public int getDuration()
	{
		return duration;
	}

	// Recomputes endTime as startTime plus duration minutes, so a 09:00 start with 20 gives 09:20.
	// With no startTime yet, only the transient duration changes. Call it after setStart, because
	// setStart moves startTime without touching endTime.
	public void setDuration(int duration)
	{
		this.duration = duration;
		if (getStartTime() != null)
			this.endTime = new DateTime(getStartTime()).plusMinutes(this.duration).toDate();
	}

	public Date getStart()
	{
		return start;
	}

	// Keeps the calendar day of startTime and takes only the hour and minute from start. For
	// example, a startTime of 09:00:00 with start 14:30:45 becomes 14:30:00 on the same day.
	// startTime is left alone until one has been set.
	public void setStart(Date start)
	{
		this.start = start;
		
		if (getStartTime() != null)
		{
			DateTime temp=new DateTime(start);
			// Seconds and milliseconds are zeroed, so exact-match lookups on clinician and
			// startTime see the time of day alone.
			this.startTime=new DateTime(getStartTime()).withHourOfDay(temp.getHourOfDay()).withMinuteOfHour(temp.getMinuteOfHour()).withSecondOfMinute(0).withMillisOfSecond(0).toDate();
		}
			
	}
}

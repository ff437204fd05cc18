/*
 * Exercises the clinic and appointment model through the test persistence context. Setup builds an
 * enterprise, a department with a unique id and a clinic ending at 17:00 that runs on three
 * weekdays, added out of order. The tests then do the following: read the clinic back to check day
 * order and merged exemptions; compute exemption dates from an nth-weekday rule; book
 * appointments, each through a fresh slot, and find them with named queries; group them in a
 * report through a lazily loaded clinician; and read queue numbers per type and day.
 */
package com.velrotro.hims.model;

import static javax.persistence.TemporalType.DATE;
import static org.junit.Assert.*;

import java.util.*;

import org.hibernate.proxy.HibernateProxy;
import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;

import com.velrotro.hims.model.clinical.activity.encounter.*;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;
import com.velrotro.hims.model.organisation.*;
import com.velrotro.hims.model.organisation.clinic.*;
import com.velrotro.hims.model.organisation.timing.*;
import com.velrotro.hims.model.patient.*;
import com.velrotro.hims.model.patient.appt.*;
import com.velrotro.hims.model.patient.appt.report.*;
import com.velrotro.hims.model.personal.PersonImpl;
import com.velrotro.hims.model.report.WeekDay;

/** Clinics with days and exemptions, slots, appointments and queue numbers. */
public class AppointmentsTest extends PersistenceTestSupport {

    private HealthcareEnterpriseImpl enterprise;
    private DepartmentImpl dept;
    private ClinicImpl clinic;

    @Before
    public void setUp() {
        enterprise = persist(new HealthcareEnterpriseImpl());
        dept = new DepartmentImpl();
        // The nanoTime suffix keeps each department id distinct between runs of setUp.
        dept.setDepartmentId("D" + System.nanoTime());
        persist(dept);
        clinic = new ClinicImpl();
        clinic.setDepartment(dept);
        // Only the time of day is used: a clinic day record later ends at 17:00 on its own date.
        clinic.setEndTime(new DateTime(2020, 1, 1, 17, 0).toDate());
        // Days are added as Friday, Monday, Wednesday so that the read-back test can show they
        // return in week order, not insertion order.
        for (WeekDay d : new WeekDay[]{WeekDay.FRIDAY, WeekDay.MONDAY, WeekDay.WEDNESDAY}) {
            ClinicDay day = new ClinicDay();
            day.setActDay(d);
            // Both sides of the link are set: the day points at the clinic and also sits in the
            // clinic's list.
            day.setActivity(clinic);
            clinic.getDays().add(day);
        }
        persist(clinic);
    }

    /**
     * Shared setup for patients and employees. Patients also need a unique patient id, and every
     * person gets the test last name and the enterprise before being persisted.
     */
    private <T extends PersonImpl> T person(T p) {
        if (p instanceof PatientImpl) {
            ((PatientImpl) p).setPatientId("P" + System.nanoTime());
        }
        p.setLastName("Test");
        p.setHealthcareEnterprise(enterprise);
        return persist(p);
    }

    /**
     * Each booking creates a new 30-minute slot for the clinician. A null clinic record gives a
     * personal slot, and then the appointment has no department.
     */
    private AppointmentImpl book(PatientImpl p, EmployeeImpl doc, ClinicDayRecordImpl r, DateTime start, AppointmentStatus status) {
        AppointmentSlotImpl s = new AppointmentSlotImpl();
        s.setClinician(doc);
        s.setClinicRecord(r);
        s.setStartTime(start.toDate());
        s.setDuration(30);
        AppointmentImpl a = new AppointmentImpl();
        a.setApptNumber("A" + System.nanoTime());
        a.setPatient(p);
        a.setScheduledBy(doc);
        a.setEncounterType(EncounterType.AMBULATORY);
        a.setStatus(status);
        a.setSlot(s);
        return persist(a);
    }

    @Test
    public void clinicDaysComeInWeekOrderWithTheirExemptions() {
        // Two department exemptions fall on the same date; only "Staff day" is overridable,
        // because it starts with S.
        for (String name : new String[]{"Independence", "Staff day"}) {
            DepartmentDayExemption e = new DepartmentDayExemption();
            e.setName(name);
            e.setOverridable(name.startsWith("S"));
            e.setActualDate(new DateTime(2000, 3, 6, 0, 0).toDate());
            e.setOwner(dept);
            dept.getExemptedDays().add(persist(e));
        }
        ClinicDayExemption own = new ClinicDayExemption();
        own.setName("Audit");
        own.setActualDate(new Date());
        own.setOwner(clinic);
        clinic.getExemptedDays().add(persist(own));
        // Flush and clear make the find below load the clinic from the database, so ordering and
        // merging come from the mapping, not from the in-memory lists.
        em.flush();
        em.clear();
        ClinicImpl read = em.find(ClinicImpl.class, clinic.getId());
        List<WeekDay> days = new ArrayList<>();
        for (ActivityDay d : read.getDays()) {
            days.add(d.getActDay());
        }
        assertEquals(Arrays.asList(WeekDay.MONDAY, WeekDay.WEDNESDAY, WeekDay.FRIDAY), days);
        // Three exemptions were created, yet the combined list is expected to hold two, with
        // Independence at index 1.
        assertEquals(2, read.getAllExemptedDays().size());
        assertEquals("Independence", read.getAllExemptedDays().get(1).getName());
        // Both department exemptions are found as non-recurring for the department.
        assertEquals(2, em.createNamedQuery(DepartmentDayExemption.BY_DEPARTMENT_RECURRENCE).setParameter("department", read.getDepartment()).setParameter("recurrence", false).getResultList().size());
    }

    @Test
    public void exemptionDatesFollowTheirRule() {
        DepartmentDayExemption fixed = new DepartmentDayExemption();
        fixed.setActualDate(new DateTime(2000, 3, 6, 0, 0).toDate());
        // A plain fixed date is not dynamic, and its applicable date is moved into the current
        // year.
        assertFalse(fixed.isDynamic());
        assertEquals(new DateTime().getYear(), new DateTime(fixed.getApplicableDate()).getYear());
        // With these attributes the rule reads as the second Monday of March, as the text asserted
        // next shows.
        fixed.setAttributes(new ExemptionAttributes(2, 1, 3, null));
        assertEquals("2nd Monday, March", fixed.getDateText());
        DateTime second = new DateTime(fixed.getApplicableDate());
        assertEquals(1, second.getDayOfWeek());
        // (dayOfMonth + 6) / 7 gives the week of the month: days 8 to 14 give 2, for example 9
        // gives 15 / 7 = 2.
        assertEquals(2, (second.getDayOfMonth() + 6) / 7);
        // The next applicable date applies the same rule in the following year.
        assertEquals(second.getYear() + 1, new DateTime(fixed.getNextApplicableDate()).getYear());
    }

    @Test
    public void appointmentsAreBookedAndFoundBySlotClinicAndPatient() {
        EmployeeImpl doc = person(new EmployeeImpl());
        PatientImpl pat = person(new PatientImpl());
        // Midnight a week ahead; every booking below falls on this one calendar day.
        DateTime day = new DateTime().plusDays(7).withTime(0, 0, 0, 0);
        ClinicDayRecordImpl record = new ClinicDayRecordImpl();
        record.setActivityDay(clinic.getDays().get(0));
        record.setActualDate(day.plusHours(8).toDate());
        persist(record);
        // The record starts at 08:00 on the first clinic day in the list, and its end takes 17:00
        // from the clinic end time.
        assertEquals(day.withHourOfDay(17).toDate(), record.getActualDateEnd());
        AppointmentImpl morning = book(pat, doc, record, day.withHourOfDay(9), AppointmentStatus.SCHEDULED);
        AppointmentImpl cancelled = book(pat, doc, record, day.withHourOfDay(10), AppointmentStatus.CANCELLED);
        // This booking has no clinic record, so it is personal and has no department.
        AppointmentImpl personal = book(pat, doc, null, day.withHourOfDay(11), AppointmentStatus.SCHEDULED);
        assertEquals(dept, morning.getDepartment());
        assertNull(personal.getDepartment());
        Date start = day.toDate();
        // The patient's appointments come latest start first: 11:00, 10:00, 9:00.
        assertEquals(Arrays.asList(personal, cancelled, morning), em.createNamedQuery(AppointmentImpl.ALL_BY_PATIENT).setParameter("patient", pat).getResultList());
        // Only the scheduled 9:00 booking is pending for the department that day; the cancelled
        // one and the personal one are left out.
        assertEquals(Arrays.asList(morning), em.createNamedQuery(AppointmentImpl.PENDING_BY_DEPARTMENT_DATES).setParameter("department", dept).setParameter("start", start).setParameter("end", day.plusDays(1).toDate()).getResultList());
        // A start at 9:20 falls inside the 30-minute slot from 9:00, so only morning clashes.
        assertEquals(Arrays.asList(morning), em.createNamedQuery(AppointmentImpl.FIND_CLASHING_CLINICIAN_DATE).setParameter("clinician", doc).setParameter("startTime", day.withTime(9, 20, 0, 0).toDate()).getResultList());
        // DATE makes the query compare by day; only the slot without a clinic record counts as
        // personal.
        assertEquals(Arrays.asList(personal), em.createNamedQuery(AppointmentImpl.FIND_PERSONAL_CLINICAN_DATE).setParameter("clinician", doc).setParameter("startDate", start, DATE).getResultList());
        // All three slots of the clinician fall on that day, including the cancelled booking's
        // slot.
        assertEquals(3, em.createNamedQuery(AppointmentSlotImpl.FIND_BY_CLINICIAN_DAY).setParameter("clinician", doc).setParameter("day", start, DATE).getResultList().size());
    }

    // An appointment report groups appointments under their clinician, whom they reach as a lazy proxy.
    @Test
    public void appointmentReportGroupsByALazilyReadClinician() {
        EmployeeImpl doc = person(new EmployeeImpl());
        PatientImpl pat = person(new PatientImpl());
        DateTime day = new DateTime().plusDays(7).withTime(0, 0, 0, 0);
        for (int hour = 9; hour < 12; hour++) {
            book(pat, doc, null, day.withHourOfDay(hour), AppointmentStatus.SCHEDULED);
        }
        // After flush and clear, the query loads fresh appointments whose clinician is a proxy
        // that has not yet been read.
        em.flush();
        em.clear();
        List<Appointment> read = em.createNamedQuery(AppointmentImpl.ALL_BY_PATIENT).setParameter("patient", pat).getResultList();
        Employee clinician = read.get(0).getClinician();
        assertTrue(clinician instanceof HibernateProxy);
        // The proxy still equals the instance created before the clear.
        assertEquals(doc, clinician);
        ApptReportElement element = new ApptReportElement(clinician);
        element.addAppointments(read);
        // The report is built with a null argument; looking up the proxy clinician still returns
        // all three bookings.
        ApptReportElements report = new ApptReportElements(null);
        report.addElement(element);
        assertEquals(3, report.getClinicianAppointments(clinician).size());
    }

    @Test
    public void reschedulingKeepsThePreviousSlotAndFulfilledIsNotConvertable() {
        AppointmentImpl a = new AppointmentImpl();
        AppointmentSlotImpl first = new AppointmentSlotImpl();
        a.setSlot(first);
        // Setting a second slot moves the first into prevSlot, which is checked by identity.
        a.setSlot(new AppointmentSlotImpl());
        assertSame(first, a.getPrevSlot());
        // A new appointment is convertable, but one set to FULFILLED is not.
        assertTrue(a.isConvertable());
        a.setStatus(AppointmentStatus.FULFILLED);
        assertFalse(a.isConvertable());
    }

    @Test
    public void queueNumbersAreReadPerTypeAndDay() {
        PatientImpl pat = person(new PatientImpl());
        for (int n = 1; n <= 3; n++) {
            QueueImpl q = new QueueImpl();
            // Numbers 1 and 2 are LAB and 3 is RADIOLOGY; only number 2 belongs to the patient.
            q.setQueueType(n == 3 ? QueueType.RADIOLOGY : QueueType.LAB);
            q.setNumber(n);
            q.setPatient(n == 2 ? pat : null);
            persist(q);
        }
        Date today = new Date();
        List<?> lab = em.createNamedQuery(QueueImpl.LAST_GENERATED_QUEUE_FOR_SERVICE).setParameter("type", QueueType.LAB).setParameter("date", today, DATE).getResultList();
        // indexOf checks that 2 comes before 1 without assuming these are the only LAB rows that
        // day, and that the RADIOLOGY number 3 never appears.
        assertTrue(lab.indexOf(2) >= 0 && lab.indexOf(2) < lab.indexOf(1) && !lab.contains(3));
        // For this patient, only number 2 is returned.
        assertEquals(Arrays.asList(2), em.createNamedQuery(QueueImpl.PATIENT_QUEUE_FOR_SERVICE).setParameter("type", QueueType.LAB)
                .setParameter("date", today, DATE).setParameter("patient", pat).getResultList());
    }
}

/*
 * Tests encounters across departments of one facility. dept() creates the enterprise, facility and
 * patient on its first call only, then adds a new department on every call. encounter() and
 * employee() attach to those shared objects, so dept() must be called first in each test. The
 * tests cover clinician hand-over and department transfer, the per-clinician daily summary,
 * encounter mergers and their validation, ward and bed admission counts, and the rules for when an
 * encounter counts as ended.
 */
package com.velrotro.hims.model;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.validation.ConstraintViolationException;

import org.junit.Test;

import com.velrotro.hims.model.clinical.activity.EncounterDispositionImpl;
import com.velrotro.hims.model.clinical.activity.EncounterImpl;
import com.velrotro.hims.model.clinical.activity.encounter.DailyClinicianSummary;
import com.velrotro.hims.model.clinical.activity.encounter.EncounterType;
import com.velrotro.hims.model.clinical.activity.encounter.MedicalResponsibilityImpl;
import com.velrotro.hims.model.clinical.activity.encounter.merge.*;
import com.velrotro.hims.model.clinical.activity.hl7.StatusCode;
import com.velrotro.hims.model.employment.EmployeeImpl;
import com.velrotro.hims.model.organisation.*;
import com.velrotro.hims.model.organisation.clinic.*;
import com.velrotro.hims.model.patient.*;
import com.velrotro.hims.model.patient.appt.*;
import com.velrotro.hims.model.report.WeekDay;

/** Encounters opened, assigned, transferred, merged, ended; admissions; daily_clinician_summary. */
public class EncountersTest extends PersistenceTestSupport {

    private HealthcareEnterpriseImpl ent;
    private TreatmentFacilityImpl fac;
    private PatientImpl patient;

    /**
     * The null check on fac lets repeated calls share one facility and patient, so several
     * departments and encounters end up under the same facility.
     */
    private DepartmentImpl dept() {
        if (fac == null) {
            ent = persist(new HealthcareEnterpriseImpl());
            fac = facility(ent);
            patient = new PatientImpl();
            patient.setPatientId(uid());
            patient.setHealthcareEnterprise(ent);
            persist(patient);
        }
        DepartmentImpl d = new DepartmentImpl();
        d.setDepartmentId(uid());
        d.setDepartmentName("OPD");
        d.setTreatmentFacility(fac);
        return persist(d);
    }

    private EmployeeImpl employee() {
        EmployeeImpl e = new EmployeeImpl();
        e.setHealthcareEnterprise(ent);
        return persist(e);
    }

    /**
     * The patient set as subject comes from the first dept() call.
     */
    private EncounterImpl encounter(DepartmentImpl d, EncounterType type, StatusCode status) {
        EncounterImpl e = new EncounterImpl();
        e.setActId(uid());
        e.setDepartment(d);
        e.setEncounterType(type);
        e.setStatus(status);
        ((com.velrotro.hims.model.clinical.activity.hl7.ParticipationImpl) e.getParticipation()).setSubject(patient);
        return persist(e);
    }

    @Test
    public void encounterAssignedTransferredAndSummarised() {
        DepartmentImpl opd = dept(), ward = dept();
        EmployeeImpl doc1 = employee(), doc2 = employee();
        EncounterImpl e1 = encounter(opd, EncounterType.AMBULATORY, StatusCode.ACTIVE);
        EncounterImpl e2 = encounter(opd, EncounterType.INPATIENT, StatusCode.COMPLETED);
        MedicalResponsibilityImpl r = new MedicalResponsibilityImpl();
        r.setEncounter(e1);
        // Setting a second current clinician is expected to move the first into previousClinician.
        // Likewise, changing e1's department below records opd as the previous department.
        r.setCurrentClinician(doc1);
        r.setCurrentClinician(doc2);
        persist(r);
        assertSame(doc1, r.getPreviousClinician());
        e1.setDepartment(ward);
        assertSame(opd, e1.getPreviousDepartment());
        ClinicImpl clinic = new ClinicImpl();
        clinic.setDepartment(opd);
        clinic.setEndTime(new Date());
        ClinicDay day = new ClinicDay();
        day.setActDay(WeekDay.MONDAY);
        day.setActivity(clinic);
        clinic.getDays().add(day);
        persist(clinic);
        ClinicDayRecordImpl clinicRecord = new ClinicDayRecordImpl();
        clinicRecord.setActivityDay(day);
        clinicRecord.setActualDate(new Date());
        persist(clinicRecord);
        Date now = new Date();
        // a personal appointment with its own department, and one in the clinic's slot with none of its own
        for (ClinicDayRecordImpl record : Arrays.asList(null, clinicRecord)) {
            AppointmentSlotImpl slot = new AppointmentSlotImpl();
            slot.setClinician(doc2);
            slot.setClinicRecord(record);
            slot.setStartTime(record == null ? now : new Date(now.getTime() - 1000));
            slot.setEndTime(now);
            persist(slot);
            AppointmentImpl appt = new AppointmentImpl();
            appt.setApptNumber(uid());
            appt.setScheduledBy(doc1);
            appt.setEncounterType(EncounterType.AMBULATORY);
            appt.setSlot(slot);
            appt.setPatient(patient);
            appt.setDepartment(record == null ? opd : null);
            persist(appt);
        }
        em.flush();

        // COMPLETED is passed, yet only the ACTIVE e1 is expected back, while the completed e2 is
        // not. The query is therefore expected to return this facility's encounters whose status
        // differs from the one given.
        List<?> open = em.createNamedQuery(EncounterImpl.BY_FACILITY_AND_STATUS).setParameter("treatmentFacility", fac)
                .setParameter("status", StatusCode.COMPLETED).getResultList();
        assertEquals(List.of(e1), open);
        assertEquals(2, em.createNamedQuery(EncounterImpl.BY_PATIENT).setParameter("patient", patient).getResultList().size());
        // Only e1's responsibility names doc2, so the count at this facility is 1.
        assertEquals(1L, em.createNamedQuery(MedicalResponsibilityImpl.COUNT_CURRENTCLINICIAN_FAC_ACTIVE)
                .setParameter("clinician", doc2).setParameter("facility", fac).getSingleResult());
        // doc2 has one assigned encounter, which is not yet consulted, plus one personal and one
        // clinic appointment. The summary row is expected to carry each as a count of 1 under this
        // facility.
        DailyClinicianSummary s = (DailyClinicianSummary) em.createNamedQuery(DailyClinicianSummary.FIND_BY_CLINICIAN)
                .setParameter("clinician", doc2).getSingleResult();
        assertEquals(fac.getId(), s.getFacility().getId());
        assertEquals(Long.valueOf(1), s.getAssignedCount());
        assertEquals(Long.valueOf(1), s.getAssignedUnconsultedCount());
        assertEquals(Long.valueOf(1), s.getPersonalApptCount());
        assertEquals(Long.valueOf(1), s.getClinicApptCount());
    }

    @Test
    public void mergerNeedsElementsAndIsFoundByType() {
        EncounterImpl e = encounter(dept(), EncounterType.AMBULATORY, StatusCode.ACTIVE);
        EncounterMergerImpl m = new EncounterMergerImpl();
        m.setMergedEncounter(e);
        m.setMergeType(MergeType.FULL);
        MergeElementImpl el = new MergeElementImpl();
        el.setMerger(m);
        el.setMergeType(MergeType.PRESCRIPTION);
        el.setMergeEntityId(7);
        // The id is set to 7 and then to null. The later check expects "7", so the null call must
        // not clear it, and the number is held as text.
        el.setMergeEntityId(null);
        m.getElements().add(el);
        persist(m);
        em.flush();
        assertEquals("7", el.getMergeEntityId());
        assertEquals(List.of(m), em.createNamedQuery(EncounterMergerImpl.FIND_FULL_BY_ENCOUNTER).setParameter("encounter", e).getResultList());
        assertTrue(em.createNamedQuery(EncounterMergerImpl.FIND_PARTIAL_BY_ENCOUNTER).setParameter("encounter", e).getResultList().isEmpty());
        // A merger with an empty element list is expected to fail validation when flushed.
        EncounterMergerImpl empty = new EncounterMergerImpl();
        empty.setMergedEncounter(e);
        empty.setMergeType(MergeType.PARTIAL);
        try {
            persist(empty);
            em.flush();
            fail("merger without elements saved");
        } catch (ConstraintViolationException expected) {
        }
    }

    @Test
    public void admissionToWardBedIsCountedByWardAndBed() {
        DepartmentImpl d = dept();
        DepartmentWardImpl ward = new DepartmentWardImpl();
        ward.setDepartment(d);
        persist(ward);
        WardRoomImpl room = new WardRoomImpl();
        room.setDepartmentWard(ward);
        persist(room);
        WardRoomBedImpl bed = new WardRoomBedImpl();
        bed.setWardRoom(room);
        persist(bed);
        // The null status checks the default: after persisting, an admission with no status reads
        // as WAITING.
        for (AdmissionStatus st : new AdmissionStatus[] {AdmissionStatus.ADMITTED, null}) {
            PatientAdmissionImpl a = new PatientAdmissionImpl();
            a.setEncounter(encounter(d, EncounterType.INPATIENT, StatusCode.ACTIVE));
            a.setRequestedWard(ward);
            a.setAssignedBed(bed);
            a.setAdmissionStatus(st);
            persist(a);
            assertEquals(st == null ? AdmissionStatus.WAITING : st, a.getAdmissionStatus());
        }
        em.flush();
        // Only the ADMITTED admission is counted for the ward. Both admissions belong to the
        // patient and share the bed, so the bed row counts 2, and its second column is the bed's
        // id.
        assertEquals(1L, em.createNamedQuery(PatientAdmissionImpl.COUNT_WARD_STATUS).setParameter("ward", ward)
                .setParameter("status", AdmissionStatus.ADMITTED).getSingleResult());
        assertEquals(2, em.createNamedQuery(PatientAdmissionImpl.BY_PATIENT).setParameter("patient", patient).getResultList().size());
        // The date range runs from the epoch to one minute ahead, covering admissions made during
        // the test.
        Object[] row = (Object[]) em.createNamedQuery(PatientAdmissionImpl.BY_BED_COUNT).setParameter("facility", fac)
                .setParameter("fromDate", new Date(0)).setParameter("toDate", new Date(System.currentTimeMillis() + 60000)).getSingleResult();
        assertEquals(2L, row[0]);
        assertEquals(bed.getId(), row[1]);
    }

    @Test
    public void encounterEndsOnlyWhenCompletedWithDispositionOrAborted() {
        // A COMPLETED encounter with no disposition is expected to be neither ended nor endable.
        // It counts as ended once a disposition is attached.
        EncounterImpl e = encounter(dept(), EncounterType.DIAGNOSTIC, StatusCode.COMPLETED);
        assertFalse(e.isEnded());
        assertFalse(e.isEndable());
        EncounterDispositionImpl disp = new EncounterDispositionImpl();
        disp.setEncounter(e);
        e.setDisposition(disp);
        em.flush();
        assertTrue(e.isEnded());
        // An ABORTED encounter is expected to count as ended without any disposition, and not to
        // be endable.
        EncounterImpl aborted = encounter(dept(), EncounterType.AMBULATORY, StatusCode.ABORTED);
        assertTrue(aborted.isEnded());
        assertFalse(aborted.isEndable());
    }
}

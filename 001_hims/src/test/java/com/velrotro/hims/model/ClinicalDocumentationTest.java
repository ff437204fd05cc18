/*
 * Exercises the clinical act model against a live persistence context. encounter() builds an
 * enterprise, a facility and a male patient born at the epoch, then returns an active encounter.
 * act() stamps each act with a fresh actId, makes that patient its subject and persists it.
 * encounter() must therefore run before act(), which reads the patient field it sets. Most tests
 * flush and clear the entity manager before reading back, so the assertions see what the mappings
 * and named queries load rather than the objects built in memory.
 */
package com.velrotro.hims.model;

import static org.junit.Assert.*;

import java.util.Date;
import java.util.List;

import javax.validation.ConstraintViolationException;

import org.junit.Test;

import com.velrotro.hims.model.clinical.activity.*;
import com.velrotro.hims.model.clinical.activity.hl7.*;
import com.velrotro.hims.model.clinical.organiser.NumericDataTypeImpl;
import com.velrotro.hims.model.clinical.organiser.OrganiserDataTypes;
import com.velrotro.hims.model.employment.EmployeeImpl;
import com.velrotro.hims.model.organisation.*;
import com.velrotro.hims.model.patient.PatientImpl;
import com.velrotro.hims.model.personal.Gender;

/** Acts, participations, interpreted observations, history, findings, diagnoses, problems. */
public class ClinicalDocumentationTest extends PersistenceTestSupport {

    /**
     * Filled by encounter() and read by act() and the queries. JUnit builds a new test instance
     * per method, so each test starts with them null.
     */
    private HealthcareEnterpriseImpl ent;
    private TreatmentFacilityImpl fac;
    private PatientImpl patient;

    /**
     * The epoch birth date matters: the age-group query in the first test brackets the patient
     * with dates one second either side of it.
     */
    private EncounterImpl encounter() {
        ent = persist(new HealthcareEnterpriseImpl());
        fac = facility(ent);
        patient = new PatientImpl();
        patient.setPatientId(uid());
        patient.setHealthcareEnterprise(ent);
        patient.setCurrentFacility(fac);
        patient.setBirthDate(new Date(0));
        patient.setGender(Gender.MALE);
        persist(patient);
        EncounterImpl e = act(new EncounterImpl());
        e.setStatus(StatusCode.ACTIVE);
        return e;
    }

    /**
     * Generic so callers get back the concrete act type. The cast assumes every act's
     * participation is a ParticipationImpl.
     */
    private <T extends ActImpl> T act(T a) {
        a.setActId(uid());
        ((ParticipationImpl) a.getParticipation()).setSubject(patient);
        return persist(a);
    }

    @Test
    public void findingsRecordHoldsHistoryDiagnosesAndProblems() {
        EncounterImpl e = encounter();
        FindingsRecordImpl rec = new FindingsRecordImpl(e);
        // B54 is added first but given display order 2, while A01 gets 1. The check below expects
        // A01 first, so the encounter's diagnoses should come back in display order, not insertion
        // order.
        for (String code : new String[] {"B54", "A01"}) {
            DiagnosisImpl d = new DiagnosisImpl();
            d.setConceptCode(code);
            d.setObservationKey(code);
            d.setRawValue(code);
            d.setDisplayOrder(code.equals("A01") ? 1 : 2);
            d.setFindingsRecord(rec);
            rec.getDiagnoses().add(act(d));
        }
        ProblemImpl p = new ProblemImpl();
        p.setObservationKey("Fever");
        p.setRawValue("Fever");
        p.setFindingsRecord(rec);
        rec.getProblems().add(act(p));
        HistoryElementImpl h = new HistoryElementImpl("386661006", "Fever", HistoryElementType.PRESENTING_COMPLAINTS);
        // The raw value is set to "yes" and then to "". The read-back below still expects "yes",
        // so the test requires the second call to leave the first value in place.
        h.setRawValue("yes");
        h.setRawValue("");
        h.setFindingsRecord(rec);
        act(h);
        persist(rec);
        // The flush writes everything, and the clear detaches it, so the find below reloads the
        // encounter and its collections from the database.
        em.flush();
        em.clear();

        EncounterImpl found = em.find(EncounterImpl.class, e.getId());
        assertEquals(1, em.createNamedQuery(FindingsRecordImpl.BY_ENCOUNTER).setParameter("encounter", found).getResultList().size());
        assertEquals(List.of("A01", "B54"), List.of(found.getDiagnoses().get(0).getConceptCode(), found.getDiagnoses().get(1).getConceptCode()));
        assertEquals(1, found.getProblems().size());
        List<?> hist = em.createNamedQuery(HistoryElementImpl.BY_ENCOUNTER_HISTORY_TYPE).setParameter("encounter", found)
                .setParameter("historyElementType", HistoryElementType.PRESENTING_COMPLAINTS).getResultList();
        assertEquals("yes", ((HistoryElementImpl) hist.get(0)).getRawValue());
        assertEquals(1, em.createNamedQuery(ProblemImpl.BY_PATIENT).setParameter("patient", patient).getResultList().size());
        // A window of 60 seconds either side of now brackets the diagnoses just recorded, whatever
        // time the test runs.
        Date from = new Date(System.currentTimeMillis() - 60000), to = new Date(System.currentTimeMillis() + 60000);
        // Only the B54 diagnosis at this facility falls in the window, so the count is 1.
        assertEquals(1L, em.createNamedQuery(DiagnosisImpl.BY_ICD_CODE).setParameter("currentFacility", fac)
                .setParameter("conceptCode", "B54").setParameter("fromDate", from).setParameter("toDate", to).getSingleResult());
        // The age-group bounds of -1000 and +1000 milliseconds enclose the patient's epoch birth
        // date. Together with MALE and A01 they match one encounter, and the first column of the
        // row holds the count.
        Object[] row = (Object[]) em.createNamedQuery(DiagnosisImpl.BY_ICD_CODE_ALL_ENCOUNTERS).setParameter("currentFacility", fac)
                .setParameter("fromAgeGroup", new Date(-1000)).setParameter("toAgeGroup", new Date(1000)).setParameter("gender", Gender.MALE)
                .setParameter("conceptCode", "A01").setParameter("fromDate", from).setParameter("toDate", to).getResultList().get(0);
        assertEquals(1L, row[0]);
    }

    @Test
    public void historyElementWithoutRawValueIsRejected() {
        encounter();
        try {
            // No raw value is set here. The test expects bean validation to reject the history
            // element when the flush writes it.
            act(new HistoryElementImpl("1", "Cough", HistoryElementType.PRESENTING_COMPLAINTS));
            em.flush();
            fail("saved without raw value");
        } catch (ConstraintViolationException expected) {
        }
    }

    @Test
    public void observationInterpretedFromReferenceRange() {
        encounter();
        // The thresholds rise from 2 (critical low) through 4, 8 and 10 to 15 (critical high),
        // forming six bands for the values below.
        NumericDataTypeImpl range = new NumericDataTypeImpl();
        range.setCriticalLow(2.0);
        range.setNormalLow(4.0);
        range.setNormal(8.0);
        range.setNormalHigh(10.0);
        range.setCriticalHigh(15.0);
        persist(range);
        // Each value falls in a different band: 1 is under 2, 3 lies between 2 and 4, 6 between 4
        // and 8, 9 between 8 and 10, 12 between 10 and 15, and 20 is above 15. The expected array
        // pairs each value with the interpretation for its band.
        double[] values = {1, 3, 6, 9, 12, 20};
        Interpretation[] expected = {Interpretation.CRITICAL_LOW, Interpretation.NORMAL_LOW, Interpretation.NORMAL,
            Interpretation.NORMAL_HIGH, Interpretation.CRITICAL_HIGH, Interpretation.ABSLOUTE_HIGH};
        for (int i = 0; i < values.length; i++) {
            ObservationImpl o = new ObservationImpl("27113001", "Hb" + i, OrganiserDataTypes.NUMERIC);
            o.setRawValue(String.valueOf(values[i]));
            o.setNumericDataType(range);
            ObservationInterpretationImpl in = new ObservationInterpretationImpl(o);
            // populate() copies the thresholds in, and setRecorded() supplies the value parsed
            // from the raw string. interpret() is asserted only after both calls.
            in.populate(range);
            in.setRecorded(o.getNumericValue().doubleValue());
            o.setInterpretation(in);
            assertEquals(expected[i], in.interpret());
            act(o);
        }
        em.flush();
        em.clear();
        // Ordering by the recorded value returns the interpretations in the same ascending order
        // as the values array, so the list compares directly with expected.
        List<?> stored = em.createQuery("select i.interpretation from ObservationInterpretationImpl i where i.observation.participation.subject = :p order by i.recorded")
                .setParameter("p", patient).getResultList();
        assertEquals(List.of(expected), stored);
    }

    @Test
    public void participantsAddedOnceAndStatusUpdatedInBulk() {
        EncounterImpl e = encounter();
        EmployeeImpl doc = new EmployeeImpl();
        doc.setHealthcareEnterprise(ent);
        persist(doc);
        ParticipationImpl part = (ParticipationImpl) e.getParticipation();
        // Adding a new employee returns true. Re-adding the participant that now sits first in the
        // list returns false, so one actor is never listed twice.
        assertTrue(part.addActParticipant(doc, uid()));
        assertFalse(part.addActParticipant(part.getParticipants().get(0)));
        ActRelationshipImpl rel = new ActRelationshipImpl();
        rel.setSource(e);
        rel.setTarget(act(new EncounterImpl()));
        rel.setTypeCode(ActRelationshipTypeCode.COMPRISES);
        persist(rel);
        em.flush();
        // The bulk JPQL update reports one changed row. It bypasses the persistence context, so
        // the clear that follows is needed before find can see COMPLETED.
        assertEquals(1, em.createNamedQuery(ActImpl.UPDATE_STATUS).setParameter("statusCode", StatusCode.COMPLETED)
                .setParameter("actId", e.getId()).executeUpdate());
        em.clear();
        EncounterImpl found = em.find(EncounterImpl.class, e.getId());
        assertEquals(StatusCode.COMPLETED, found.getStatus());
        assertEquals(rel, em.createQuery("select r from ActRelationshipImpl r where r.source = :act").setParameter("act", found).getSingleResult());
        // The participant's actor is compared by id because the clear detached the original
        // employee object.
        assertEquals(doc.getId(), found.getParticipation().getParticipants().get(0).getActor().getId());
        try {
            // An act with no actId is expected to fail validation when flushed.
            persist(new ActImpl());
            em.flush();
            fail("act saved without actId");
        } catch (ConstraintViolationException expected) {
        }
    }
}

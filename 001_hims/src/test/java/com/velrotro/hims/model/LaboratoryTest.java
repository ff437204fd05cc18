/*
 * Builds the laboratory part of the model in the database and checks its named queries and status
 * handling. The encounter() and request() helpers build the data: an enterprise, department,
 * patient and encounter, then a lab request with one test per name. The first test attaches a
 * specimen and a result to that request. It reloads everything after flush and clear, then
 * confirms the result and reloads again. The other tests check that a specimen with no tests fails
 * validation, and that donor, donation and recipient rows can be found by their named queries.
 */
package com.velrotro.hims.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.util.Date;

import javax.validation.ConstraintViolationException;

import org.junit.Test;

import com.velrotro.hims.model.clinical.activity.EncounterImpl;
import com.velrotro.hims.model.clinical.activity.ObservationImpl;
import com.velrotro.hims.model.clinical.activity.hl7.StatusCode;
import com.velrotro.hims.model.clinical.activity.lab.*;
import com.velrotro.hims.model.clinical.activity.lab.bloodbank.*;
import com.velrotro.hims.model.employment.EmployeeImpl;
import com.velrotro.hims.model.organisation.*;
import com.velrotro.hims.model.patient.PatientImpl;
import com.velrotro.hims.model.personal.PersonImpl;

/** Lab requests, tests, specimens, results and their confirmation; blood bank. */
public class LaboratoryTest extends PersistenceTestSupport {

    /**
     * Set by encounter() and by the donor test; the result-confirmation step reloads it by id so
     * the confirming employee belongs to the patient's enterprise.
     */
    private HealthcareEnterpriseImpl ent;
    /**
     * Set by encounter() so the test can match the patient's last name and look up the patient's
     * lab history.
     */
    private PatientImpl patient;

    /**
     * Persists the enterprise first, then the department and patient as they are handed to the
     * encounter, and the encounter last, so every reference it holds already points at a persisted
     * entity. The first name "Ama" is what the later "ama%" pattern matches, and the uid() last
     * name narrows that count to this patient.
     */
    private EncounterImpl encounter() {
        ent = persist(new HealthcareEnterpriseImpl());
        DepartmentImpl dept = new DepartmentImpl();
        dept.setDepartmentId(uid());
        dept.setTreatmentFacility(facility(ent));
        patient = new PatientImpl();
        patient.setPatientId(uid());
        patient.setFirstName("Ama");
        patient.setLastName(uid());
        patient.setHealthcareEnterprise(ent);
        EncounterImpl enc = new EncounterImpl();
        enc.setActId(uid());
        enc.setDepartment(persist(dept));
        enc.getParticipation().setSubject(persist(patient));
        return persist(enc);
    }

    /**
     * Each name becomes one LabTestImpl whose test name and concept code are the same string;
     * request(enc, "FBC", "MAL") gives two tests. The tests are added to the request's list before
     * it is persisted and are never passed to persist on their own.
     */
    private LabRequestImpl request(EncounterImpl enc, String... tests) {
        LabRequestImpl r = new LabRequestImpl();
        r.setEncounter(enc);
        r.setOrderId(uid());
        for (String name : tests) {
            // The constructor receives the owning request, so each test is linked back to it from
            // the start.
            LabTestImpl t = new LabTestImpl(r);
            t.setTestName(name);
            t.setConceptCode(name);
            r.getLabTests().add(t);
        }
        return persist(r);
    }

    @Test
    public void requestSpecimenResultsConfirmed() {
        EncounterImpl enc = encounter();
        LabRequestImpl req = request(enc, "FBC", "MAL");
        SpecimenImpl spc = new SpecimenImpl();
        spc.setBarcode(uid());
        spc.setPatient(patient);
        spc.setEncounter(enc);
        // One specimen covers both tests of the request; the BY_LABREQUEST query is later expected
        // to return exactly this one specimen.
        spc.getAssociatedLabTests().addAll(req.getLabTests());
        persist(spc);
        LabTestImpl fbc = (LabTestImpl) req.getLabTests().get(0);
        // Only the first test moves on, first to SAMPLE_RECEIVED and then to RESULTS_READY once
        // its result exists. The second keeps its starting status, so each of the two status
        // counts below is expected to be 1.
        fbc.setStatus(LabTestStatus.SAMPLE_RECEIVED);
        LabResultImpl result = persist(new LabResultImpl(req));
        LabTestResultImpl tr = new LabTestResultImpl(fbc);
        tr.setLabResult(result);
        ObservationImpl obs = new ObservationImpl("HB", "Haemoglobin", null);
        obs.setActId(uid());
        obs.setRawValue("12.5");
        tr.getTestResults().add(obs);
        persist(tr);
        fbc.setStatus(LabTestStatus.RESULTS_READY);
        // Flush writes the pending changes and clear detaches every entity, so the finds and
        // queries below read back from the database instead of returning the same in-memory
        // objects.
        em.flush();
        em.clear();

        LabRequestImpl r = em.find(LabRequestImpl.class, req.getId());
        assertEquals(2, r.getNumberOfTests());
        // The request's result is never set directly; it is expected to come from the request
        // passed to the LabResultImpl constructor.
        assertEquals(result.getId(), r.getOrderResult().getId());
        assertEquals(1, em.createNamedQuery(SpecimenImpl.BY_LABREQUEST).setParameter("labRequest", r).getResultList().size());
        assertEquals(1L, em.createNamedQuery(LabTestImpl.BY_LAB_REQUEST_AND_STATUS_COUNT).setParameter("request", r)
                .setParameter("status", LabTestStatus.RESULTS_READY).getSingleResult());
        // Counts tests still in ORDER_SCHEDULED for this patient between the epoch and one minute
        // from now. The pattern is lower case while the stored name is "Ama", so a count of 1
        // needs a case-insensitive comparison.
        assertEquals(1L, em.createNamedQuery(LabTestImpl.BY_STATUS_COUNT).setParameter("status", LabTestStatus.ORDER_SCHEDULED)
                .setParameter("firstName", "ama%").setParameter("lastName", patient.getLastName()).setParameter("startDate", new Date(0))
                .setParameter("endDate", new Date(System.currentTimeMillis() + 60000)).getSingleResult());
        LabResultImpl lr = (LabResultImpl) em.createNamedQuery(LabResultImpl.BY_PATIENT_LAB_HISTORY)
                .setParameter("patient", em.find(PatientImpl.class, patient.getId())).getSingleResult();
        // The test never sets a result status, so PROVISIONAL is what the result and test result
        // start with.
        assertEquals(ResultStatus.PROVISIONAL, lr.getResultStatus());
        LabTestResultImpl t = (LabTestResultImpl) em.createNamedQuery(LabTestResultImpl.BY_LAB_RESULT).setParameter("labResult", lr).getSingleResult();
        assertEquals(ResultStatus.PROVISIONAL, t.getResultStatus());
        assertEquals("12.5", t.getTestResults().get(0).getRawValue());

        // lr and t were loaded after the clear, so they are managed and the changes below are
        // written by the next flush without any persist call.
        EmployeeImpl tech = new EmployeeImpl();
        tech.setHealthcareEnterprise(em.find(HealthcareEnterpriseImpl.class, ent.getId()));
        lr.setConfirmedBy(persist(tech));
        lr.setResultStatus(ResultStatus.FINAL);
        t.setResultStatus(ResultStatus.FINAL);
        ((LabTestImpl) t.getLabTest()).setStatus(LabTestStatus.RESULTS_CONFIRMED);
        em.flush();
        em.clear();
        LabResultImpl confirmed = em.find(LabResultImpl.class, lr.getId());
        assertEquals(ResultStatus.FINAL, confirmed.getResultStatus());
        // The test never sets the confirmation time; it is expected to be filled in once the
        // result is confirmed.
        assertNotNull(confirmed.getConfirmedOn());
        assertEquals(ResultStatus.FINAL, em.find(LabTestResultImpl.class, t.getId()).getResultStatus());
        assertEquals(LabTestStatus.RESULTS_CONFIRMED, em.find(LabTestImpl.class, fbc.getId()).getStatus());
    }

    @Test
    public void specimenWithoutTestsIsRejected() {
        SpecimenImpl spc = new SpecimenImpl();
        spc.setBarcode(uid());
        // Flush sits inside the try because the validation error may come at persist or only when
        // the insert is flushed.
        try {
            persist(spc);
            em.flush();
            fail("a specimen without tests was stored");
        } catch (ConstraintViolationException expected) {
        }
    }

    @Test
    public void donorDonationsAndRecipients() {
        ent = persist(new HealthcareEnterpriseImpl());
        PersonImpl person = new PersonImpl();
        person.setHealthcareEnterprise(ent);
        DonorImpl donor = new DonorImpl();
        donor.setDonorId(uid());
        donor.setPerson(persist(person));
        persist(donor);
        DonationImpl donation = new DonationImpl();
        donation.setDonor(donor);
        // Only the first recipient gets the saved id, so the lookup by that id expects exactly one
        // match.
        String rid = uid();
        for (int i = 0; i < 2; i++) {
            RecipientImpl rec = new RecipientImpl();
            rec.setRecipientId(i == 0 ? rid : uid());
            // Recipients are only added to the donation's list; the donation is the only thing
            // persisted after the donor.
            donation.getRecipients().add(rec);
        }
        persist(donation);
        commit();
        DonorImpl d = (DonorImpl) em.createNamedQuery(DonorImpl.BY_IDENTIFIER).setParameter("id", donor.getDonorId()).getSingleResult();
        DonationImpl found = (DonationImpl) em.createNamedQuery(DonationImpl.BY_DONOR_HISTORY).setParameter("donor", d).getSingleResult();
        assertEquals(2, found.getRecipients().size());
        assertEquals(1, em.createNamedQuery(RecipientImpl.BY_IDENTIFIER).setParameter("id", rid).getResultList().size());
    }
}

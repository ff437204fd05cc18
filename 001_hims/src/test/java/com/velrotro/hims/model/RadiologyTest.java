/*
 * Builds one patient encounter in an imaging department, with a radiology order of two procedures
 * in one unit, and attaches a result to one of the procedures. It then checks the scheduling,
 * history and count queries against the reloaded data. Next, a radiologist confirms the result,
 * and the result is reloaded to check its status and confirmation time. A second test expects a
 * result without an order to fail validation.
 */
package com.velrotro.hims.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Date;

import javax.validation.ConstraintViolationException;

import org.junit.Test;

import com.velrotro.hims.model.clinical.activity.*;
import com.velrotro.hims.model.clinical.activity.hl7.StatusCode;
import com.velrotro.hims.model.clinical.activity.lab.ResultStatus;
import com.velrotro.hims.model.clinical.activity.radiology.*;
import com.velrotro.hims.model.clinical.radiology.DepartmentUnitImpl;
import com.velrotro.hims.model.employment.EmployeeImpl;
import com.velrotro.hims.model.organisation.*;
import com.velrotro.hims.model.patient.PatientImpl;

/** Radiology orders, procedures scheduled by unit, results and their confirmation. */
public class RadiologyTest extends PersistenceTestSupport {

    @Test
    public void orderScheduledByUnitResultConfirmed() {
        HealthcareEnterpriseImpl ent = persist(new HealthcareEnterpriseImpl());
        DepartmentImpl dept = new DepartmentImpl();
        dept.setDepartmentId(uid());
        dept.setDepartmentName("Imaging");
        dept.setTreatmentFacility(facility(ent));
        PatientImpl patient = new PatientImpl();
        patient.setPatientId(uid());
        patient.setFirstName("Kofi");
        patient.setLastName("Boateng");
        patient.setHealthcareEnterprise(ent);
        EncounterImpl enc = new EncounterImpl();
        enc.setActId(uid());
        // The department and patient are persisted inline, before the encounter that refers to
        // them.
        enc.setDepartment(persist(dept));
        enc.getParticipation().setSubject(persist(patient));
        persist(enc);
        DepartmentUnitImpl unit = persist(new DepartmentUnitImpl());
        RadiologyOrderImpl order = new RadiologyOrderImpl();
        order.setEncounter(enc);
        // One NEW and one COMPLETED procedure in the same unit, so the unit query below can be
        // shown to pick by status.
        for (StatusCode s : new StatusCode[]{StatusCode.NEW, StatusCode.COMPLETED}) {
            RadiologyProcedureImpl p = new RadiologyProcedureImpl();
            p.setPreferredTerm("X-ray " + s);
            p.setRadiologyUnit(unit);
            p.setProcedureStatus(s);
            p.setRadiologyOrder(order);
            order.getRadiologyProceduresList().add(p);
        }
        persist(order);
        RadiologyResultImpl result = new RadiologyResultImpl();
        result.setMedicalOrder(order);
        persist(result);
        // The first procedure, the NEW one, is the one that gets the result.
        RadiologyProcedureImpl xray = (RadiologyProcedureImpl) order.getRadiologyProceduresList().get(0);
        // pr is never persisted directly; the assertion after reload expects it to be stored
        // through xray.
        RadiologyProcedureResultImpl pr = new RadiologyProcedureResultImpl();
        pr.setOrderResult(result);
        pr.setProcedure(xray);
        pr.setImageDescription("clear lung fields");
        xray.setResult(pr);
        em.flush();
        // Cleared so everything below comes from the database.
        em.clear();

        DepartmentUnitImpl un = em.find(DepartmentUnitImpl.class, unit.getId());
        // getSingleResult fails unless exactly one procedure in the unit is NEW.
        RadiologyProcedureImpl scheduled = (RadiologyProcedureImpl) em.createNamedQuery(RadiologyProcedureImpl.SCHEDULED_REQUESTS_BY_UNIT)
                .setParameter("radiologyUnit", un).setParameter("status", StatusCode.NEW).getSingleResult();
        assertEquals("clear lung fields", scheduled.getResult().getImageDescription());
        assertTrue(em.createNamedQuery(RadiologyProcedureImpl.DISTINCT_RADIOLOGY_UNIT).getResultList().contains(un));
        EncounterImpl e = em.find(EncounterImpl.class, enc.getId());
        Date from = new Date(0), to = new Date(System.currentTimeMillis() + 60000);
        // Both procedures fall in the window from the epoch to one minute ahead, but only one of
        // them has a result.
        assertEquals(2, em.createNamedQuery(RadiologyProcedureImpl.FIND_BY_ENCOUNTER_DATES).setParameter("encounter", e)
                .setParameter("startDate", from).setParameter("endDate", to).getResultList().size());
        assertEquals(1, em.createNamedQuery(RadiologyProcedureResultImpl.FIND_BY_ENCOUNTER_DATES).setParameter("encounter", e)
                .setParameter("startDate", from).setParameter("endDate", to).getResultList().size());
        // The names, patterns and department are given in lower case, so the count of 1 expects
        // matches that ignore case.
        assertEquals(1L, em.createNamedQuery(RadiologyOrderImpl.COUNT_ORDERS_BY_ORDER_STATUS).setParameter("status", StatusCode.NEW)
                .setParameter("firstName", "kofi").setParameter("lastName", "b%").setParameter("patientId", patient.getPatientId())
                .setParameter("department", "imag%").setParameter("facility", e.getDepartment().getTreatmentFacility()).getSingleResult());

        RadiologyResultImpl r = (RadiologyResultImpl) em.createNamedQuery(RadiologyResultImpl.FIND_BY_PATIENT_RADIOLOGY_HISTORY)
                .setParameter("patient", e.getParticipation().getSubject()).getSingleResult();
        // The test never sets a status, so PROVISIONAL is expected as the default.
        assertEquals(ResultStatus.PROVISIONAL, r.getResultStatus());
        assertEquals(1, r.getProcedureResults().size());
        EmployeeImpl radiologist = new EmployeeImpl();
        // The radiologist joins the patient's enterprise.
        radiologist.setHealthcareEnterprise(e.getParticipation().getSubject().getHealthcareEnterprise());
        r.setConfirmedBy(persist(radiologist));
        r.setResultStatus(ResultStatus.FINAL);
        em.flush();
        em.clear();
        RadiologyResultImpl confirmed = (RadiologyResultImpl) em.createNamedQuery(RadiologyResultImpl.FIND_BY_RADIOLOGY_ORDER)
                .setParameter("radiologyOrder", em.find(RadiologyOrderImpl.class, order.getId())).getSingleResult();
        assertEquals(ResultStatus.FINAL, confirmed.getResultStatus());
        // confirmedOn is never set here; the assertion expects confirming the result to fill it.
        assertNotNull(confirmed.getConfirmedOn());
    }

    @Test
    public void resultWithoutOrderIsRejected() {
        try {
            // The result has no order; the violation may come from persist or from the flush.
            persist(new RadiologyResultImpl());
            em.flush();
            fail("a result without an order was stored");
        } catch (ConstraintViolationException expected) {
        }
    }
}

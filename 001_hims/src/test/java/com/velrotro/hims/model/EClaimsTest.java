/*
 * Tests the electronic claims model. Each claim created by claim() is persisted READY and dated
 * now, with medicines at half and procedures at a quarter of its total cost. Claims are bundled
 * into dispatches whose totals and counts are then read back. Named queries are checked for claim
 * keys, ready-dispatch rows per patient, and cost aggregates per specialty over a date range.
 * facility() must run before claim() or dispatch(), since both read the facility field it sets.
 */
package com.velrotro.hims.model;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.validation.ConstraintViolationException;

import org.junit.Test;

import com.velrotro.hims.model.clinical.activity.DiagnosisImpl;
import com.velrotro.hims.model.clinical.activity.EncounterImpl;
import com.velrotro.hims.model.clinical.activity.encounter.AttendanceType;
import com.velrotro.hims.model.clinical.activity.encounter.EncounterType;
import com.velrotro.hims.model.clinical.activity.hl7.DrugSupplyImpl;
import com.velrotro.hims.model.eclaims.*;
import com.velrotro.hims.model.nhis.NHISDiagnosisGroup;
import com.velrotro.hims.model.nhis.NhiaFacilitySpeciality;
import com.velrotro.hims.model.organisation.TreatmentFacilityImpl;
import com.velrotro.hims.model.report.CostElement;

public class EClaimsTest extends PersistenceTestSupport {

    private TreatmentFacilityImpl facility;

    /**
     * With a total of 80, medicines are set to 40 and procedures to 20. The aggregate test below
     * depends on these fixed ratios.
     */
    private EncounterClaimImpl claim(String no, String recNo, double total, String specialty) {
        EncounterClaimImpl c = new EncounterClaimImpl();
        c.setClaimNo(no);
        c.setPatientHospitalRecNo(recNo);
        c.setTotalCost(total);
        c.setMedicinesCost(total / 2);
        c.setProceduresCost(total / 4);
        c.setFacility(facility);
        c.setSpecialityCode(specialty);
        c.setClaimStatus(EClaimStatus.READY);
        c.setClaimDate(new Date());
        return persist(c);
    }

    private void facility() {
        facility = facility(null);
    }

    /**
     * The dispatch id is derived from the element id, so each dispatch gets a distinct value.
     */
    private ClaimDispatchImpl dispatch(EncounterClaimImpl... claims) {
        ClaimDispatchImpl d = new ClaimDispatchImpl();
        d.setDispatchId("D-" + d.getElementId());
        d.setFacility(facility);
        d.setClaims(Arrays.asList(claims));
        return persist(d);
    }

    @Test
    public void dispatchTotalsAndReadyViewFollowItsClaims() {
        facility();
        EncounterImpl enc = new EncounterImpl();
        enc.setActId("E-" + enc.getElementId());
        enc.setEncounterType(EncounterType.AMBULATORY);
        enc.setAttendanceType(AttendanceType.ACUTE);
        persist(enc);
        // c1 carries a procedure, a diagnosis, a medicine and an investigation. c2 has only its
        // costs.
        EncounterClaimImpl c1 = claim("C1", "P1", 100, "X"), c2 = claim("C2", "P2", 50.5, "X");
        c1.setEncounter(enc);
        ClaimProcedureImpl proc = new ClaimProcedureImpl("G-01", "Consultation", 40.0, null);
        proc.setClaim(c1);
        DiagnosisImpl dx = new DiagnosisImpl();
        dx.setActId("DX-" + dx.getElementId());
        dx.setObservationKey("B54");
        dx.setRawValue("Malaria");
        // The claim diagnosis takes the procedure in its constructor and is also set as the
        // procedure's diagnosis. The summary lookup below walks from the claim through the
        // procedure to this ICD code.
        ClaimDiagnosisImpl diag = new ClaimDiagnosisImpl("Malaria", "B54", proc);
        diag.setPhysicianDiagnosis(persist(dx));
        proc.setDiagnosis(diag);
        c1.getClaimProcedures().add(proc);
        c1.setSummaryClaimProcedure(proc);
        ClaimMedicineImpl med = new ClaimMedicineImpl();
        med.setClaim(c1);
        med.setUnitPrice(2.5);
        c1.getClaimMedicines().add(med);
        ClaimInvestigationImpl inv = new ClaimInvestigationImpl();
        inv.setClaim(c1);
        inv.setGdrgCode("INVE-1");
        inv.setName("Blood film");
        inv.setTarrif(5.0);
        c1.getClaimInvestigations().add(inv);
        persist(diag);
        // The dispatch's generated id is kept as a string, because both find and the dispatchKey
        // query parameters use it that way.
        String id = dispatch(c1, c2).getId().toString();
        em.flush();
        em.clear();

        ClaimDispatchImpl d = em.find(ClaimDispatchImpl.class, id);
        // The expected totals follow from its claims: cost 100 + 50.5 = 150.5, two claims, and two
        // patients (P1 and P2).
        assertEquals(150.5, d.getTotalCost(), 1e-9);
        assertEquals(2, (int) d.getClaimsCount());
        assertEquals(2, (int) d.getPatientsCount());
        assertEquals(2, em.createNamedQuery(ClaimDispatchImpl.FIND_CLAIMKEYS_BY_DISPATCHKEY)
                .setParameter("dispatchKey", id).getResultList().size());
        assertEquals(2L, em.createNamedQuery(ReadyDispatchRecord.COUNT_CLAIMS_BY_DISPATCHID)
                .setParameter("dispatchId", id).getSingleResult());
        // Filtering the ready view by patient P1 leaves one row, built from c1 with its procedure,
        // tariff, ICD code and encounter types.
        List<ReadyDispatchRecord> rows = em.createNamedQuery(ReadyDispatchRecord.FIND_BY_DISPATCHID_PATIENTID,
                ReadyDispatchRecord.class).setParameter("dispatchId", id).setParameter("patientId", "P1").getResultList();
        assertEquals(1, rows.size());
        ReadyDispatchRecord r = rows.get(0);
        assertEquals("C1", r.getClaimNo());
        assertEquals("G-01", r.getGdrgCode());
        assertEquals(40.0, r.getGdrgTarrif(), 1e-9);
        assertEquals("B54", r.getIcdCode());
        assertEquals(EncounterType.AMBULATORY, r.getEncounterType());
        assertEquals(AttendanceType.ACUTE, r.getAttendanceType());
        EncounterClaimImpl back = em.find(EncounterClaimImpl.class, r.getEncounterclaimId());
        assertEquals("B54", back.getSummaryClaimProcedure().getDiagnosis().getIcdCode());
        assertEquals(1, back.getClaimMedicines().size());
        assertEquals(2.5, back.getClaimMedicines().get(0).getUnitPrice(), 1e-9);
        // A medicine that has not been persisted, priced at 2.5 with 4 supplied, is expected to
        // cost 10.
        ClaimMedicineImpl priced = new ClaimMedicineImpl();
        priced.setUnitPrice(2.5);
        priced.setDrugSupply(new DrugSupplyImpl());
        priced.setQtySupplied(4);
        assertEquals(10.0, priced.getCost(), 1e-9);
        assertEquals(1, back.getClaimInvestigations().size());
    }

    @Test
    public void costAggregatesBySpecialty() {
        facility();
        // A1 has no specialty code of its own but links to an INVESTIGATION specialty. The query
        // for code "INVE" still expects both A1 and A2, while A3 ("OTHER") is left out.
        NhiaFacilitySpeciality spec = new NhiaFacilitySpeciality();
        spec.setSpeciality(NHISDiagnosisGroup.INVESTIGATION);
        EncounterClaimImpl c = claim("A1", "P1", 80, null);
        c.setSpecialty(spec);
        claim("A2", "P2", 20, "INVE");
        claim("A3", "P3", 999, "OTHER");
        // A window of one day either side of now covers the claim dates set by claim().
        Date from = new Date(System.currentTimeMillis() - 86400000L), to = new Date(System.currentTimeMillis() + 86400000L);
        CostElement e = (CostElement) em.createNamedQuery(EncounterClaimImpl.AGGREGATES_BY_SPECIALTY_DATE_RANGE)
                .setParameter("specialtyCode", "INVE").setParameter("status", EClaimStatus.READY)
                .setParameter("startDate", from).setParameter("endDate", to).getSingleResult();
        // These follow from A1 (80) and A2 (20): count 2, total 100, maximum 80, minimum 20 and
        // average 50. Medicines are 40 + 10 = 50 and procedures 20 + 5 = 25.
        assertEquals(2L, (long) e.getCount());
        assertEquals(100.0, e.getTotalCost(), 1e-9);
        assertEquals(80.0, e.getMaxCost(), 1e-9);
        assertEquals(20.0, e.getMinCost(), 1e-9);
        assertEquals(50.0, e.getAvgCost(), 1e-9);
        assertEquals(50.0, e.getTotalMedicinesCost(), 1e-9);
        assertEquals(25.0, e.getTotalProceduresCost(), 1e-9);
        e = (CostElement) em.createNamedQuery(EncounterClaimImpl.AGGREGATES_BY_SPECIALTY_DATE_RANGE)
                .setParameter("specialtyCode", "NONE").setParameter("status", EClaimStatus.READY)
                .setParameter("startDate", from).setParameter("endDate", to).getSingleResult();
        // No claim matches "NONE". The aggregate still returns one row, with count 0 and a null
        // total, as SQL SUM gives over no rows.
        assertEquals(0L, (long) e.getCount());
        assertNull(e.getTotalCost());
    }

    @Test
    public void statusChangesStampArchiveDateAndEmptyDispatchIsRefused() {
        ClaimDispatchImpl d = new ClaimDispatchImpl();
        // A new dispatch starts READY with no total. Only the change to ARCHIVED stamps an archive
        // date, while DISPATCHED leaves it null.
        assertEquals(DispatchStatus.READY, d.getDispatchStatus());
        assertNull(d.getTotalCost());
        d.setDispatchStatus(DispatchStatus.DISPATCHED);
        assertNull(d.getArchiveDate());
        d.setDispatchStatus(DispatchStatus.ARCHIVED);
        assertNotNull(d.getArchiveDate());
        d.setDispatchId("D-EMPTY");
        // A dispatch with no claims is expected to fail validation when flushed.
        try {
            persist(d);
            em.flush();
            fail("a dispatch without claims must not validate");
        } catch (ConstraintViolationException expected) {
        }
    }
}

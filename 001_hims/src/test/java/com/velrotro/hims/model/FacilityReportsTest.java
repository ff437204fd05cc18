/*
 * Runs the reporting named queries against a live persistence context and checks their aggregated
 * rows, covering encounters, registrations and diagnoses grouped by age group, insurance status,
 * month and report organiser. It also covers the JAXB round trip of report setups, the detail row
 * classes, and the month, quarter and age-group range helpers. The fac field is rebuilt before
 * each test, and the patient and encounter helpers persist fixtures tied to it. q() binds that
 * facility and a one-instant date range to a named query. Each query test flushes first so the
 * persisted rows are written before the queries read them.
 */
package com.velrotro.hims.model;

import static org.junit.Assert.*;

import com.velrotro.hims.model.clinical.activity.*;
import com.velrotro.hims.model.clinical.activity.encounter.EncounterType;
import com.velrotro.hims.model.clinical.activity.hl7.ParticipationImpl;
import com.velrotro.hims.model.clinical.organiser.ReportOrganiser;
import com.velrotro.hims.model.details.*;
import com.velrotro.hims.model.organisation.*;
import com.velrotro.hims.model.patient.*;
import com.velrotro.hims.model.product.*;
import com.velrotro.hims.model.clinical.activity.encounter.summary.AdmissionsState;
import com.velrotro.hims.model.personal.Gender;
import com.velrotro.hims.model.qp.AgeGroup;
import com.velrotro.hims.model.report.*;
import com.velrotro.hims.util.ObjectValue;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.*;
import javax.xml.bind.JAXBContext;
import javax.persistence.Query;
import org.joda.time.DateTime;
import org.junit.*;

/** Report views and setups, details rows, months, quarters, age groups. */
public class FacilityReportsTest extends PersistenceTestSupport {

    /**
     * Fixed reference instant. Fixture dates are taken relative to it, and the year and month
     * values in the expected rows come from it.
     */
    private final Date day = new DateTime(2024, 3, 10, 9, 0).toDate();
    private TreatmentFacilityImpl fac;

    /**
     * Birth date is ageYears years and three more days before day, so the patient has just passed
     * that birthday at day. For example, 30 gives a patient counted in "20-34 Years", and 2 or 3
     * gives "01-04 Years". Also persists a funding provider of the given payer type and the link
     * joining it to the patient.
     */
    private PatientImpl patient(Gender g, int ageYears, FundingProviderType payer) {
        PatientImpl p = new PatientImpl();
        p.setPatientId(uid());
        p.setGender(g);
        p.setBirthDate(new DateTime(day).minusYears(ageYears).minusDays(3).toDate());
        p.setCurrentFacility(fac);
        p.setHealthcareEnterprise(fac.getHealthcareEnterprise());
        persist(p);
        FundingProviderImpl f = new FundingProviderImpl();
        f.setFundingProviderType(payer);
        f.setTreatmentFacility(fac);
        PatientFundingProviderImpl pf = new PatientFundingProviderImpl();
        // persist returns the persisted entity, so the provider is saved and linked in one step.
        pf.setFundingProvider(persist(f));
        pf.setPatient(p);
        persist(pf);
        return p;
    }

    /**
     * Sets the subject through the participation, cast to ParticipationImpl to reach its setter,
     * and returns the persisted encounter.
     */
    private EncounterImpl encounter(PatientImpl p, EncounterType type, Date when) {
        EncounterImpl e = new EncounterImpl();
        e.setActId(uid());
        e.setEncounterType(type);
        e.setActivityTime(when);
        ((ParticipationImpl) e.getParticipation()).setSubject(p);
        return persist(e);
    }

    /**
     * The enterprise name set here is what FacilityDetail.getEnterpriseName is later expected to
     * report.
     */
    @Before
    public void facility() {
        HealthcareEnterpriseImpl ent = new HealthcareEnterpriseImpl();
        ent.setStakeholderName("Korle Health");
        fac = facility(persist(ent));
    }

    /**
     * Start and end are both day, so only rows dated at that instant fall in range. Callers add
     * any further parameters their query needs.
     */
    private Query q(String name) {
        return em.createNamedQuery(name).setParameter("facility", fac)
                .setParameter("startDate", day).setParameter("endDate", day);
    }

    @Test
    public void encounterAndPatientRecordsAreCountedByStatement() {
        PatientImpl a = patient(Gender.FEMALE, 30, FundingProviderType.HEALTH_INSURANCE);
        PatientImpl b = patient(Gender.MALE, 7, FundingProviderType.SELF);
        // Names are set after persist. Because a is managed, the later flush writes them before
        // the queries run.
        a.setFirstName("Ama");
        a.setLastName("Mensah");
        encounter(a, EncounterType.AMBULATORY, new DateTime(day).minusMonths(2).toDate());
        encounter(a, EncounterType.AMBULATORY, day);
        encounter(b, EncounterType.INPATIENT, day);
        em.flush();
        List<EncounterRecord> recs = q(EncounterRecord.FIND_BY_ENCOUNTER_DATE).getResultList();
        assertEquals(2, recs.size());
        // Result order is not fixed, so the record whose patient is a is picked by comparison.
        EncounterClaimDetail claim = new EncounterClaimDetail(recs.get(recs.get(0).getPatient().equals(a) ? 0 : 1));
        // Surname comes from the last name and othername from the first name.
        assertEquals(Arrays.asList("Mensah", "Ama"), Arrays.asList(claim.getSurname(), claim.getOthername()));
        // The ambulatory encounter is expected under the "OUT PATIENT" label. The row holds count,
        // age group, insurance status, old/new status and gender, and a, who also has the earlier
        // encounter, is expected as OLD.
        List<Object[]> st = q(EncounterRecord.BY_PATIENT_STATEMENT).setParameter("enctype", "OUT PATIENT").getResultList();
        assertArrayEquals(new Object[]{1L, "20-34 Years", "INSURED PATIENTS", "OLD", Gender.FEMALE}, st.get(0));
        // b pays for itself and its only encounter is in range; it is expected as a single
        // NON-INSURED, NEW row carrying count, year and month.
        List<Object[]> ins = q(EncounterRecord.BY_INSURANCE_STATUS).setParameter("corporateStatus", "NOT CORPORATE")
                .setParameter("oldNewStatus", "NEW").setParameter("insuranceStatus", "NON-INSURED PATIENTS").getResultList();
        assertArrayEquals(new Object[]{1L, 2024, "MARCH"}, ins.get(0));
        // Uses the current time for both bounds rather than day, and both patients created in this
        // test are expected.
        List<PatientData> reg = em.createNamedQuery(PatientData.FIND_BY_PATIENT_CREATED_DATE).setParameter("facility", fac)
                .setParameter("startDate", new Date()).setParameter("endDate", new Date()).getResultList();
        assertEquals(2, reg.size());
    }

    @Test
    public void diagnosesAreCountedBySetupOrganiserAndTitle() {
        ReportsSetupImpl setup = new ReportsSetupImpl();
        persist(setup);
        ReportOrganiser org = new ReportOrganiser();
        org.setCode("MAL");
        org.setName("Malaria");
        persist(org);
        ReportComponentImpl c = new ReportComponentImpl();
        c.setConceptCode("B54");
        c.setOrganiser(org);
        c.setReportsSetup(setup);
        persist(c);
        // Ages 2 and 3 both fall in "01-04 Years", so the grouped row below has a count of 2.
        for (int age = 2; age < 4; age++) {
            PatientImpl p = patient(Gender.MALE, age, FundingProviderType.SELF);
            // The findings record is built from the encounter and is what links the diagnosis to
            // it.
            FindingsRecordImpl fr = persist(new FindingsRecordImpl(encounter(p, EncounterType.AMBULATORY, day)));
            DiagnosisImpl d = new DiagnosisImpl();
            d.setActId(uid());
            d.setConceptCode("B54");
            d.setObservationKey("Malaria");
            d.setRawValue("B54");
            d.setActivityTime(day);
            d.setFindingsRecord(fr);
            ((ParticipationImpl) d.getParticipation()).setSubject(p);
            persist(d);
        }
        em.flush();
        // The setup query is expected to return the organisers of its components, not the
        // components themselves.
        assertEquals(Arrays.asList(org), em.createNamedQuery(ReportComponentImpl.BY_REPORT_SETUP)
                .setParameter("reportsSetup", setup).getResultList());
        List<Object[]> rows = q(DiagnosisView.BY_ICD_CODE_IN_OUTPATIENT).setParameter("setup", setup)
                .setParameter("encounterType", "OUT PATIENT").getResultList();
        // Row layout: count, gender, age group, year, month, organiser code, organiser name, then
        // two nulls.
        assertArrayEquals(new Object[]{2L, Gender.MALE, "01-04 Years", 2024, "MARCH", "MAL", "Malaria", null, null}, rows.get(0));
        // Top diagnoses group on the observation key, so both diagnoses fold into ("Malaria", 2).
        List<Object[]> top = q(DiagnosisView.BY_TOP_DIAGNOSIS).setParameter("source", ReportSource.DIAGNOSIS).getResultList();
        assertArrayEquals(new Object[]{"Malaria", 2L}, top.get(0));
    }

    @Test
    public void reportSetupsAreWrittenToXmlAndReadBack() throws Exception {
        ReportOrganiser org = new ReportOrganiser();
        org.setCode("MAL");
        org.setName("Malaria");
        ReportsSetupImpl setup = new ReportsSetupImpl();
        setup.setReportName("OPD morbidity");
        for (String code : new String[]{"B54", "B50"}) {
            ReportComponentImpl c = new ReportComponentImpl();
            c.setConceptCode(code);
            c.setComponentName("Malaria " + code);
            c.setOrganiser(org);
            c.setReportsSetup(setup);
            setup.getComponents().add(c);
        }
        ReportSetupBatch batch = new ReportSetupBatch();
        batch.getReportsSetups().add(setup);
        JAXBContext ctx = JAXBContext.newInstance(ReportSetupBatch.class);
        StringWriter xml = new StringWriter();
        ctx.createMarshaller().marshal(batch, xml);
        ReportsSetup read = ((ReportSetupBatch) ctx.createUnmarshaller().unmarshal(new StringReader(xml.toString()))).getReportsSetups().get(0);
        assertEquals("OPD morbidity", read.getReportName());
        // Component order survives the round trip, so index 1 is the B50 component, and its
        // organiser code is read back as well.
        ReportComponentImpl c = (ReportComponentImpl) read.getComponents().get(1);
        assertEquals(List.of("B50", "Malaria B50", "MAL"), List.of(c.getConceptCode(), c.getComponentName(), c.getOrganiser().getCode()));
    }

    @Test
    public void detailRowsAreFilledFromRecords() {
        fac.setFacilityName("Korle Bu");
        FacilityDetail fd = new FacilityDetail();
        fd.setFacilityDetail(fac);
        assertEquals("Korle Health", fd.getEnterpriseName());
        assertEquals(12 * 2 * 2 * 2, new PatientStatementDetail().getStatementsList().size());
        InventoryBatchImpl batch = new InventoryBatchImpl();
        batch.setFacility(fac);
        ProductStockImpl item = new ProductStockImpl();
        item.setBatch(batch);
        item.setProduct(new ProductImpl());
        item.setRequestedQty(10.0);
        item.setIssuedQty(4.0);
        // The facility name is reached through the item's batch. A received quantity never set
        // stays null.
        RequisitionItemDetail rd = RequisitionItemDetail.detail(item);
        assertEquals("Korle Bu", rd.getFacilityName());
        assertEquals(Arrays.asList(10.0, 4.0, null), Arrays.asList(rd.getRequestedQty(), rd.getIssuedQty(), rd.getReceivedQty()));
        AdmissionCountDetail ac = new AdmissionCountDetail();
        // Per-status counts from AdmissionsState are folded into the waiting and admitted totals
        // as longs.
        ac.addWardDetails(Arrays.asList(new AdmissionsState(AdmissionStatus.WAITING, 3), new AdmissionsState(AdmissionStatus.ADMITTED, 2)));
        assertEquals(Arrays.asList(3L, 2L), Arrays.asList(ac.getWaitingCount(), ac.getAdmittedCount()));
    }

    @Test
    public void monthsQuartersAndAgeGroupsComputeTheirRanges() {
        // February 2024 is a leap-year month, so the range runs from midnight on the first to
        // 23:59:59 on the 29th.
        ReportYearMonth feb = new ReportYearMonth(ReportMonth.FEBRUARY, 2024);
        assertEquals(new DateTime(2024, 2, 1, 0, 0).toDate(), feb.getFromDate());
        assertEquals(new DateTime(2024, 2, 29, 23, 59, 59).toDate(), feb.getToDate());
        // Quarter navigation wraps around: the one before ordinal 0 is FOURTH, and the one after
        // ordinal 3 is FIRST.
        assertEquals(YearQuarter.FOURTH, YearQuarter.getPreviousFromOrdinal(0));
        assertEquals(YearQuarter.FIRST, YearQuarter.getNextFromOrdinal(3));
        YearQuarterDate q1 = new YearQuarterDate(YearQuarter.FIRST, 2024, feb.getFromDate(), feb.getToDate());
        // The end instant of the range counts as within it.
        assertTrue(q1.isWithinRange(feb.getToDate()));
        List<AgeGroup> groups = AgeGroup.getAgeGroupTemplate();
        assertEquals("05-09 Years", groups.get(3).getLabel());
        assertEquals("70 Up", groups.get(11).getLabel());
        // Neighbouring age groups share a boundary: group 0's lower birth date equals group 1's
        // upper one.
        assertEquals(groups.get(0).getFromDateOfBirth(), groups.get(1).getToDateOfBirth());
        // Age-group bounds are expected relative to the current time, not to day.
        assertTrue(groups.get(1).getFromDateOfBirth().before(new DateTime().minusDays(364).toDate()));
        assertTrue(groups.get(2).getFromDateOfBirth().before(new DateTime().minusYears(4).minusMonths(6).toDate()));
        // get_intValue accepts decimal strings whose fraction is zero.
        assertEquals(12, ObjectValue.get_intValue("12.0"));
        assertEquals(10, ObjectValue.get_intValue("10.00"));
    }
}

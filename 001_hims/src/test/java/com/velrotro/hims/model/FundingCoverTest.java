/*
 * Exercises funding providers, a patient's cover through PatientFundingProviderImpl, plans and
 * policies: their named queries, the entitled() rule and the isExpired() rule. setUp persists a
 * new enterprise, a facility under it and a named patient before each test. The provider() and
 * cover() helpers persist fixtures tied to that facility and patient. cover() does not add the
 * link to the patient's in-memory collection, so a test either reloads the patient or adds the
 * link itself.
 */
package com.velrotro.hims.model;

import static org.junit.Assert.*;

import java.util.*;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;

import com.velrotro.hims.model.organisation.*;
import com.velrotro.hims.model.patient.*;

/** Funding providers, plans, policies and a patient's cover. */
public class FundingCoverTest extends PersistenceTestSupport {

    private TreatmentFacilityImpl facility;
    private PatientImpl patient;

    @Before
    public void setUp() {
        HealthcareEnterpriseImpl e = persist(new HealthcareEnterpriseImpl());
        facility = facility(e);
        patient = new PatientImpl();
        // nanoTime makes the id differ between tests. The NHIS insurance id below is derived from
        // it.
        patient.setPatientId("FP" + System.nanoTime());
        patient.setFirstName("Ama");
        patient.setLastName("Mensah");
        patient.setHealthcareEnterprise(e);
        patient.setFacility(facility);
        persist(patient);
    }

    /**
     * hierarchy may be null. It is set only where grouping or ordering by hierarchy is checked.
     */
    private FundingProviderImpl provider(String name, FundingProviderType type, Integer hierarchy) {
        FundingProviderImpl f = new FundingProviderImpl();
        f.setStakeholderName(name);
        f.setFundingProviderType(type);
        f.setTreatmentFacility(facility);
        f.setHierarchy(hierarchy);
        return persist(f);
    }

    /**
     * insuranceId and expiry may be null, and most callers pass null for both.
     */
    private PatientFundingProviderImpl cover(FundingProviderImpl f, String insuranceId, Date expiry) {
        PatientFundingProviderImpl c = new PatientFundingProviderImpl();
        c.setPatient(patient);
        c.setFundingProvider(f);
        c.setInsuranceId(insuranceId);
        c.setExpiryDate(expiry);
        return persist(c);
    }

    @Test
    public void patientCoverIsFoundAndEntitles() {
        Date nextYear = new DateTime().plusYears(1).toDate();
        cover(provider("NHIS", FundingProviderType.HEALTH_INSURANCE, 1), "N" + patient.getPatientId(), nextYear);
        cover(provider("Cocoa Board", FundingProviderType.CORPORATE, 2), null, null);
        em.flush();
        // Clearing detaches everything, so the following find reloads the patient from the
        // database. Its covers then come from the rows just written rather than from the untouched
        // in-memory list, which is what entitled() reads at the end.
        em.clear();
        PatientImpl p = em.find(PatientImpl.class, patient.getId());
        List<?> rows = em.createNamedQuery(PatientFundingProviderImpl.BY_PATIENT).setParameter("patient", p).getResultList();
        // The rows print as provider names, expected in the order Cocoa Board then NHIS.
        assertEquals("[Cocoa Board, NHIS]", rows.toString());
        assertEquals(1, em.createNamedQuery(PatientFundingProviderImpl.PATIENT_ACTIVE_HEALTH_INSURANCE).setParameter("patient", p).getResultList().size());
        // The expiry lies a year ahead, so the NHIS cover still counts at today's date.
        assertEquals(1, em.createNamedQuery(PatientFundingProviderImpl.PATIENT_NHIS_BEFORE_EXPIRYDATE).setParameter("patient", p)
                .setParameter("expiryDate", new Date()).getResultList().size());
        assertEquals(1, em.createNamedQuery(PatientFundingProviderImpl.BY_PATIENT_INSURANCE_NO).setParameter("insuranceId", "N" + p.getPatientId()).getResultList().size());
        assertEquals(0, em.createNamedQuery(PatientFundingProviderImpl.BY_PATIENT_INSURANCE_NO).setParameter("insuranceId", "none").getResultList().size());
        assertTrue(p.entitled());
    }

    @Test
    public void entitlementNeedsMoreThanASoleSelfPayer() {
        // With no cover at all, entitled() is false.
        assertFalse(patient.entitled());
        FundingProviderImpl self = provider(FundingProviderImpl.SELF_FUNDING, FundingProviderType.SELF, null);
        PatientFundingProviderImpl own = cover(self, null, null);
        // The patient was not reloaded here, so covers must be added to its collection by hand for
        // entitled() to see them.
        patient.getPatientFundingProviders().add(own);
        assertFalse(patient.entitled());
        patient.getPatientFundingProviders().add(cover(provider("Patron", FundingProviderType.PATRON, null), null, null));
        // A patron added next to the self-funding provider makes the patient entitled.
        assertTrue(patient.entitled());
        // Only the self-funding provider is expected, not the patron.
        assertEquals(Arrays.asList(self), em.createNamedQuery(FundingProviderImpl.BY_FACILITY_AND_SELF).setParameter("treatmentFacility", facility).getResultList());
    }

    @Test
    public void onlyHealthInsuranceCoverExpires() {
        Date lastWeek = new DateTime().minusWeeks(1).toDate();
        PatientFundingProviderImpl nhis = cover(provider("NHIS", FundingProviderType.HEALTH_INSURANCE, null), null, lastWeek);
        PatientFundingProviderImpl corp = cover(provider("Corp", FundingProviderType.CORPORATE, null), null, lastWeek);
        // Both covers expired last week, but only the health-insurance one reports expired.
        assertTrue(nhis.isExpired());
        assertFalse(corp.isExpired());
        // isExpired(date) compares against the given date. Two weeks ago is before the expiry, so
        // the cover is not expired then, and a null date also gives false.
        assertFalse(nhis.isExpired(new DateTime().minusWeeks(2).toDate()));
        assertFalse(nhis.isExpired(null));
        nhis.setExpiryDate(null);
        // With no expiry date, the cover never reports expired.
        assertFalse(nhis.isExpired());
        // With active set to null, the active-insurance query is expected to find nothing.
        nhis.setActive(null);
        assertEquals(0, em.createNamedQuery(PatientFundingProviderImpl.PATIENT_ACTIVE_HEALTH_INSURANCE).setParameter("patient", patient).getResultList().size());
    }

    @Test
    public void plansAndPoliciesFollowTheirProvider() {
        FundingProviderImpl nhis = provider("NHIS", FundingProviderType.HEALTH_INSURANCE, 2);
        FundingProviderImpl corp = provider("Corp", FundingProviderType.CORPORATE, 1);
        PlanImpl gold = new PlanImpl("Gold", "G");
        gold.setFundingProvider(corp);
        gold.setFacility(facility);
        persist(gold);
        // The plan's provider type is read from its provider.
        assertEquals(FundingProviderType.CORPORATE, gold.getFundingProviderType());
        assertEquals(Arrays.asList(gold), em.createNamedQuery(PlanImpl.BY_PROVIDER_TYPE).setParameter("type", FundingProviderType.CORPORATE).setParameter("facility", facility).getResultList());
        Date today = new Date();
        // a and b are current policies. old ran from two years ago to one year ago and shares a's
        // NHIS cover.
        PolicyImpl a = new PolicyImpl(), b = new PolicyImpl(), old = new PolicyImpl();
        a.setPatientFundingProvider(cover(nhis, null, null));
        b.setPatientFundingProvider(cover(corp, null, null));
        // b has no expiry at all, yet it is still expected among the active policies.
        b.setExpiryDate(null);
        old.setPatientFundingProvider(a.getPatientFundingProvider());
        old.setPolicyDate(new DateTime().minusYears(2).toDate());
        old.setExpiryDate(new DateTime().minusYears(1).toDate());
        persist(a); persist(b); persist(old);
        // The active policies are expected with b first.
        assertEquals(Arrays.asList(b, a), em.createNamedQuery(PolicyImpl.BY_PATIENT_ACTIVE_POLICIES).setParameter("patient", patient).setParameter("serviceDate", today).getResultList());
        b.setActive(false);
        assertEquals(Arrays.asList(a), em.createNamedQuery(PolicyImpl.BY_PATIENT_ACTIVE_POLICIES).setParameter("patient", patient).setParameter("serviceDate", today).getResultList());
        // The as-at-date query is expected to return two policies, counted after b was
        // deactivated.
        assertEquals(2, em.createNamedQuery(PolicyImpl.BY_PATIENT_POLICIES_AS_AT_DATE).setParameter("patient", patient).setParameter("serviceDate", today).getResultList().size());
        // The bulk update reports 2 rows: a and old, the two policies on NHIS cover. It runs in
        // the database and leaves the loaded policy objects unchanged, and the count query then
        // finds two users of the plan.
        assertEquals(2, em.createNamedQuery(PolicyImpl.UPDATE_POLICY_BY_PROVIDER).setParameter("plan", gold).setParameter("provider", nhis).executeUpdate());
        assertEquals(2L, em.createNamedQuery(PolicyImpl.COUNT_PLAN_USERS).setParameter("plan", gold).getSingleResult());
    }

    @Test
    public void patronAndConfiguredProvidersAreFound() {
        // The patron has no name of its own. Once owned, it reports the owner's first and last
        // names and uses the patient id as its scheme number.
        FundingProviderImpl patron = provider(null, FundingProviderType.PATRON, null);
        patron.setOwner(patient);
        assertEquals("Ama Mensah", patron.getStakeholderName());
        assertEquals(patient.getPatientId(), patron.getSchemeNumber());
        FundingProviderConfigImpl config = new FundingProviderConfigImpl();
        config.setFundingProvider(patron);
        persist(config);
        // This NHIS provider is excluded from the non-NHIS and configured results, which are
        // expected to contain only the patron.
        provider("NHIS", FundingProviderType.HEALTH_INSURANCE, null);
        assertEquals(Arrays.asList(patron), em.createNamedQuery(FundingProviderImpl.FIND_PATRON_PATIENT).setParameter("patient", patient).getResultList());
        assertEquals(Arrays.asList(patron), em.createNamedQuery(FundingProviderImpl.FIND_NON_NHIS_PROVIDERS).setParameter("facility", facility).getResultList());
        assertEquals(Arrays.asList(patron), em.createNamedQuery(FundingProviderConfigImpl.CONFIGURED_FUNDING_PROVIDERS).setParameter("facility", facility).getResultList());
        // Two rows are expected: one for the patron and one for this NHIS provider.
        assertEquals(2, em.createNamedQuery(FundingProviderImpl.BY_HIERARCHY_GROUP).setParameter("facility", facility).getResultList().size());
    }
}

/*
 * Registers patients with an address under a shared enterprise and checks the patient, duplicate
 * and age-range named queries. It also checks in-memory rules for origin facility, age classes,
 * address detail and name ordering. patient() persists a fully linked patient, and facility()
 * makes a new facility in the test's one enterprise on each call. Some tests flush before
 * querying; others rely on JPA's default automatic flush before a query runs.
 */
package com.velrotro.hims.model;

import static org.junit.Assert.*;

import java.util.*;

import org.joda.time.DateTime;
import org.junit.Test;

import com.velrotro.hims.model.clinical.activity.attribute.Duration;
import com.velrotro.hims.model.organisation.*;
import com.velrotro.hims.model.patient.*;
import com.velrotro.hims.model.personal.*;
import com.velrotro.hims.util.PersonComparator;

/** Patients registered with addresses and found by the registry queries. */
public class PatientRegistryTest extends PersistenceTestSupport {

    /**
     * Created by the first facility() call and reused by later calls in the same test.
     */
    private HealthcareEnterpriseImpl enterprise;

    private TreatmentFacilityImpl facility() {
        if (enterprise == null) {
            enterprise = persist(new HealthcareEnterpriseImpl());
        }
        return facility(enterprise);
    }

    /**
     * Each patient gets an address with only the town set and is placed in f through setFacility.
     */
    private PatientImpl patient(String id, String first, String last, TreatmentFacilityImpl f) {
        PatientImpl p = new PatientImpl();
        p.setPatientId(id);
        p.setFirstName(first);
        p.setLastName(last);
        p.setHealthcareEnterprise(enterprise);
        p.setFacility(f);
        AddressImpl a = new AddressImpl();
        a.setTown("Accra");
        p.setAddress(a);
        return persist(p);
    }

    @Test
    public void patientsWithAddressesAreFoundByTheRegistryQueries() {
        TreatmentFacilityImpl f = facility();
        // A time-based id. It is reused below with a prefix, to look up an id that no patient has.
        String id = "P" + System.nanoTime();
        patient(id, "Ama", "Mensah", f);
        // An empty patient id, so this patient should appear in the missing-id query.
        patient("", "Kofi", "Owusu", f);
        em.flush();
        em.clear();
        List<?> found = em.createNamedQuery(PatientImpl.BY_PATIENT_ID).setParameter("patientId", id).getResultList();
        assertEquals(1, found.size());
        PatientImpl read = (PatientImpl) found.get(0);
        assertEquals("Accra", read.getAddress().getTown());
        // setFacility in patient() is expected to set both the origin and the current facility,
        // since both checks match f.
        assertEquals(f.getId(), read.getOriginFacility().getId());
        assertEquals(2L, em.createNamedQuery(PatientImpl.COUNT_BY_CURRENT_FACILITY).setParameter("currentFacility", f).getSingleResult());
        // Registration times fall within an hour either side of now, so both patients match.
        assertEquals(2, em.createNamedQuery(PatientImpl.BY_FACILITY_N_FULLDATE).setParameter("currentFacility", f)
                .setParameter("fromDate", new DateTime().minusHours(1).toDate()).setParameter("toDate", new DateTime().plusHours(1).toDate()).getResultList().size());
        List<?> missing = em.createNamedQuery(PatientImpl.BY_MISSING_PATIENT_ID_FACILITY).setParameter("facility", f).getResultList();
        // The result list's text holds only the empty-id patient, printed as first and last name.
        assertEquals("[Kofi Owusu]", missing.toString());
        assertEquals(0, em.createNamedQuery(PatientImpl.BY_PATIENT_ID).setParameter("patientId", "nobody" + id).getResultList().size());
    }

    @Test
    public void duplicatesAreFoundWhicheverWayRoundTheyWereStored() {
        TreatmentFacilityImpl f = facility();
        PatientImpl a = patient("A" + System.nanoTime(), "Ama", "Mensah", f);
        PatientImpl b = patient("B" + System.nanoTime(), "Ama", "Mensa", f);
        PatientImpl c = patient("C" + System.nanoTime(), "Yaw", "Boateng", f);
        PatientDuplicateImpl d = new PatientDuplicateImpl();
        d.setPrimaryPatient(a);
        d.setMatchingPatient(b);
        persist(d);
        // Stored as (a, b) but queried as (b, a); one match means the query accepts either order.
        assertEquals(1, em.createNamedQuery(PatientDuplicateImpl.ALL_MATCHES_FOR_PATIENTS)
                .setParameter("primaryPatient", b).setParameter("matchingPatient", a).getResultList().size());
        // b is only the matching side of the record yet is still found; c has no duplicate record.
        assertEquals(1, em.createNamedQuery(PatientDuplicateImpl.ALL_MATCHES_FOR_PATIENT).setParameter("patient", b).getResultList().size());
        assertEquals(0, em.createNamedQuery(PatientDuplicateImpl.ALL_MATCHES_FOR_PATIENT).setParameter("patient", c).getResultList().size());
    }

    @Test
    public void facilityChangesKeepTheFirstFacilityAsOrigin() {
        TreatmentFacilityImpl a = facility(), b = facility(), c = facility();
        // A plain, unpersisted PersonImpl shows the origin rule in memory.
        PersonImpl p = new PersonImpl();
        p.setCurrentFacility(a);
        // The first assignment sets only the current facility.
        assertNull(p.getOriginFacility());
        p.setCurrentFacility(b);
        p.setCurrentFacility(c);
        // After moving a, then b, then c, the origin stays a, the facility held before the first
        // change.
        assertEquals(a, p.getOriginFacility());
        assertEquals(c, p.getCurrentFacility());
        PatientImpl q = patient("M" + System.nanoTime(), "Esi", "Addo", a);
        // Moving q to b keeps a as its origin. The count queries see the change without an
        // explicit flush.
        q.setCurrentFacility(b);
        assertEquals(1L, em.createNamedQuery(PatientImpl.COUNT_BY_ORIGIN_FACILITY).setParameter("originFacility", a).getSingleResult());
        assertEquals(0L, em.createNamedQuery(PatientImpl.COUNT_BY_CURRENT_FACILITY).setParameter("currentFacility", a).getSingleResult());
        // The full name joins first and last name with a space; the stakeholder name joins them
        // without one.
        assertEquals("Esi Addo", q.getFullName());
        assertEquals("EsiAddo", q.getStakeholderName());
    }

    @Test
    public void ageClassesFollowTheBirthDate() {
        DateTime now = new DateTime();
        // A missing birth date falls back to ADULT.
        assertEquals(AgeClass.ADULT, AgeClass.getByDate(null));
        // Expected classes by age: 10 days neonate, 3 months infant, 2 years toddler, 12 child, 19
        // teenager, 24 young adult, 65 adult, 66 elderly.
        assertEquals(AgeClass.NEONATE, AgeClass.getByDate(now.minusDays(10).toDate()));
        assertEquals(AgeClass.INFANT, AgeClass.getByDate(now.minusMonths(3).toDate()));
        assertEquals(AgeClass.TODDLER, AgeClass.getByDate(now.minusYears(2).toDate()));
        assertEquals(AgeClass.CHILD, AgeClass.getByDate(now.minusYears(12).toDate()));
        assertEquals(AgeClass.TEENAGER, AgeClass.getByDate(now.minusYears(19).toDate()));
        assertEquals(AgeClass.YOUNG_ADULT, AgeClass.getByDate(now.minusYears(24).toDate()));
        assertEquals(AgeClass.ADULT, AgeClass.getByDate(now.minusYears(65).toDate()));
        assertEquals(AgeClass.ELDERLY, AgeClass.getByDate(now.minusYears(66).toDate()));
        // The broad split puts 12 years with adults and 11 with children, even though the finer
        // class for 12 is CHILD.
        assertEquals(AgeClass.ALL_ADULT, AgeClass.getBroadClassByDate(now.minusYears(12).toDate()));
        assertEquals(AgeClass.ALL_CHILDREN, AgeClass.getBroadClassByDate(now.minusYears(11).toDate()));
        PatientImpl p = new PatientImpl();
        p.setBirthDate(now.minusYears(30).toDate());
        assertEquals(AgeClass.ADULT, p.getAgeClass());
        // getAge is in whole years: 30 here.
        assertEquals(30, p.getAge());
    }

    @Test
    public void ageRangesAreFoundByName() {
        String name = "R" + System.nanoTime();
        // Two ranges with different names. The one with the "x" suffix must not match, so BY_NAME
        // is an exact match.
        persist(new AgeRangeImpl(name, "under five", 5, Duration.YEARS));
        persist(new AgeRangeImpl(name + "x", "neonate", 28, Duration.DAYS));
        List<?> found = em.createNamedQuery(AgeRangeImpl.BY_NAME).setParameter("name", name).getResultList();
        assertEquals(1, found.size());
        // The result equals a range that carries only the name, so equality depends on the name
        // alone.
        assertEquals(new AgeRangeImpl(name, null, null, null), found.get(0));
        // The text starts with the name, then " ( " and the value 5.
        assertTrue(found.get(0).toString().startsWith(name + " ( 5 "));
    }

    @Test
    public void addressDetailNeedsOneNonEmptyPart() {
        AddressImpl a = new AddressImpl();
        // An empty town does not count as detail; one non-empty part such as the geocode is
        // enough.
        a.setTown("");
        assertFalse(a.isDetailProvided());
        a.setGeocode("GA-123");
        assertTrue(a.isDetailProvided());
    }

    @Test
    public void personComparatorOrdersByLastThenFirstIgnoringCase() {
        List<Person> people = new ArrayList<>();
        // Mixed case checks that case is ignored: the two last names that differ only in case sort
        // first, ordered between themselves by first name, and the third last name comes after
        // them.
        for (String[] n : new String[][]{{"ama", "Owusu"}, {"Kofi", "mensah"}, {"Abena", "Mensah"}}) {
            PersonImpl p = new PersonImpl();
            p.setFirstName(n[0]);
            p.setLastName(n[1]);
            people.add(p);
        }
        Collections.sort(people, new PersonComparator());
        List<String> names = new ArrayList<>();
        for (Person p : people) {
            names.add(p.getFirstName());
        }
        assertEquals(Arrays.asList("Abena", "Kofi", "ama"), names);
    }
}

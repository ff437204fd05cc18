/*
 * Builds the organisation tree: enterprise, facility, departments, wards, rooms, beds, theatres,
 * stores, configuration, specialties and programmes. It checks the named queries that count or
 * filter these by facility, department, gender or status. department() creates one enterprise and
 * one facility the first time it runs in a test, so every department and configuration in that
 * test shares them. Tests that call commit() read everything back through a cleared context, so
 * the checks apply to loaded values, not in-memory ones.
 */
package com.velrotro.hims.model;

import static org.junit.Assert.*;

import com.velrotro.hims.model.organisation.*;
import com.velrotro.hims.model.organisation.program.EnrollmentImpl;
import com.velrotro.hims.model.organisation.program.ProgramImpl;
import com.velrotro.hims.model.organisation.specialty.SpecialtyImpl;
import com.velrotro.hims.model.patient.BedStatus;
import com.velrotro.hims.model.patient.PatientImpl;
import com.velrotro.hims.model.personal.Gender;
import java.util.*;
import org.junit.Test;

/** Enterprise tree, facilities, departments, wards, rooms, beds, stores, theatres, configuration, specialties, programmes. */
public class OrganisationSetupTest extends PersistenceTestSupport {

    /**
     * Both are set by the first department() call. JUnit 4 creates a new instance for each test,
     * so they start null every time.
     */
    private HealthcareEnterpriseImpl ent;
    private TreatmentFacilityImpl fac;

    /**
     * The first call creates the enterprise and facility; later calls only add a new department to
     * the same facility.
     */
    private DepartmentImpl department() {
        if (fac == null) {
            ent = new HealthcareEnterpriseImpl();
            ent.setEnterpriseId(uid());
            persist(ent);
            fac = facility(ent);
        }
        DepartmentImpl d = new DepartmentImpl();
        d.setDepartmentId(uid());
        d.setTreatmentFacility(fac);
        return persist(d);
    }

    /**
     * Needs department() to have run first; otherwise fac is null.
     */
    private ConfigurationImpl config(String key, String value) {
        ConfigurationImpl c = new ConfigurationImpl();
        c.setConfigKey(key);
        c.setConfigValue(value);
        c.setTreatmentFacility(fac);
        return persist(c);
    }

    @Test
    public void enterpriseTreeWithFacilitiesDepartmentsWardsRoomsBedsTheatresAndStores() {
        DepartmentImpl d = department();
        // A second department, so the per-facility count below is 2.
        department();
        // child has ent as its parent. The checks below expect isRoot to be false for ent and true
        // for child.
        HealthcareEnterpriseImpl child = new HealthcareEnterpriseImpl();
        child.setParent(ent);
        persist(child);
        DepartmentWardImpl ward = new DepartmentWardImpl();
        ward.setDepartment(d);
        ward.setGenderOnWard(Gender.FEMALE);
        persist(ward);
        WardRoomImpl room = new WardRoomImpl();
        room.setDepartmentWard(ward);
        persist(room);
        // One available and one occupied bed in the same room, so a status filter finds exactly
        // one.
        for (BedStatus s : Arrays.asList(BedStatus.AVAILABLE, BedStatus.OCCUPIED)) {
            WardRoomBedImpl bed = new WardRoomBedImpl();
            bed.setWardRoom(room);
            bed.setBedStatus(s);
            persist(bed);
        }
        TheatreImpl theatre = new TheatreImpl();
        theatre.setDepartment(d);
        persist(theatre);
        StoreImpl store = new StoreImpl();
        store.setFacility(fac);
        store.setEnterprise(ent);
        persist(store);
        // Commit and clear, so the finds below load fresh instances.
        commit();
        HealthcareEnterpriseImpl root = em.find(HealthcareEnterpriseImpl.class, ent.getId());
        assertFalse(root.isRoot());
        assertTrue(em.find(HealthcareEnterpriseImpl.class, child.getId()).isRoot());
        assertEquals(1, em.createNamedQuery(TreatmentFacilityImpl.BY_ENTERPRISE).setParameter("healthcareEnterprise", root).getResultList().size());
        // A new random id matches no facility.
        assertTrue(em.createNamedQuery(TreatmentFacilityImpl.BY_FACILITY_ID).setParameter("facilityId", uid()).getResultList().isEmpty());
        // Found again so the query parameters are instances from the current context.
        fac = em.find(TreatmentFacilityImpl.class, fac.getId());
        assertEquals(2L, em.createNamedQuery(DepartmentImpl.COUNT_BY_FACILITY).setParameter("treatmentFacility", fac).getSingleResult());
        DepartmentImpl dept = em.find(DepartmentImpl.class, d.getId());
        // The ward was stored as FEMALE, so it matches a FEMALE filter and not a MALE one.
        assertEquals(1, em.createNamedQuery(DepartmentWardImpl.BY_DEPARTMENT_GENDER).setParameter("department", dept)
                .setParameter("gender", Gender.FEMALE).getResultList().size());
        assertEquals(0, em.createNamedQuery(DepartmentWardImpl.BY_DEPARTMENT_GENDER).setParameter("department", dept)
                .setParameter("gender", Gender.MALE).getResultList().size());
        assertEquals(1L, em.createNamedQuery(WardRoomImpl.COUNT_BY_FACILITY).setParameter("facility", fac).getSingleResult());
        // Of the two beds in the ward's room, only the AVAILABLE one matches.
        assertEquals(1, em.createNamedQuery(WardRoomBedImpl.BY_DEPARTMENT_WARD_STATUS).setParameter("departmentWard", em.find(DepartmentWardImpl.class, ward.getId()))
                .setParameter("bedStatus", BedStatus.AVAILABLE).getResultList().size());
        assertEquals(1, em.createNamedQuery(TheatreImpl.BY_FACILITY).setParameter("facility", fac).getResultList().size());
        assertEquals(1, em.createNamedQuery(StoreImpl.BY_FACILITY).setParameter("facility", fac).getResultList().size());
    }

    @Test
    public void configurationLoadHookResolvesKeyAndYesNoValue() {
        department();
        // A known key stored by its enum name with a lower-case "yes"; the unknown key below uses
        // upper-case "YES".
        config(ConfigurationKey.OPEN_TAPS_ENABLED.name(), "yes");
        config("NO_SUCH_KEY", "YES");
        commit();
        ConfigurationImpl c = (ConfigurationImpl) em.createNamedQuery(ConfigurationImpl.FIND_BY_FACILITY_CONFKEY)
                .setParameter("facility", fac).setParameter("configKey", "OPEN_TAPS_ENABLED").getSingleResult();
        // After the reload, the string key resolves to the enum constant, and "yes" reads as
        // Boolean.TRUE despite its case.
        assertEquals(ConfigurationKey.OPEN_TAPS_ENABLED, c.getConfigurationKey());
        assertEquals(Boolean.TRUE, c.getValue());
        ConfigurationImpl unknown = (ConfigurationImpl) em.createNamedQuery(ConfigurationImpl.FIND_BY_FACILITY_CONFKEY)
                .setParameter("facility", fac).setParameter("configKey", "NO_SUCH_KEY").getSingleResult();
        // An unknown key resolves to null, and its value is also null even though it is "YES".
        assertNull(unknown.getConfigurationKey());
        assertNull(unknown.getValue());
    }

    @Test
    public void specialtiesAndProgrammeEnrolment() {
        String name = "Cardio" + uid();
        SpecialtyImpl sp = new SpecialtyImpl();
        sp.setName(name);
        persist(sp);
        // The lookup uses the lower-cased name, so the query must match ignoring case.
        assertEquals(1, em.createNamedQuery(SpecialtyImpl.FIND_LIKE_NAME).setParameter("name", name.toLowerCase()).getResultList().size());
        DepartmentImpl d = department();
        ProgramImpl prog = new ProgramImpl();
        prog.setName("ART");
        prog.setDepartment(d);
        prog.setGenderApplied(Gender.UNISEX);
        persist(prog);
        for (int i = 0; i < 3; i++) {
            PatientImpl p = new PatientImpl();
            p.setPatientId(uid());
            p.setHealthcareEnterprise(ent);
            persist(p);
            EnrollmentImpl e = new EnrollmentImpl();
            e.setProgram(prog);
            e.setPatient(p);
            // Only the first enrolment (i == 0) gets an end date, so 2 stay active, 1 is inactive
            // and all 3 count as members.
            e.setEndedOn(i == 0 ? new Date() : null);
            persist(e);
        }
        em.flush();
        // The single programme is found through its department's facility.
        assertEquals(1L, em.createNamedQuery(ProgramImpl.COUNT_BY_FACILITY).setParameter("facility", fac).getSingleResult());
        assertEquals(2L, em.createNamedQuery(EnrollmentImpl.COUNT_ACTIVE_BY_PROGRAM).setParameter("program", prog).getSingleResult());
        assertEquals(3L, em.createNamedQuery(EnrollmentImpl.COUNT_PROGRAM_MEMBERS).setParameter("program", prog).getSingleResult());
        assertEquals(1, em.createNamedQuery(EnrollmentImpl.FIND_INACTIVE_PATIENTS_BY_PROGRAM).setParameter("program", prog).getResultList().size());
    }
}

/*
 * Both tests build a small graph of workforce entities with the persist() helper, call commit(),
 * then read rows back through em.find and named queries and check counts and values. The first
 * employee() call fills the ent and fac fields, and department() reuses them, so every entity in a
 * test hangs off one enterprise and one facility. The first test covers department, position,
 * speciality and skill links. The second covers team lifetime and membership expiry, training
 * participants including a removal, and equipment by department.
 */
package com.velrotro.hims.model;

import static org.junit.Assert.*;

import com.velrotro.hims.model.employment.*;
import com.velrotro.hims.model.operations.*;
import com.velrotro.hims.model.organisation.*;
import java.util.*;
import org.joda.time.DateTime;
import org.junit.Test;

/** Employees with positions, departments, specialities, skills; teams; training; equipment. */
public class WorkforceTest extends PersistenceTestSupport {

    /**
     * Null until the first employee() call. JUnit makes a new instance for each test method, so
     * each test starts with a fresh enterprise and facility.
     */
    private HealthcareEnterpriseImpl ent;
    private TreatmentFacilityImpl fac;

    /**
     * Reads fac, so it must run after employee() has created the facility; otherwise the
     * department is given a null facility.
     */
    private DepartmentImpl department() {
        DepartmentImpl d = new DepartmentImpl();
        d.setDepartmentId(uid());
        d.setTreatmentFacility(fac);
        return persist(d);
    }

    /**
     * Every employee gets the last name Owusu, which the display-name check depends on:
     * employee("Kofi") is expected to read back as "Kofi Owusu".
     */
    private EmployeeImpl employee(String first) {
        if (ent == null) {
            ent = persist(new HealthcareEnterpriseImpl());
            fac = facility(ent);
        }
        EmployeeImpl e = new EmployeeImpl();
        e.setFirstName(first);
        e.setLastName("Owusu");
        e.setHealthcareEnterprise(ent);
        e.setCurrentFacility(fac);
        return persist(e);
    }

    @Test
    public void employeesWithDepartmentsPositionsSpecialitiesAndSkills() {
        EmployeeImpl kofi = employee("Kofi"), esi = employee("Esi");
        DepartmentImpl opd = department(), lab = department();
        // Two links give Kofi two departments. Esi gets none, and the empty-list checks at the end
        // of the test rely on that.
        for (DepartmentImpl d : Arrays.asList(opd, lab)) {
            EmployeeDepartmentImpl link = new EmployeeDepartmentImpl();
            link.setEmployee(kofi);
            link.setDepartment(d);
            persist(link);
        }
        JobPositionImpl pos = new JobPositionImpl();
        pos.setEmployee(kofi);
        pos.setFacility(fac);
        persist(pos);
        // Set after persist(pos), so the position is already persisted when the employee refers to
        // it.
        kofi.setCurrentJobPosition(pos);
        FacilitySpecialtyImpl fs = new FacilitySpecialtyImpl();
        fs.setFacility(fac);
        fs.setSpecialityName("Paediatrics");
        EmployeeSpecialityImpl es = new EmployeeSpecialityImpl();
        es.setEmployee(kofi);
        es.setFacilitySpeciality(persist(fs));
        persist(es);
        SkillImpl skill = new SkillImpl();
        skill.setSkillName("Phlebotomy");
        EmployeeSkillImpl sk = new EmployeeSkillImpl();
        sk.setEmployee(esi);
        sk.setSkill(persist(skill));
        persist(sk);
        commit();
        kofi = em.find(EmployeeImpl.class, kofi.getId());
        assertEquals("Kofi Owusu", kofi.getDisplayName());
        assertEquals(2, kofi.getDepartments().size());
        // Compares ids, since the entity read back after commit() need not be the same object as
        // pos.
        assertEquals(pos.getId(), ((Model) kofi.getCurrentJobPosition()).getId());
        // Both employees share fac, so the expected count is 2, written as the Long 2L.
        assertEquals(2L, em.createNamedQuery(EmployeeImpl.COUNT_BY_CURRENT_FACILITY).setParameter("currentFacility", kofi.getCurrentFacility()).getSingleResult());
        assertEquals(2, em.createNamedQuery(EmployeeDepartmentImpl.DEPT_BY_EMPLOYEE_FACILITY).setParameter("employee", kofi)
                .setParameter("facility", kofi.getCurrentFacility()).getResultList().size());
        assertEquals(1, em.createNamedQuery(JobPositionImpl.BY_EMPLOYEE).setParameter("id", kofi.getId()).getResultList().size());
        assertEquals(1, em.createNamedQuery(EmployeeSpecialityImpl.FIND_BY_EMPLOYEE).setParameter("employee", kofi).getResultList().size());
        EmployeeImpl e2 = em.find(EmployeeImpl.class, esi.getId());
        // Only Esi has a skill link, so a single result is expected.
        assertEquals("Phlebotomy", ((Skill) em.createNamedQuery(EmployeeSkillImpl.FIND_BY_EMPLOYE).setParameter("employee", e2).getSingleResult()).getSkillName());
        assertTrue(e2.getDepartments().isEmpty());
        assertTrue(em.createNamedQuery(EmployeeDepartmentImpl.DEPT_BY_EMPLOYEE).setParameter("employee", e2).getResultList().isEmpty());
    }

    @Test
    public void teamsMembershipsTrainingAndEquipment() {
        EmployeeImpl kofi = employee("Kofi"), esi = employee("Esi");
        // Ten days ago. It serves as both the disbanded team's end date and its membership's end.
        Date past = new DateTime().minusDays(10).toDate();
        TeamImpl active = new TeamImpl(), empty = new TeamImpl(), disbanded = new TeamImpl();
        for (TeamImpl t : Arrays.asList(active, empty, disbanded)) {
            t.setEnterprise(ent);
            persist(t);
        }
        // Set after persist, so the team lived from 20 days ago to 10 days ago. The assertions
        // rely on these dates being stored by commit().
        disbanded.setCommenceDate(new DateTime().minusDays(20).toDate());
        disbanded.setDisbandDate(past);
        SystemRoleImpl role = new SystemRoleImpl();
        role.setRoleName("Lead");
        persist(role);
        for (TeamImpl t : Arrays.asList(active, disbanded)) {
            TeamMembershipImpl m = new TeamMembershipImpl();
            m.setTeam(t);
            m.setTeamRole(role);
            // The active team's membership is open-ended, while the disbanded one ends at past,
            // which the expiry check expects. The empty team gets no membership and is expected to
            // read as inactive.
            m.setMembershipEnd(t == active ? null : past);
            persist(m);
        }
        TrainingImpl tr = new TrainingImpl();
        tr.setTrainingName("BLS");
        tr.setTreatmentFacility(fac);
        persist(tr);
        TrainingParticipantImpl esiTraining = null;
        // Kofi is persisted first, so after the loop esiTraining holds Esi's participation record.
        for (EmployeeImpl e : Arrays.asList(kofi, esi)) {
            TrainingParticipantImpl p = new TrainingParticipantImpl();
            p.setEmployee(e);
            p.setTraining(tr);
            esiTraining = persist(p);
        }
        EquipmentTypeImpl type = new EquipmentTypeImpl();
        type.setTypeName("Monitor");
        EquipmentImpl eq = new EquipmentImpl();
        eq.setEquipmentType(persist(type));
        DepartmentImpl d = department();
        eq.setDepartment(d);
        persist(eq);
        commit();
        assertTrue(em.find(TeamImpl.class, active.getId()).isActive());
        assertFalse(em.find(TeamImpl.class, empty.getId()).isActive());
        TeamImpl gone = em.find(TeamImpl.class, disbanded.getId());
        assertFalse(gone.isActive());
        assertTrue(gone.getTeamMemberships().get(0).isMembershipExpired());
        assertEquals("Lead", gone.getTeamMemberships().get(0).getTeamRole().getRoleName());
        HealthcareEnterpriseImpl e = em.find(HealthcareEnterpriseImpl.class, ent.getId());
        assertEquals(3, em.createNamedQuery(TeamImpl.ALL).setParameter("enterprise", e).getResultList().size());
        // The window runs from 15 days ago to now. The disbanded team, alive from 20 to 10 days
        // ago, overlaps it, and all three teams are expected back.
        assertEquals(3, em.createNamedQuery(TeamImpl.EXISTENCE_INTERVAL).setParameter("enterprise", e)
                .setParameter("startDate", new DateTime().minusDays(15).toDate()).setParameter("endDate", new Date()).getResultList().size());
        assertEquals(2, em.createNamedQuery(TrainingParticipantImpl.TRAINING_EMPLOYEES).setParameter("training", em.find(TrainingImpl.class, tr.getId())).getResultList().size());
        assertEquals(1, em.createNamedQuery(TrainingParticipantImpl.ALL_BY_EMPLOYEE).setParameter("employee", em.find(EmployeeImpl.class, esi.getId())).getResultList().size());
        // Removing Esi's record and flushing before the next query leaves one participant, Kofi.
        em.remove(em.find(TrainingParticipantImpl.class, esiTraining.getId()));
        em.flush();
        assertEquals(1, em.createNamedQuery(TrainingParticipantImpl.TRAINING_EMPLOYEES).setParameter("training", em.find(TrainingImpl.class, tr.getId())).getResultList().size());
        List<EquipmentImpl> eqs = em.createNamedQuery(EquipmentImpl.BY_DEPARTMENT).setParameter("department", em.find(DepartmentImpl.class, d.getId())).getResultList();
        assertEquals("Monitor", eqs.get(0).getEquipmentType().getTypeName());
    }
}

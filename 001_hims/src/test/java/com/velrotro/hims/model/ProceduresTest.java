/*
 * Stores procedure orders with their plans, participants, notes and materials, plus radiology
 * worklist schedules, through JPA. It then reads them back through named queries and through the
 * plans' filtered getters. encounter() builds the enterprise, department, patient and encounter
 * the other steps use, and fills the ent and dept fields as it goes, so it must run before
 * employee() or anything that reads dept. The tests flush so the queries see the rows; the first
 * also clears the persistence context so its checks run on reloaded objects. One test expects a
 * note without a type to be rejected on flush.
 */
package com.velrotro.hims.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import javax.validation.ConstraintViolationException;

import org.junit.Test;

import com.velrotro.hims.model.clinical.activity.*;
import com.velrotro.hims.model.clinical.activity.hl7.StatusCode;
import com.velrotro.hims.model.clinical.activity.procedure.*;
import com.velrotro.hims.model.clinical.radiology.DepartmentUnitImpl;
import com.velrotro.hims.model.employment.EmployeeImpl;
import com.velrotro.hims.model.organisation.*;
import com.velrotro.hims.model.patient.PatientImpl;
import com.velrotro.hims.model.product.ServiceProductImpl;
import com.velrotro.hims.model.xml.bridges.Consumable;

/** Procedure orders and plans with participants, notes, materials; theatres; worklists. */
public class ProceduresTest extends PersistenceTestSupport {

    /**
     * Both fields are set only by encounter(); employee() and the theatre setup read them, so they
     * stay null until encounter() has run.
     */
    private HealthcareEnterpriseImpl ent;
    private DepartmentImpl dept;

    private EmployeeImpl employee() {
        EmployeeImpl e = new EmployeeImpl();
        e.setHealthcareEnterprise(ent);
        return persist(e);
    }

    /**
     * Persists the enterprise, department and patient before the encounter that refers to them;
     * each call replaces ent and dept with new rows.
     */
    private EncounterImpl encounter() {
        ent = persist(new HealthcareEnterpriseImpl());
        TreatmentFacilityImpl fac = facility(ent);
        dept = new DepartmentImpl();
        dept.setDepartmentId(uid());
        dept.setTreatmentFacility(fac);
        persist(dept);
        PatientImpl p = new PatientImpl();
        p.setPatientId(uid());
        p.setHealthcareEnterprise(ent);
        persist(p);
        EncounterImpl enc = new EncounterImpl();
        enc.setActId(uid());
        enc.setDepartment(dept);
        enc.getParticipation().setSubject(p);
        return persist(enc);
    }

    /**
     * Fills the fields each note needs here and links the note to the plan, but leaves adding it
     * to the plan's note lists to the caller. The type may be null, which
     * noteWithoutTypeIsRejected relies on. It is generic so callers keep the concrete note type.
     */
    private <N extends DefualtProcedureNote> N note(N n, ProcedurePlan plan, ProcedureNoteType type) {
        n.setActId(uid());
        n.setObservationKey("k");
        n.setRawValue("v");
        n.setNoteType(type);
        n.setProcedurePlan(plan);
        return n;
    }

    @Test
    public void orderPlanAndTheatreQueries() {
        EncounterImpl enc = encounter();
        EmployeeImpl surgeon = employee(), anaesthetist = employee();
        TheatreImpl theatre = new TheatreImpl();
        theatre.setDepartment(dept);
        TheatreRoomImpl room = new TheatreRoomImpl();
        room.setTheatre(persist(theatre));
        persist(room);
        ProcedureOrderImpl order = new ProcedureOrderImpl();
        order.setEncounter(enc);
        ProcedureImpl proc = new ProcedureImpl();
        proc.setActId(uid());
        proc.setName("Appendectomy");
        proc.setConceptCode("SURG-1");
        proc.setProcedureOrder(order);
        order.getProcedures().add(proc);
        ProcedurePlanImpl plan = new ProcedurePlanImpl(proc);
        proc.setProcedurePlan(plan);
        plan.setTheatre(theatre);
        plan.setRoom(room);
        plan.setScheduledDate(new Date());
        // One participant per row, the surgeon as SURGEON and the anaesthetist as ANESTHETIST,
        // each linked both ways so the plan's role filters see them.
        for (Object[] r : new Object[][]{{surgeon, ProcedureRole.SURGEON}, {anaesthetist, ProcedureRole.ANESTHETIST}}) {
            ProcedureParticipantImpl part = new ProcedureParticipantImpl();
            part.setParticipant((EmployeeImpl) r[0]);
            part.setProcedureRole((ProcedureRole) r[1]);
            part.setProcedurePlan(plan);
            plan.getParticipants().add(part);
        }
        plan.getAnestheticNotes().add(note(new AnestheticNote(), plan, ProcedureNoteType.ANESTHESIA_CHECK));
        plan.setSurgicalNotes(new ArrayList<ProcedureNote>(Arrays.asList(note(new SurgicalNote(), plan, ProcedureNoteType.SURGICAL_METHOD))));
        // Two materials of different types, so the checks can show that getSurgicalInstruments
        // keeps only m-INSTRUMENT and drops m-DRAPINGS.
        for (MaterialType t : new MaterialType[]{MaterialType.INSTRUMENT, MaterialType.DRAPINGS}) {
            SurgicalMaterialImpl m = new SurgicalMaterialImpl();
            m.setName("m-" + t);
            m.setMaterialType(t);
            persist(m);
            ProcedureSurgicalMaterial pm = new ProcedureSurgicalMaterial();
            pm.setActivity(plan);
            pm.setSource(m);
            plan.getSurgicalMaterials().add(pm);
        }
        Consumable c = new Consumable();
        // The consumable's id is assigned here rather than generated, from a random value between
        // 0 and Integer.MAX_VALUE - 1.
        c.setId(new java.util.Random().nextInt(Integer.MAX_VALUE));
        c.setProductName("Gauze");
        persist(c);
        ProcedureConsumable pc = new ProcedureConsumable();
        pc.setActivity(plan);
        pc.setSource(c);
        pc.setQtyUsed(3d);
        plan.getConsumableMaterials().add(pc);
        // Only the order is persisted here; the procedure, plan, participants, notes and material
        // links are expected to reach the database through it, as the queries below find them.
        persist(order);
        em.flush();
        // Clearing makes the queries below load fresh objects from the database instead of
        // returning the instances built above.
        em.clear();

        ProcedurePlanImpl found = (ProcedurePlanImpl) em.createNamedQuery(ProcedurePlanImpl.FIND_BY_ORDER)
                .setParameter("order", em.find(ProcedureOrderImpl.class, order.getId())).getSingleResult();
        // Two participants exist, so a size of 1 shows the getter filters by the SURGEON role.
        assertEquals(1, found.getSurgeons().size());
        assertEquals(1, found.getAnesthAnestheticNotes().size());
        assertEquals("m-INSTRUMENT", found.getSurgicalInstruments().get(0).getName());
        assertEquals("Gauze", found.getConsumableMaterials().get(0).getName());
        EncounterImpl e = em.find(EncounterImpl.class, enc.getId());
        assertEquals(1, em.createNamedQuery(ProcedureImpl.FIND_BY_ENCOUNTER).setParameter("encounter", e).getResultList().size());
        // No status was set on the order, and it is still counted as pending for its department's
        // id.
        assertEquals(1L, em.createNamedQuery(ProcedureOrderImpl.COUNT_BY_DEPARTMENTIDS_PENDING)
                .setParameter("departmentIds", Arrays.asList(dept.getId())).getSingleResult());
        // The parameter is a later instant than the stored scheduled date, yet the plan is found,
        // so the query matches on the day rather than the exact time.
        assertTrue(em.createNamedQuery(ProcedurePlanImpl.BY_PROCEDURE_DATE).setParameter("scheduledDate", new Date()).getResultList().contains(found));
        // The room is found through its theatre's department, the same department the encounter
        // uses.
        assertEquals(1, em.createNamedQuery(TheatreRoomImpl.BY_DEPARTMENT).setParameter("department", e.getDepartment()).getResultList().size());
    }

    @Test
    public void participantsByPlanStatusAndRole() {
        // Called only for its side effects, because employee() needs ent.
        encounter();
        EmployeeImpl nurse = employee();
        ProcedurePlanImpl[] plans = new ProcedurePlanImpl[2];
        for (int i = 0; i < 2; i++) {
            plans[i] = new ProcedurePlanImpl();
            ProcedureParticipantImpl part = new ProcedureParticipantImpl();
            part.setParticipant(nurse);
            part.setProcedureRole(ProcedureRole.THEATRE_NURSE);
            part.setProcedurePlan(plans[i]);
            plans[i].getParticipants().add(part);
            persist(plans[i]);
        }
        // Changed after persisting; the flush below writes it, making plans[1] inactive while
        // plans[0] keeps its default status.
        plans[1].setStatus(ProcedurePlanStatus.EXECUTED);
        em.flush();
        // The nurse is counted once as active and once as inactive, one per plan, which shows that
        // EXECUTED counts as inactive.
        assertEquals(1L, em.createNamedQuery(ProcedureParticipantImpl.COUNT_ACTIVE_BY_EMPLOYEE).setParameter("partipant", nurse).getSingleResult());
        assertEquals(1L, em.createNamedQuery(ProcedureParticipantImpl.COUNT_INACTIVE_BY_EMPLOYEE).setParameter("partipant", nurse).getSingleResult());
        assertEquals(Arrays.asList(plans[0]), em.createNamedQuery(ProcedurePlanImpl.FIND_ACTIVE_BY_MEMBERSHIP_ROLE)
                .setParameter("participant", nurse).setParameter("procedureRole", ProcedureRole.THEATRE_NURSE).getResultList());
        // The nurse holds only THEATRE_NURSE, so asking for SURGEON counts zero.
        assertEquals(0L, em.createNamedQuery(ProcedurePlanImpl.COUNT_ACTIVE_BY_MEMBERSHIP_ROLE)
                .setParameter("participant", nurse).setParameter("procedureRole", ProcedureRole.SURGEON).getSingleResult());
    }

    @Test
    public void noteWithoutTypeIsRejected() {
        ProcedurePlanImpl plan = new ProcedurePlanImpl();
        // The note has a null type and is reached only through the plan.
        plan.setSurgicalNotes(new ArrayList<ProcedureNote>(Arrays.asList(note(new SurgicalNote(), plan, null))));
        try {
            // The violation may surface on persist or on flush, so both calls sit inside the try.
            persist(plan);
            em.flush();
            fail("a note without a type was stored");
        } catch (ConstraintViolationException expected) {
        }
    }

    @Test
    public void worklistScheduledByUnitAndStep() {
        encounter();
        DepartmentUnitImpl unit = persist(new DepartmentUnitImpl());
        ServiceProductImpl svc = persist(new ServiceProductImpl());
        WorkListStepImpl step = new WorkListStepImpl();
        step.setServiceProduct(svc);
        persist(step);
        RadiologyProcedureImpl item = new RadiologyProcedureImpl();
        item.setRadiologyUnit(unit);
        persist(item);
        // One schedule per status; the query below asks for NEW, so the COMPLETED one must be left
        // out.
        for (StatusCode s : new StatusCode[]{StatusCode.NEW, StatusCode.COMPLETED}) {
            ProcedureWorklistScheduleImpl w = new ProcedureWorklistScheduleImpl();
            w.setRequestItem(item);
            w.setStep(step);
            w.setProcedureStatus(s);
            w.setScheduleDate(new Date());
            persist(w);
        }
        em.flush();
        assertEquals(1, em.createNamedQuery(WorkListStepImpl.BY_PRODUCT).setParameter("product", svc).getResultList().size());
        // The window runs from the epoch to one minute past now, which covers schedule dates set
        // moments earlier, so only the status and unit narrow the result to one.
        assertEquals(1, em.createNamedQuery(ProcedureWorklistScheduleImpl.BY_ADMINISTERED_TIME)
                .setParameter("fromDate", new Date(0)).setParameter("toDate", new Date(System.currentTimeMillis() + 60000))
                .setParameter("status", StatusCode.NEW).setParameter("unit", unit).getResultList().size());
    }
}

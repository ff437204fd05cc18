/*
 * Exercises the nursing-side entities against a real persistence unit. Each test first calls
 * encounter(), which builds a fresh encounter and also sets the shared nurse field; instruction(),
 * the fluid records, the reviews and the prescription all use that field, so encounter() must run
 * first. Tests persist object graphs, flush the entity manager and sometimes clear it, then check
 * named queries, computed views and display strings. Clearing makes later reads load rows from the
 * database instead of returning the in-memory objects. The support class rolls back every test's
 * writes.
 */
package com.velrotro.hims.model;

import static org.junit.Assert.*;

import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.Test;

import com.velrotro.hims.model.clinical.activity.DrugAdministrationImpl;
import com.velrotro.hims.model.clinical.activity.EncounterImpl;
import com.velrotro.hims.model.clinical.activity.hl7.DrugSupplyImpl;
import com.velrotro.hims.model.clinical.activity.hl7.StatusCode;
import com.velrotro.hims.model.clinical.prescription.PrescriptionImpl;
import com.velrotro.hims.model.clinical.activity.care.*;
import com.velrotro.hims.model.clinical.activity.care.summary.CareActivityObservationImpl;
import com.velrotro.hims.model.clinical.activity.hl7.ParticipationImpl;
import com.velrotro.hims.model.clinical.activity.nursing.*;
import com.velrotro.hims.model.clinical.activity.nursing.fluid.*;
import com.velrotro.hims.model.clinical.activity.review.ReviewGroupType;
import com.velrotro.hims.model.clinical.organiser.OrganiserComponentImpl;
import com.velrotro.hims.model.clinical.organiser.OrganiserDataTypes;
import com.velrotro.hims.model.clinical.organiser.OrganiserImpl;
import com.velrotro.hims.model.employment.EmployeeImpl;
import com.velrotro.hims.model.organisation.HealthcareEnterpriseImpl;
import com.velrotro.hims.model.organisation.department.CareShiftImpl;
import com.velrotro.hims.model.patient.PatientImpl;

/** Care plans and executions, care_activity_observation, fluid_io_state, nursing reviews, drug rounds. */
public class NursingCareTest extends PersistenceTestSupport {

    /**
     * Set as a side effect of encounter(). It is null until that runs and is replaced by a new
     * employee on each call.
     */
    private EmployeeImpl nurse;

    /**
     * Builds the smallest graph an encounter needs: one enterprise owning both a patient and a
     * nurse, and an encounter whose participation subject is that patient.
     */
    private EncounterImpl encounter() {
        HealthcareEnterpriseImpl ent = persist(new HealthcareEnterpriseImpl());
        PatientImpl p = new PatientImpl();
        p.setPatientId(uid());
        p.setHealthcareEnterprise(ent);
        p.setFirstName("Ama");
        p.setLastName("Owusu");
        persist(p);
        nurse = new EmployeeImpl();
        nurse.setHealthcareEnterprise(ent);
        nurse.setFirstName("Ama");
        nurse.setLastName("Owusu");
        persist(nurse);
        EncounterImpl e = new EncounterImpl();
        e.setActId(uid());
        ((ParticipationImpl) e.getParticipation()).setSubject(p);
        return persist(e);
    }

    @Test
    public void careInstructionsGroupTheirComponentsAndAbort() {
        EncounterImpl e = encounter();
        OrganiserImpl vitals = persist(new OrganiserImpl());
        // Two instructions for the same encounter that differ only in time, 9:00 and 14:00 today.
        CareInstructionImpl first = instruction(e, 9), later = instruction(e, 14);
        // Group names are matched ignoring case: "Vitals" and "VITALS" land in one group, as the
        // check that the first group holds two components shows.
        assertTrue(first.addComponent("Vitals", component(vitals, "Pulse")));
        assertTrue(first.addComponent("VITALS", component(vitals, "Temp")));
        // This call is expected to return false, yet a second group still exists afterwards, since
        // the group count below is 2.
        assertFalse(first.addComponent("Wound", component(vitals, "Size")));
        assertEquals(2, first.getGroups().size());
        assertEquals(2, first.getGroups().get(0).getComponents().size());
        // later is persisted and aborted before first is persisted, so the result order checked
        // below cannot come from insertion order; it matches the schedule, 9 o'clock then 14
        // o'clock.
        persist(later).abort();
        persist(first);
        // Flush writes the instructions, their groups and components, and clear detaches them, so
        // the query and group checks read stored rows.
        em.flush();
        em.clear();
        // The encounter is fetched again because clear() detached e.
        List<CareInstructionImpl> found = em.createNamedQuery(CareInstructionImpl.FIND_BY_ENCOUNTER)
                .setParameter("encounter", em.find(EncounterImpl.class, e.getId())).getResultList();
        assertEquals(java.util.Arrays.asList(first.getId(), later.getId()), java.util.Arrays.asList(found.get(0).getId(), found.get(1).getId()));
        // Status survives the round trip: an untouched instruction stays SCHEDULED and abort()
        // stores ABORTED.
        assertEquals(ExecutionStatus.SCHEDULED, found.get(0).getStatus());
        assertEquals(ExecutionStatus.ABORTED, found.get(1).getStatus());
        // Both groups were stored along with the instruction, not only the instruction row.
        assertEquals(2, found.get(0).getGroups().size());
    }

    /**
     * Returns an unpersisted instruction for e, requested by the current nurse and scheduled today
     * at the given hour with zero minutes; Joda's withTime accepts hours 0 to 23 only.
     */
    private CareInstructionImpl instruction(EncounterImpl e, int hour) {
        CareInstructionImpl ci = new CareInstructionImpl();
        ci.setEncounter(e);
        ci.setRequestedBy(nurse);
        ci.setScheduledFor(new DateTime().withTime(hour, 0, 0, 0).toDate());
        return ci;
    }

    /**
     * The concept code comes from name.hashCode(), so equal names always get equal codes.
     */
    private OrganiserComponentImpl component(OrganiserImpl org, String name) {
        OrganiserComponentImpl c = new OrganiserComponentImpl();
        c.setOrganiser(org);
        c.setComponentName(name);
        c.setConceptCode(name.hashCode());
        return c;
    }

    @Test
    public void carePlanExecutionsAndTheirObservations() {
        EncounterImpl e = encounter();
        // The goal, problem and activity each point back to the plan and are added to its
        // collections; persist(plan) alone is expected to store all three.
        EncounterCarePlanImpl plan = new EncounterCarePlanImpl();
        plan.setEncounter(e);
        EncounterCarePlanGoalImpl goal = new EncounterCarePlanGoalImpl();
        goal.setCarePlan(plan);
        plan.getGoals().add(goal);
        EncounterCarePlanProblemImpl prob = new EncounterCarePlanProblemImpl();
        prob.setCarePlan(plan);
        plan.getProblems().add(prob);
        EncounterCarePlanActivityImpl act = new EncounterCarePlanActivityImpl();
        act.setConceptName("Wound care");
        act.setCarePlan(plan);
        plan.getActivities().add(act);
        persist(plan);
        EncounterCarePlanActivityExecutionImpl done = null;
        // Executions are added for 10:00 and then 8:00. done is assigned on each pass, so it ends
        // as the 8:00 execution.
        for (int h : new int[] {10, 8}) {
            EncounterCarePlanActivityExecutionImpl x = new EncounterCarePlanActivityExecutionImpl();
            x.setActivity(act);
            x.setScheduledFor(new DateTime().withTime(h, 0, 0, 0).toDate());
            // persist returns x itself, so the activity's list receives the managed instance.
            act.getExecutions().add(persist(x));
            done = x;
        }
        CareObservationImpl obs = new CareObservationImpl();
        obs.setActId(uid());
        obs.setObservationKey("Pain");
        obs.setValueType(OrganiserDataTypes.TEXT);
        obs.setRawValue("3");
        // The observation is attached to done, and done is marked executed before the flush, so
        // the observation view below can link the row to both the execution and the plan.
        done.getCareObservations().add(obs);
        done.setExecutedOn(new Date());
        persist(obs);
        em.flush();

        // The 10:00 execution was added first, yet the first list element and the next execution
        // are both expected to be the 8:00 one, the earliest scheduled.
        assertSame(done, act.getExecutions().get(0));
        assertSame(done, act.getNextExecution());
        // Both executions are found through the activity's plan on this encounter. The goal query
        // sees the single goal.
        assertEquals(2, em.createNamedQuery(EncounterCarePlanActivityExecutionImpl.BY_ENCOUNTER).setParameter("encounter", e).getResultList().size());
        assertEquals(1, em.createNamedQuery(EncounterCarePlanGoalImpl.BY_ENCOUNTER).setParameter("encounter", e).getResultList().size());
        // The observation view returns one row per observation and shares the observation's id; it
        // also exposes the owning plan and execution.
        List<?> rows = em.createNamedQuery(CareActivityObservationImpl.BY_ENCOUNTER).setParameter("encounter", e).getResultList();
        CareActivityObservationImpl row = (CareActivityObservationImpl) rows.get(0);
        assertEquals(1, rows.size());
        assertEquals(obs.getId(), row.getId());
        assertSame(plan, row.getCarePlan());
        assertSame(done, row.getExecution());
        // Expected text is the activity concept name, two spaces, then key=value in square
        // brackets.
        assertEquals("Wound care  [Pain=3]", row.toString());
        // For an execution, extractName renders HTML: the activity name in bold, a line break, the
        // observation key underlined, then its value in italics.
        assertEquals("<b>Wound care</b><br/><u>Pain</u>: <i>3</i>", ReviewGroupElementUtil.extractName(done));
    }

    @Test
    public void fluidChartTotalsAndBalance() {
        EncounterImpl e = encounter();
        // Today's chart gets one record at hour 8, with two oral inputs and one urine output, and
        // an empty record at hour 22.
        FluidIOImpl chart = new FluidIOImpl();
        chart.setEncounter(e);
        chart.setRecordDate(new Date());
        persist(chart);
        FluidIORecordImpl rec = new FluidIORecordImpl();
        rec.setFluidIo(chart);
        rec.setRecordHour(8);
        // Inputs of 500 and 250 ml give the cumulative input of 750 checked below.
        for (double ml : new double[] {500, 250}) {
            InputFluidImpl in = new InputFluidImpl();
            in.setRecord(rec);
            in.setName("Water");
            in.setAmount(ml);
            in.setGivenBy(nurse);
            in.setInputType(InputFluidType.ORAL);
            rec.getInputFluids().add(in);
        }
        OutputFluidImpl out = new OutputFluidImpl();
        out.setRecord(rec);
        out.setOutputType(OutputFluidType.URINE);
        out.setAmount(300);
        out.setGivenBy(nurse);
        rec.getOutputFluids().add(out);
        persist(rec);
        FluidIORecordImpl late = new FluidIORecordImpl();
        late.setFluidIo(chart);
        late.setRecordHour(22);
        persist(late);
        // A second chart dated at the epoch with no records, used to check the totals when nothing
        // was recorded.
        FluidIOImpl empty = new FluidIOImpl();
        empty.setEncounter(e);
        empty.setRecordDate(new Date(0));
        persist(empty);
        em.flush();
        em.clear();

        // Cumulative input is summed per record: 500 + 250 = 750.
        assertEquals(Double.valueOf(750), em.find(FluidIORecordImpl.class, rec.getId()).getCummulativeInput());
        // The state is read by the chart's id, so it is a per-chart view: input 750, output 300,
        // balance 750 - 300 = 450.
        FluidIOStateImpl s = em.find(FluidIOStateImpl.class, chart.getId());
        assertEquals(List.of(750.0, 300.0, 450.0), List.of(s.getTotalInput(), s.getTotalOutput(), s.getBalance()));
        assertEquals(e.getId(), s.getEncouter().getId());
        // With no records, total input is null but the balance is 0, so a missing total counts as
        // zero in the balance.
        FluidIOStateImpl none = em.find(FluidIOStateImpl.class, empty.getId());
        assertNull(none.getTotalInput());
        assertEquals(Double.valueOf(0), none.getBalance());
        // A window of 7:30 to 19:30 on the chart's date includes the hour-8 record and leaves out
        // the hour-22 one, so the query places each record at its chart date plus its record hour.
        DateTime day = new DateTime(chart.getRecordDate());
        assertEquals(List.of(rec), em.createNamedQuery(FluidIORecordImpl.FIND_BY_ENCOUNTER_DATES).setParameter("encounter", e)
                .setParameter("startDate", day.withTime(7, 30, 0, 0).toDate()).setParameter("endDate", day.withTime(19, 30, 0, 0).toDate()).getResultList());
    }

    @Test
    public void nursingReviewByOvernightShiftWithGroups() {
        EncounterImpl e = encounter();
        // A night shift from 19:30 to 7:30. The computed window checked below uses only these
        // times, placed on the review's applies-to date.
        CareShiftImpl night = new CareShiftImpl();
        night.setStartTime(new DateTime(2020, 1, 1, 19, 30).toDate());
        night.setEndTime(new DateTime(2020, 1, 1, 7, 30).toDate());
        persist(night);
        NursingReview review = new NursingReview();
        review.setEncounter(e);
        review.setReviewer(nurse);
        review.setShift(night);
        review.setAppliesTo(new DateTime(2024, 3, 5, 0, 0).toDate());
        // The constructor ties the group to the review, and the group is also added to the
        // review's list, so both sides are set before persisting.
        NursingReviewGroup g = new NursingReviewGroup(uid(), ReviewGroupType.FLUID_IO, review);
        review.getReviewGroups().add(g);
        // An element recorded against FluidIOImpl; the later isElementExistent check finds it by
        // the "f1" value.
        g.getGroupElements().add(new NursingReviewGroupElement(null, g, "f1", FluidIOImpl.class, "+Water", "sys", new Date()));
        NursingReviewNote note = new NursingReviewNote();
        note.setReviewGroup(g);
        note.setComment("stable");
        g.getNotes().add(note);
        persist(review);
        // A review with no shift must still be stored and returned by the encounter query.
        NursingReview unshifted = new NursingReview();
        unshifted.setEncounter(e);
        unshifted.setReviewer(nurse);
        unshifted.setAppliesTo(new DateTime(2024, 3, 6, 0, 0).toDate());
        persist(unshifted);
        em.flush();

        // The query is named by string here. Both reviews are returned, the earlier applies-to
        // date first.
        assertEquals(List.of(review, unshifted), em.createNamedQuery("NursingReview.FIND_BY_ENCOUNTER").setParameter("encounter", e).getResultList());
        // The start is the shift's start time on the applies-to date: 2024-03-05 19:30.
        assertEquals(new DateTime(2024, 3, 5, 19, 30).toDate(), review.getComputedStart());
        // The end time 7:30 is earlier than the start time, so the end moves to the next day:
        // 2024-03-06 07:30.
        assertEquals(new DateTime(2024, 3, 6, 7, 30).toDate(), review.getComputedEnd());
        // The fluid group is picked out by its FLUID_IO type; no vital-signs group was added, so
        // that getter returns null.
        assertSame(g, review.getFluidIoGroup());
        assertNull(review.getVitalSignsGroup());
        assertTrue(g.isElementExistent("f1"));
        // A null id gives false rather than an exception.
        assertFalse(g.isElementExistent(null));
        // Matching on reviewer and the exact applies-to date leaves only the shifted review.
        assertEquals(List.of(review), em.createNamedQuery(NursingReview.FIND_BY_ENCOUNTER_REVIEWER_DATE).setParameter("encounter", e)
                .setParameter("reviewer", nurse).setParameter("reviewDate", review.getAppliesTo()).getResultList());
        assertEquals(List.of(g), em.createNamedQuery(NursingReviewGroup.FIND_BY_REVIEW_TYPE).setParameter("review", review)
                .setParameter("groupType", ReviewGroupType.FLUID_IO).getResultList());
    }
    @Test
    public void drugRoundFindsAdministeredDoses() {
        EncounterImpl e = encounter();
        // A prescription ordered by the nurse, one supply of 2 tablets, and two administrations of
        // it, both timed now.
        PrescriptionImpl rx = new PrescriptionImpl();
        rx.setEncounter(e);
        rx.setOrderActor(nurse);
        persist(rx);
        DrugSupplyImpl drug = new DrugSupplyImpl();
        drug.setActId(uid());
        drug.setPrescription(rx);
        drug.setDrugName("Paracetamol");
        drug.setQuantity(2);
        drug.setUnitOfMeasurement("tab");
        persist(drug);
        DrugAdministrationImpl given = new DrugAdministrationImpl(), missed = new DrugAdministrationImpl();
        for (DrugAdministrationImpl a : new DrugAdministrationImpl[] {given, missed}) {
            a.setActId(uid());
            a.setDrugSupply(drug);
            a.setActualAdministeredTime(new Date());
            persist(a);
        }
        // These changes come after persist but before the flush, so the flush writes the new
        // state.
        given.setAdministered(true);
        missed.setStatus(StatusCode.CANCELLED);
        em.flush();
        // Setting administered gives status COMPLETED, and a cancelled administration reports not
        // administered.
        assertEquals(StatusCode.COMPLETED, given.getStatus());
        assertFalse(missed.isAdministered());
        // A window from the epoch to one minute ahead covers both administrations, and the
        // cancelled one is returned as well.
        assertEquals(2, em.createNamedQuery(DrugAdministrationImpl.FIND_BY_ENCOUNTER_DATES).setParameter("encounter", e)
                .setParameter("startDate", new Date(0)).setParameter("endDate", new Date(System.currentTimeMillis() + 60000)).getResultList().size());
        // For an administration, extractName gives a bold full name, a line break, then the drug
        // name, the quantity as a double (2.0) and the unit.
        assertEquals("<b>Ama Owusu</b><br/>Paracetamol - 2.0 tab", ReviewGroupElementUtil.extractName(given));
    }
}

/*
 * Stores and queries clinical templates, and checks who may see them and whether they apply to a
 * patient. Templates belong to one employee and can be shared with another employee, the borrower.
 * The tests find them by owner, element type, usage or borrower, and check that replacing a loaded
 * template's element list replaces its stored elements. Validation must reject a template with no
 * owner or no history type. Helpers build templates that are not yet persisted, and run named
 * queries from alternating parameter names and values. The last two tests need no database: one
 * checks TemplateUtils.appliesToPatient and one writes a template container to XML and reads it
 * back.
 */
package com.velrotro.hims.model;

import static org.junit.Assert.*;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.validation.ConstraintViolationException;
import javax.xml.bind.JAXBContext;

import org.junit.Test;

import com.velrotro.hims.model.clinical.activity.HistoryElementType;
import com.velrotro.hims.model.clinical.activity.hl7.DrugSupplyTemplateImpl;
import com.velrotro.hims.model.clinical.prescription.ChildAdult;
import com.velrotro.hims.model.clinical.prescription.PrescriptionTemplateImpl;
import com.velrotro.hims.model.clinical.prescription.UserSharedPrescriptionTemplate;
import com.velrotro.hims.model.employment.EmployeeImpl;
import com.velrotro.hims.model.organisation.HealthcareEnterpriseImpl;
import com.velrotro.hims.model.patient.PatientImpl;
import com.velrotro.hims.model.personal.Gender;
import com.velrotro.hims.model.template.*;

public class MedicalTemplatesTest extends PersistenceTestSupport {

    /**
     * Created on the first employee() call; JUnit makes a new test instance for each test method,
     * so every test gets its own enterprise, shared by all of its employees.
     */
    private HealthcareEnterpriseImpl enterprise;

    private EmployeeImpl employee() {
        if (enterprise == null) enterprise = persist(new HealthcareEnterpriseImpl());
        EmployeeImpl e = new EmployeeImpl();
        e.setHealthcareEnterprise(enterprise);
        return persist(e);
    }

    /**
     * Returns a template that is not persisted, so callers can persist it, break it or marshal it.
     * It starts shareable with DOCTOR usage and holds one element with code R51, linked on both
     * sides: the element points at the template and sits in its element list.
     */
    private HistoryTemplateImpl history(EmployeeImpl owner, String name, HistoryElementType type) {
        HistoryTemplateImpl t = new HistoryTemplateImpl(owner);
        t.setName(name);
        t.setElementType(type);
        t.setShareable(true);
        t.setTemplateUsage(TemplateUsage.DOCTOR);
        HistTemplElemImpl el = new HistTemplElemImpl();
        el.setCodeSystemId("ICD10");
        el.setConceptCode("R51");
        el.setName("Headache");
        el.setTemplate(t);
        t.getTemplateElements().add(el);
        return t;
    }

    /**
     * args are read in pairs as name then value; list(q, "owner", a, "type", t) sets two
     * parameters. An odd number of args fails at the last missing value.
     */
    private List<?> list(String query, Object... args) {
        javax.persistence.Query q = em.createNamedQuery(query);
        for (int i = 0; i < args.length; i += 2) q.setParameter((String) args[i], args[i + 1]);
        return q.getResultList();
    }

    /**
     * Casts the first row to Long, so it only suits queries that return a single count; an empty
     * result list throws instead of returning 0.
     */
    private long count(String query, Object... args) {
        return (Long) list(query, args).get(0);
    }

    @Test
    public void personalAndSharedTemplatesAreFoundByOwnerTypeAndBorrower() {
        EmployeeImpl a = employee(), b = employee();
        HistoryTemplateImpl pc = persist(history(a, "Fever", HistoryElementType.PRESENTING_COMPLAINTS));
        persist(history(a, "Family", HistoryElementType.FAMILY_HISTORY));
        // The template is already managed when it is made private, so the change reaches the
        // database at the next flush; b's template is therefore not shareable.
        persist(history(b, "Other", HistoryElementType.FAMILY_HISTORY)).setShareable(false);
        em.flush();
        // Owner a has the two templates persisted above: Fever and Family.
        assertEquals(2, count(HistoryTemplateImpl.COUNT_BY_OWNER, "owner", a));
        assertEquals(Arrays.asList(pc), list(HistoryTemplateImpl.FIND_BY_OWNER_TYPE, "owner", a, "type", HistoryElementType.PRESENTING_COMPLAINTS));
        // From b's side, a's shareable DOCTOR template is expected to be visible.
        assertTrue(list(HistoryTemplateImpl.FIND_BY_NOT_OWNER_USAGE, "owner", b, "templateUsage", TemplateUsage.DOCTOR).contains(pc));
        assertEquals("R51", ((HistTemplElemImpl) list(HistTemplElemImpl.FIND_BY_TEMPLATE, "template", pc).get(0)).getConceptCode());

        DiagnosisTemplate dx = new DiagnosisTemplate(a);
        dx.setName("Malaria");
        DiagnosisTemplElemImpl del = new DiagnosisTemplElemImpl();
        del.setName("Malaria");
        del.setConceptCode("B54");
        del.setTemplate(dx);
        dx.getTemplateElements().add(del);
        persist(dx);
        // The name is set after persist; the instance is managed, so the flush below still writes
        // it.
        LabRequestTemplate lab = persist(new LabRequestTemplate(a));
        lab.setName("FBC");
        persist(new SharedLabTemplate(lab, b));
        PrescriptionTemplateImpl rx = new PrescriptionTemplateImpl(a);
        rx.setName("Amoxicillin");
        DrugSupplyTemplateImpl drug = new DrugSupplyTemplateImpl();
        drug.setTemplate(rx);
        rx.getTemplateElements().add(drug);
        persist(rx);
        // Sharing rx with b gives b a borrowed prescription count of 1.
        persist(new UserSharedPrescriptionTemplate(rx, b));
        em.flush();
        assertEquals(Arrays.asList(del), list(DiagnosisTemplElemImpl.FIND_BY_TEMPLATE, "template", dx));
        assertEquals(lab, ((SharedLabTemplate) list(SharedLabTemplate.FIND_BY_BORROWER, "borrower", b).get(0)).getTemplate());
        assertEquals(1, count(UserSharedPrescriptionTemplate.COUNT_BY_BORROWER, "borrower", b));
        assertEquals(Arrays.asList(drug), list(DrugSupplyTemplateImpl.FIND_BY_USER_TEMPLATE, "prescriptionTemplate", rx));
        // The pattern is lower case while the name is "Amoxicillin", so a match needs a
        // case-insensitive query.
        assertTrue(list(PrescriptionTemplateImpl.BY_NAME, "name", "%amox%").contains(rx));
    }

    @Test
    public void elementsOfALoadedTemplateAreReplacedAndOnlySharedTemplatesAreCounted() {
        EmployeeImpl a = employee(), b = employee();
        HistoryTemplateImpl h = persist(history(a, "Fever", HistoryElementType.PRESENTING_COMPLAINTS));
        persist(history(b, "Private", HistoryElementType.FAMILY_HISTORY)).setShareable(false);
        em.flush();
        // Clearing makes the next find return a fresh instance loaded from the database, not the
        // object built above.
        em.clear();
        HistoryTemplateImpl loaded = em.find(HistoryTemplateImpl.class, h.getId());
        HistTemplElemImpl cough = new HistTemplElemImpl();
        cough.setCodeSystemId("ICD10");
        cough.setConceptCode("R05");
        cough.setName("Cough");
        cough.setTemplate(loaded);
        // The whole element list is swapped for a new list that holds only Cough; afterwards the
        // template is expected to have one stored element, R05, and R51 is gone.
        loaded.setTemplateElements(new ArrayList<>(Arrays.asList(cough)));
        em.flush();
        em.clear();
        List<?> elements = list(HistTemplElemImpl.FIND_BY_TEMPLATE, "template", loaded);
        assertEquals(1, elements.size());
        assertEquals("R05", ((HistTemplElemImpl) elements.get(0)).getConceptCode());
        // The count query is checked against the matching list query rather than a fixed number,
        // so the check holds whatever other templates the database holds.
        assertEquals(list(HistoryTemplateImpl.FIND_BY_NOT_OWNER, "owner", a).size(), count(HistoryTemplateImpl.COUNT_BY_NOT_OWNER, "owner", a));
    }

    @Test
    public void templatesWithoutOwnerOrHistoryTypeAreRejected() {
        // The no-argument constructor leaves the owner unset, which validation must reject.
        DiagnosisTemplate dx = new DiagnosisTemplate();
        dx.setName("No owner");
        try { persist(dx); em.flush(); fail(); } catch (ConstraintViolationException expected) { }
        // A history template with a null element type must also be rejected.
        try { persist(history(employee(), "No type", null)); em.flush(); fail(); } catch (ConstraintViolationException expected) { }
    }

    @Test
    public void templateAppliesByGenderAndAgeGroup() {
        PatientImpl p = new PatientImpl();
        p.setGender(Gender.FEMALE);
        // Subtracts 30 × 366 days, a little over thirty years. The 30L literal keeps the sum in
        // long: 30 × 366 × 24 × 3600 × 1000 = 948,672,000,000, which would overflow an int.
        p.setBirthDate(new Date(System.currentTimeMillis() - 30L * 366 * 24 * 3600 * 1000));
        assertTrue(TemplateUtils.appliesToPatient(applied(Gender.UNISEX, null), p));
        assertTrue(TemplateUtils.appliesToPatient(applied(Gender.FEMALE, ChildAdult.ADULT), p));
        assertFalse(TemplateUtils.appliesToPatient(applied(Gender.MALE, null), p));
        // A CHILD template is expected not to apply to a patient who is about thirty.
        assertFalse(TemplateUtils.appliesToPatient(applied(Gender.UNISEX, ChildAdult.CHILD), p));
        p.setBirthDate(null);
        // With no birth date, the same CHILD template applies; an unknown age does not exclude a
        // patient.
        assertTrue(TemplateUtils.appliesToPatient(applied(Gender.UNISEX, ChildAdult.CHILD), p));
    }

    /**
     * Builds a diagnosis template that is never persisted and sets only its gender and age group.
     */
    private MedicalTemplate applied(Gender gender, ChildAdult age) {
        DiagnosisTemplate t = new DiagnosisTemplate();
        t.setGenderApplied(gender);
        t.setAgeGroup(age);
        return t;
    }

    @Test
    public void personalTemplatesAreWrittenAndReadBackAsXml() throws Exception {
        // The owner is null because this template is only marshalled to XML and never persisted.
        HistoryTemplateImpl h = history(null, "Fever", HistoryElementType.SYSTEM_REVIEW);
        h.setGenderApplied(Gender.FEMALE);
        h.setAgeGroup(ChildAdult.CHILD);
        h.setTemplateUsage(TemplateUsage.NURSE);
        PrescriptionTemplateImpl rx = new PrescriptionTemplateImpl();
        rx.setName("Paracetamol");
        rx.setGenderApplied(Gender.MALE);
        PersonalTemplatesContainer c = new PersonalTemplatesContainer();
        c.setHistoryTemplates(Arrays.asList(h));
        c.setPrescriptionTemplates(Arrays.asList(rx));
        c.setDiagnosisTemplates(Arrays.asList(applied(Gender.UNISEX, ChildAdult.ADULT)));
        // The context is built from the container class, and the same context marshals to a string
        // and unmarshals it back.
        JAXBContext ctx = JAXBContext.newInstance(PersonalTemplatesContainer.class);
        StringWriter out = new StringWriter();
        ctx.createMarshaller().marshal(c, out);
        PersonalTemplatesContainer back = (PersonalTemplatesContainer) ctx.createUnmarshaller().unmarshal(new StringReader(out.toString()));
        HistoryTemplateImpl h2 = (HistoryTemplateImpl) back.getHistoryTemplates().get(0);
        // history() set shareable to true, yet the read-back value is expected to be false.
        assertEquals(Arrays.asList("Fever", Gender.FEMALE, ChildAdult.CHILD, TemplateUsage.NURSE, HistoryElementType.SYSTEM_REVIEW, false),
                Arrays.asList(h2.getName(), h2.getGenderApplied(), h2.getAgeGroup(), h2.getTemplateUsage(), h2.getElementType(), h2.isShareable()));
        assertEquals("R51", ((HistTemplElemImpl) h2.getTemplateElements().get(0)).getConceptCode());
        assertEquals(Gender.MALE, back.getPrescriptionTemplates().get(0).getGenderApplied());
        assertEquals(ChildAdult.ADULT, back.getDiagnosisTemplates().get(0).getAgeGroup());
    }
}

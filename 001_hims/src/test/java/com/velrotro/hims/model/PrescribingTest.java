/*
 * Exercises prescribing and dispensing: prescriptions with drug supplies, dispensing records, NHIS
 * pricing, dose text, pending-prescription queries, deleting a dispensing record, enum message
 * keys, validation and templates. prescription() builds the enterprise, facility, department,
 * patient and encounter. It keeps the patient, facility and encounter in fields that later queries
 * use, and returns the prescription unpersisted so a test can add supplies first. supply() links
 * each supply to its prescription in both directions, so persisting the prescription is expected
 * to store its supplies.
 */
package com.velrotro.hims.model;

import static org.junit.Assert.*;

import com.velrotro.hims.model.clinical.activity.EncounterImpl;
import com.velrotro.hims.model.clinical.activity.hl7.DrugSupplyImpl;
import com.velrotro.hims.model.clinical.activity.hl7.DrugSupplyTemplateImpl;
import com.velrotro.hims.model.clinical.activity.hl7.tables.AdministrativeMethod;
import com.velrotro.hims.model.clinical.activity.hl7.tables.RouteOfAdministration;
import com.velrotro.hims.model.clinical.prescription.*;
import com.velrotro.hims.model.employment.EmployeeImpl;
import com.velrotro.hims.model.organisation.DepartmentImpl;
import com.velrotro.hims.model.organisation.HealthcareEnterpriseImpl;
import com.velrotro.hims.model.organisation.StoreImpl;
import com.velrotro.hims.model.organisation.TreatmentFacilityImpl;
import com.velrotro.hims.model.patient.PatientImpl;
import com.velrotro.hims.model.product.ProductImpl;
import com.velrotro.hims.model.product.StoreProductImpl;
import com.velrotro.hims.model.xml.bridges.NHIS.Medicine;
import java.math.BigDecimal;
import java.util.List;
import java.util.UUID;
import java.util.stream.Stream;
import javax.validation.ConstraintViolationException;
import org.junit.Test;

public class PrescribingTest extends PersistenceTestSupport {

    /**
     * All three are set by prescription() and are null until it runs.
     */
    private PatientImpl patient;
    private TreatmentFacilityImpl facility;
    private EncounterImpl encounter;

    /**
     * The department name is fixed because the pending-count query below matches departments by
     * the pattern "%pharmacy%".
     */
    private PrescriptionImpl prescription() {
        HealthcareEnterpriseImpl ent = persist(new HealthcareEnterpriseImpl());
        facility = facility(ent);
        DepartmentImpl dept = new DepartmentImpl();
        dept.setDepartmentId("OPD");
        dept.setDepartmentName("Pharmacy OPD");
        dept.setTreatmentFacility(facility);
        persist(dept);
        patient = new PatientImpl();
        patient.setFirstName("Ama");
        patient.setLastName("Mensah");
        patient.setPatientId(uid());
        patient.setHealthcareEnterprise(ent);
        persist(patient);
        encounter = new EncounterImpl();
        encounter.setDepartment(dept);
        encounter.setActId(uid());
        // setSubject is called on the participation as returned, without a cast.
        encounter.getParticipation().setSubject(patient);
        persist(encounter);
        PrescriptionImpl rx = new PrescriptionImpl();
        rx.setEncounter(encounter);
        return rx;
    }

    /**
     * Each supply uses the first constant of the frequency, day-period and duration-period enums,
     * so the expected dose text below is built from the same values.
     */
    private DrugSupplyImpl supply(PrescriptionImpl rx, String drug, double qty, int days) {
        DrugSupplyImpl s = new DrugSupplyImpl();
        s.setDrugName(drug);
        s.setActId(uid());
        s.setQuantity(qty);
        s.setUnitOfMeasurement("tab");
        s.setFrequency(MedicationFrequency.values()[0]);
        s.setDayPeriod(MedicationDayPeriod.values()[0]);
        s.setDuration(days);
        s.setDurationPeriod(MedicationDurationPeriod.values()[0]);
        s.setPrescription(rx);
        rx.getDrugSupplys().add(s);
        return s;
    }

    /**
     * Persists a medicine with the given code and a price parsed exactly from the string, for
     * example "2.50".
     */
    private Medicine medicine(String code, String price) {
        Medicine m = new Medicine();
        m.setCode(code);
        m.setGenericName("Paracetamol " + code);
        m.setPriceInGhc(new BigDecimal(price));
        return persist(m);
    }

    @Test
    public void prescribeDispenseAndPriceByNhis() {
        PrescriptionImpl rx = prescription();
        DrugSupplyImpl para = supply(rx, "Paracetamol", 2, 5);
        DrugSupplyImpl amox = supply(rx, "Amoxicillin", 2.5, 7);
        // Both supplies are stored through the prescription.
        persist(rx);
        DispensingRecordImpl rec = new DispensingRecordImpl();
        rec.setDrugSupply(para);
        // The NHIS quantity 4.0, not the prescribed 2, is the quantity that gets priced.
        rec.setNhisQty(4.0);
        para.setDispensingRecord(rec);
        persist(rec);
        // Pricing at 2.50 with NHIS quantity 4.0 gives the expected cost 4.0 times 2.50 = 10.0 and
        // a unit price of 2.5.
        para.updateNHIS(medicine(uid(), "2.50"));
        commit();

        DrugSupplyImpl back = em.find(DrugSupplyImpl.class, para.getId());
        assertEquals(10.0, back.getCost(), 1e-9);
        assertEquals(2.5, back.getUnitPrice(), 1e-9);
        // amox has no dispensing record, so its cost stays 0.
        assertEquals(0.0, em.find(DrugSupplyImpl.class, amox.getId()).getCost(), 1e-9);
        // The dose text is quantity and unit, frequency, day period, " , ", then duration and
        // duration period. A whole quantity such as 2.0 prints as "2", while 2.5 keeps its
        // fraction.
        assertEquals("2 tab " + MedicationFrequency.values()[0] + " " + MedicationDayPeriod.values()[0]
                + " , 5 " + MedicationDurationPeriod.values()[0], back.getDoseDetails());
        assertTrue(em.find(DrugSupplyImpl.class, amox.getId()).getDoseDetails().startsWith("2.5 tab"));

        // The prescription counts as pending for this patient at this facility and carries both
        // supplies.
        List<?> pending = em.createNamedQuery(PrescriptionImpl.PATIENT_PENDING_PRESCRIPTIONS)
                .setParameter("patient", em.find(PatientImpl.class, patient.getId()))
                .setParameter("facility", em.find(TreatmentFacilityImpl.class, facility.getId())).getResultList();
        assertEquals(1, pending.size());
        assertEquals(2, ((PrescriptionImpl) pending.get(0)).getDrugSupplys().size());
        assertEquals(2, em.createNamedQuery(DrugSupplyImpl.BY_PATIENT)
                .setParameter("patient", em.find(PatientImpl.class, patient.getId())).getResultList().size());
        // Lower-case name and department patterns still match the stored mixed-case values, so the
        // count query matches ignoring case.
        assertEquals(1L, em.createNamedQuery(PrescriptionImpl.PENDING_PRESCRIPTIONS_COUNT)
                .setParameter("firstName", "ama").setParameter("lastName", "mens%")
                .setParameter("facility", em.find(TreatmentFacilityImpl.class, facility.getId()))
                .setParameter("department", "%pharmacy%").getSingleResult());
    }

    @Test
    public void nhisPricingSkipsNullMedicineAndMissingRecord() {
        // A supply without a dispensing record ignores the medicine's price and keeps cost 0.
        DrugSupplyImpl s = supply(prescription(), "Zinc", 1, 3);
        s.updateNHIS(medicine(uid(), "3.00"));
        assertEquals(0.0, s.getCost(), 1e-9);
        DispensingRecordImpl rec = new DispensingRecordImpl();
        rec.setNhisQty(2.0);
        rec.setCost(7.0);
        s.setDispensingRecord(rec);
        // With a record but a null medicine, the record's own cost of 7.0 is kept.
        s.updateNHIS(null);
        assertEquals(7.0, s.getCost(), 1e-9);
        // A supply sourced from consumables gives empty dose text.
        s.setDrugSupplySource(DrugSupplySource.CONSUMABLES);
        assertEquals("", s.getDoseDetails());
    }

    // Deleting a dispensing record leaves its store product and its dispenser in place.
    @Test
    public void deletingADispensingRecordKeepsItsStoreProductAndDispenser() {
        PrescriptionImpl rx = prescription();
        DispensingRecordImpl rec = new DispensingRecordImpl();
        rec.setDrugSupply(supply(rx, "Paracetamol", 2, 5));
        persist(rx);
        ProductImpl drug = new ProductImpl();
        drug.setName("Paracetamol");
        drug.setFacility(facility);
        // Built from a persisted store, a persisted product and a null third argument.
        StoreProductImpl sp = persist(new StoreProductImpl(persist(new StoreImpl()), persist(drug), null));
        rec.setStoreProduct(sp);
        EmployeeImpl pharmacist = new EmployeeImpl();
        pharmacist.setHealthcareEnterprise(patient.getHealthcareEnterprise());
        rec.setDispensedBy(persist(pharmacist));
        persist(rec);
        // The flush puts the record in the database before remove; the second flush sends the
        // delete.
        em.flush();
        em.remove(rec);
        em.flush();
        // Both linked rows are still found, so removing the record does not cascade to them.
        assertNotNull(em.find(StoreProductImpl.class, sp.getId()));
        assertNotNull(em.find(EmployeeImpl.class, pharmacist.getId()));
    }

    // A screen shows each administration method and route by its message key; only SUPPOSITORY shares RECTAL's.
    @Test
    public void administrationMethodsAndRoutesHaveTheirOwnMessageKeys() {
        // A distinct count equal to the number of constants means every method key is unique; for
        // routes it is one fewer, so exactly one pair of routes shares a key.
        assertEquals(AdministrativeMethod.values().length, Stream.of(AdministrativeMethod.values()).map(AdministrativeMethod::getMessageKey).distinct().count());
        assertEquals(RouteOfAdministration.values().length - 1, Stream.of(RouteOfAdministration.values()).map(RouteOfAdministration::getMessageKey).distinct().count());
    }

    /**
     * Passes only if persisting or flushing a record with no drug supply fails bean validation.
     */
    @Test(expected = ConstraintViolationException.class)
    public void dispensingRecordNeedsDrugSupply() {
        persist(new DispensingRecordImpl());
        em.flush();
    }

    @Test
    public void templatesFoundByOwnerAndShareability() {
        PrescriptionTemplateImpl pt = new PrescriptionTemplateImpl();
        // A random suffix makes the name unique, so BY_NAME finds only this template.
        pt.setName("Malaria " + UUID.randomUUID());
        DrugSupplyTemplateImpl line = new DrugSupplyTemplateImpl();
        line.setDrugName("Artemether");
        line.setTemplate(pt);
        pt.getTemplateElements().add(line);
        persist(pt);
        DispensingTemplateImpl dt = new DispensingTemplateImpl();
        dt.setName("Store kit");
        DrugSupplyTemplateImpl dline = new DrugSupplyTemplateImpl();
        // This line has no drug name; the test checks only how many elements the template has.
        dline.setTemplate(dt);
        dt.getTemplateElements().add(dline);
        persist(dt);
        // Commit and clear, so the templates and their elements load from the database.
        commit();
        // The lower-cased name still matches, so BY_NAME ignores case.
        List<?> byName = em.createNamedQuery(PrescriptionTemplateImpl.BY_NAME)
                .setParameter("name", pt.getName().toLowerCase()).getResultList();
        assertEquals(1, byName.size());
        assertEquals("Artemether", ((DrugSupplyTemplateImpl) ((PrescriptionTemplateImpl) byName.get(0))
                .getTemplateElements().get(0)).getDrugName());
        // The test sets no sharing flag; the prescription template is expected to be missing from
        // its sharable list, and the dispensing template present in its own.
        assertFalse(em.createNamedQuery(PrescriptionTemplateImpl.SHARABLE_TEMPLATES).getResultList()
                .contains(em.find(PrescriptionTemplateImpl.class, pt.getId())));
        DispensingTemplateImpl dback = em.find(DispensingTemplateImpl.class, dt.getId());
        assertTrue(em.createNamedQuery(DispensingTemplateImpl.SHARABLE_TEMPLATES).getResultList().contains(dback));
        assertEquals(1, dback.getTemplateElements().size());
    }
}

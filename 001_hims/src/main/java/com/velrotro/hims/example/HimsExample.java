/*
 * Builds a JPA factory from the "hims" unit, writes one linked set of records in a single
 * transaction, then reads part of it back through named queries and prints it. main gathers
 * optional overrides and owns the factory, and run owns the entity manager. The helpers patient
 * and item only build, link and persist one entity each inside run's open transaction, so they
 * belong between begin and commit. Clearing the persistence context after the commit makes the
 * read half load rows from the database instead of reusing the instances just written.
 */
package com.velrotro.hims.example;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import com.velrotro.hims.model.clinical.activity.EncounterImpl;
import com.velrotro.hims.model.organisation.DepartmentImpl;
import com.velrotro.hims.model.organisation.HealthcareEnterpriseImpl;
import com.velrotro.hims.model.organisation.TreatmentFacilityImpl;
import com.velrotro.hims.model.patient.billing.BillItemType;
import com.velrotro.hims.model.patient.PatientImpl;
import com.velrotro.hims.model.patient.billing.BillImpl;
import com.velrotro.hims.model.patient.billing.BillItem;
import com.velrotro.hims.model.patient.billing.BillItemImpl;
import com.velrotro.hims.model.personal.Gender;

/**
 * Example: starts the persistence unit "hims" (the connection may be given as system properties
 * javax.persistence.jdbc.url/user/password), persists a facility, two patients and an encounter
 * with a bill of two items, and prints what some named queries read back.
 */
public class HimsExample {

    public static void main(String[] args) {
        // Only properties that are actually set are copied, so an unset one falls back to the
        // persistence unit's own configuration instead of being overridden with null.
        Map<String, String> settings = new HashMap<>();
        for (String key : new String[]{"javax.persistence.jdbc.url", "javax.persistence.jdbc.user",
                "javax.persistence.jdbc.password", "hibernate.search.default.indexBase"}) {
            if (System.getProperty(key) != null) {
                settings.put(key, System.getProperty(key));
            }
        }
        EntityManagerFactory factory = Persistence.createEntityManagerFactory("hims", settings);
        // The factory is closed in the finally block whether or not run completes normally.
        try {
            run(factory.createEntityManager());
        } finally {
            factory.close();
        }
    }

    private static void run(EntityManager em) {
        // Each entity that another refers to is persisted in this same transaction, so none is
        // still transient when the commit flushes the links between them.
        em.getTransaction().begin();

        HealthcareEnterpriseImpl enterprise = new HealthcareEnterpriseImpl();
        em.persist(enterprise);
        TreatmentFacilityImpl facility = new TreatmentFacilityImpl();
        facility.setFacilityId("FAC-1");
        facility.setFacilityName("Example Hospital");
        facility.setHealthcareEnterprise(enterprise);
        em.persist(facility);
        DepartmentImpl department = new DepartmentImpl();
        department.setDepartmentId("OPD");
        department.setDepartmentName("Out-patients");
        department.setTreatmentFacility(facility);
        em.persist(department);

        // Only the first patient is kept, since it becomes the encounter's subject and the
        // parameter of the encounter query; the second gives the facility query two patients to
        // return.
        PatientImpl ama = patient(em, enterprise, facility, "P-1", "Ama", "Mensah", Gender.FEMALE);
        patient(em, enterprise, facility, "P-2", "Kofi", "Boateng", Gender.MALE);

        EncounterImpl encounter = new EncounterImpl();
        encounter.setActId("ENC-1");
        encounter.setDepartment(department);
        encounter.getParticipation().setSubject(ama);
        em.persist(encounter);

        BillImpl bill = new BillImpl();
        bill.setEncounter(encounter);
        em.persist(bill);
        // Each item's cost is worked out as it is created: 1 x 50.0 gives 50.0, and 20 x 0.5 gives
        // 10.0.
        item(em, bill, "Consultation", BillItemType.CONSULTATION, 1, 50.0);
        item(em, bill, "Paracetamol 500mg", BillItemType.DRUG, 20, 0.5);
        em.getTransaction().commit();
        // Detaches every managed entity; facility and ama stay usable as query parameters, which
        // JPA matches by their ids.
        em.clear();

        List<PatientImpl> patients = em.createNamedQuery(PatientImpl.BY_CURRENT_FACILITY, PatientImpl.class)
                .setParameter("currentFacility", facility).getResultList();
        System.out.println("Patients of " + facility.getFacilityName() + ": " + patients);
        List<EncounterImpl> encounters = em.createNamedQuery(EncounterImpl.BY_PATIENT, EncounterImpl.class)
                .setParameter("patient", ama).getResultList();
        System.out.println("Encounters of " + ama.getFullName() + ": " + encounters.size());
        // getSingleResult expects exactly one bill for the encounter and throws otherwise, and
        // encounters.get(0) needs at least one encounter to have been found.
        BillImpl stored = em.createNamedQuery(BillImpl.BY_ENCOUNTER, BillImpl.class)
                .setParameter("encounter", encounters.get(0)).getSingleResult();
        for (BillItem billItem : stored.getBillItems()) {
            System.out.println("  " + billItem.getItemName() + ": " + billItem.getQuantity() + " x "
                    + billItem.getUnitPrice() + " = " + billItem.getCost());
        }
        // Runs before the totals are printed, so the figures shown are the ones recomputeCosts
        // produces on the reloaded bill.
        stored.recomputeCosts();
        System.out.println("Bill total: " + stored.getBillCost() + ", drugs: " + stored.getDrugsCost()
                + ", billed to: " + stored.getBilledTo().getFullName());
        em.close();
    }

    private static PatientImpl patient(EntityManager em, HealthcareEnterpriseImpl enterprise,
            TreatmentFacilityImpl facility, String patientId, String firstName, String lastName, Gender gender) {
        PatientImpl patient = new PatientImpl();
        patient.setPatientId(patientId);
        patient.setFirstName(firstName);
        patient.setLastName(lastName);
        patient.setGender(gender);
        patient.setHealthcareEnterprise(enterprise);
        patient.setFacility(facility);
        em.persist(patient);
        return patient;
    }

    private static void item(EntityManager em, BillImpl bill, String name, BillItemType type,
            double quantity, double unitPrice) {
        BillItemImpl item = new BillItemImpl();
        item.setBill(bill);
        item.setItemName(name);
        item.setBillItemType(type);
        item.setQuantity(quantity);
        item.setUnitPrice(unitPrice);
        // Cost is set once here as quantity times unit price; changing either value later does not
        // update it in this code.
        item.setCost(quantity * unitPrice);
        // The patient comes from the bill rather than from a parameter, so it is whatever
        // getBilledTo returns at this point.
        item.setPatient(bill.getBilledTo());
        em.persist(item);
    }
}

package com.velrotro.hims.model;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.junit.After;
import org.junit.Before;

import com.velrotro.hims.model.organisation.HealthcareEnterpriseImpl;
import com.velrotro.hims.model.organisation.TreatmentFacilityImpl;

/**
 * Starts the persistence unit "hims" once for all tests (connection settings may be overridden by
 * the system properties of the same name) and gives each test an entity manager in a transaction
 * that is rolled back afterwards unless the test commits it.
 */
public abstract class PersistenceTestSupport {

    private static EntityManagerFactory factory;

    protected EntityManager em;

    public static synchronized EntityManagerFactory factory() {
        if (factory == null) {
            Map<String, String> settings = new HashMap<>();
            settings.put("hibernate.search.default.indexBase", "target/hims-index");
            for (String key : new String[]{"javax.persistence.jdbc.url", "javax.persistence.jdbc.user",
                    "javax.persistence.jdbc.password"}) {
                if (System.getProperty(key) != null) {
                    settings.put(key, System.getProperty(key));
                }
            }
            factory = Persistence.createEntityManagerFactory("hims", settings);
        }
        return factory;
    }

    @Before
    public void begin() {
        em = factory().createEntityManager();
        em.getTransaction().begin();
    }

    @After
    public void end() {
        if (em.getTransaction().isActive()) {
            em.getTransaction().rollback();
        }
        em.close();
    }

    protected <T> T persist(T entity) {
        em.persist(entity);
        return entity;
    }

    protected static String uid() {
        return UUID.randomUUID().toString();
    }

    /** A persisted facility with a unique facility id, in the given enterprise (which may be null). */
    protected TreatmentFacilityImpl facility(HealthcareEnterpriseImpl enterprise) {
        TreatmentFacilityImpl facility = new TreatmentFacilityImpl();
        facility.setFacilityId(uid());
        facility.setHealthcareEnterprise(enterprise);
        return persist(facility);
    }

    /** Commits what the test wrote and opens a new transaction. */
    protected void commit() {
        em.getTransaction().commit();
        em.clear();
        em.getTransaction().begin();
    }
}

/*
 * Both tests use em and factory() from PersistenceTestSupport. The first walks the metamodel,
 * queries each entity annotated with @Entity through its own short-lived EntityManager, and
 * records the deepest cause of each failure. The second removes the view names the database
 * reports from a fixed list. Problems are gathered into a list that is asserted equal to an empty
 * one, so a single failing run names every broken entity or absent view.
 */
package com.velrotro.hims.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.metamodel.EntityType;

import org.hibernate.proxy.HibernateProxy;
import org.junit.Test;

import com.velrotro.hims.model.patient.PatientImpl;

/** The unit starts with every entity and named query, each entity's table or view reads, lazy proxies work, and the views exist. */
public class StartTest extends PersistenceTestSupport {

    @Test
    public void everyEntityReadsFromItsTableOrView() {
        List<String> failures = new ArrayList<>();
        int entities = 0;
        for (EntityType<?> type : em.getMetamodel().getEntities()) {
            if (type.getJavaType() == null || !type.getJavaType().isAnnotationPresent(Entity.class)) {
                continue; // an Envers audit entity
            }
            entities++;
            // A separate manager per entity keeps one failed query from affecting the reads that
            // follow. Closing it in finally still happens when the query throws.
            EntityManager reader = factory().createEntityManager();
            try {
                // One row is enough, because the select still maps every column, so a missing
                // table, view or column fails here.
                reader.createQuery("select e from " + type.getName() + " e").setMaxResults(1).getResultList();
            } catch (RuntimeException e) {
                Throwable cause = e;
                // Walks to the deepest cause, so a wrapped database error reports its own message
                // instead of the wrapper's.
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(type.getName() + ": " + cause.getMessage());
            } finally {
                reader.close();
            }
        }
        assertEquals(new ArrayList<String>(), failures);
        assertTrue("entities: " + entities, entities > 300);
        assertTrue(em.getReference(PatientImpl.class, "none") instanceof HibernateProxy);
    }

    @Test
    public void theReadOnlyEntitiesReadFromViews() {
        List<String> missing = new ArrayList<>(Arrays.asList("care_activity_observation", "daily_clinician_summary",
                "fluid_io_state", "ready_dispatch_view", "claim_dispatch_state", "product_bulletin", "product_lot_stock",
                "product_lot_stock_available", "store_product_lot_stock_unexpired", "store_product_stock",
                "storeproduct_month_raw", "store_product_running_stock", "store_running_summary", "facility_running_stock",
                "facility_running_summary", "store_monthly_consolidated", "monthly_nhis_drugs_revenue",
                "monthly_non_nhis_drugs_revenue", "diagnosis_view", "patient_bill_view", "encounter_record", "patient_record"));
        missing.removeAll(em.createNativeQuery("select table_name from information_schema.views"
                + " where table_schema = current_schema()").getResultList());
        assertEquals(new ArrayList<String>(), missing);
    }
}

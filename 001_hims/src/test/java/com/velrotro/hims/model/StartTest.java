package com.velrotro.hims.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.metamodel.EntityType;

import org.junit.Test;

/** J00: the unit starts with every entity and named query, and each entity's table or view reads. */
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
            EntityManager reader = factory().createEntityManager();
            try {
                reader.createQuery("select e from " + type.getName() + " e").setMaxResults(1).getResultList();
            } catch (RuntimeException e) {
                Throwable cause = e;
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
    }
}

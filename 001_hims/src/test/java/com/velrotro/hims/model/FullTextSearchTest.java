/*
 * Checks full-text indexing through Hibernate Search. Every class listed by IndexedClasses must be
 * registered with the search factory, and keyword queries on entity fields, nested paths and
 * collections must find persisted patients, funding links and enterprises. Entities become
 * findable only after commit, not after flush. Every searched value carries the tok suffix, so a
 * query only matches rows written by the same test.
 */
package com.velrotro.hims.model;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;

import org.hibernate.search.jpa.FullTextEntityManager;
import org.hibernate.search.jpa.Search;
import org.hibernate.search.query.dsl.QueryBuilder;
import org.junit.Test;

import com.velrotro.hims.model.organisation.HealthcareEnterpriseImpl;
import com.velrotro.hims.model.patient.PatientFundingProviderImpl;
import com.velrotro.hims.model.patient.PatientImpl;

public class FullTextSearchTest extends PersistenceTestSupport {

    /**
     * Random suffix made of "x" and the first eight characters of uid(), appended to every value
     * that is searched for.
     */
    private final String tok = "x" + uid().substring(0, 8);

    /**
     * Builds a keyword query on one field of the given entity type. ignoreFieldBridge passes the
     * text to the query without converting it through the field's bridge.
     */
    private List<?> find(Class<?> type, String field, String text) {
        FullTextEntityManager ft = Search.getFullTextEntityManager(em);
        QueryBuilder qb = ft.getSearchFactory().buildQueryBuilder().forEntity(type).get();
        return ft.createFullTextQuery(qb.keyword().onField(field).ignoreFieldBridge().matching(text).createQuery(), type).getResultList();
    }

    /**
     * Patient id, last name and town all carry tok. The funding link is also added to the
     * patient's own collection, so its card id can be searched under patientFundingProviders.
     */
    private PatientImpl patient(HealthcareEnterpriseImpl he, String name, String card) {
        PatientImpl p = new PatientImpl();
        p.setHealthcareEnterprise(he);
        p.setPatientId(name + "-" + tok);
        p.setLastName(name + tok);
        AddressImpl a = new AddressImpl();
        a.setTown("Kumasi" + tok);
        p.setResidentialAddress(a);
        persist(p);
        PatientFundingProviderImpl f = new PatientFundingProviderImpl();
        f.setPatient(p);
        f.setInsuranceCardId(card + tok);
        p.getPatientFundingProviders().add(persist(f));
        return p;
    }

    @Test
    public void everyIndexedClassIsRegisteredWithTheSearchFactory() {
        for (IndexedClasses c : IndexedClasses.asList()) {
            assertTrue(c.name(), Search.getFullTextEntityManager(em).getSearchFactory().getIndexedTypes().contains(c.getKey()));
        }
    }

    @Test
    public void persistedEntitiesAreFoundOnTheirFieldsOnceCommitted() {
        HealthcareEnterpriseImpl he = new HealthcareEnterpriseImpl();
        he.setEnterpriseId("ENT" + tok);
        persist(he);
        PatientImpl ama = patient(he, "Mensah", "NHIS"), kofi = patient(he, "Boateng", "GLICO");
        em.flush();
        // After flush but before commit, the index is expected to hold no entry for these
        // patients.
        assertEquals(0, find(PatientImpl.class, "residentialAddress.town", "Kumasi" + tok).size());
        commit();
        // The lowercase "boateng" still matches lastName, while patientId matches only with its
        // original case, as the next check shows.
        assertEquals(Arrays.asList(kofi.getId()), ids(find(PatientImpl.class, "lastName", "boateng" + tok)));
        assertEquals(Arrays.asList(ama.getId()), ids(find(PatientImpl.class, "patientId", "Mensah-" + tok)));
        assertEquals(0, find(PatientImpl.class, "patientId", "mensah-" + tok).size());
        assertEquals(Arrays.asList(kofi.getId()), ids(find(PatientImpl.class, "patientFundingProviders", "GLICO" + tok)));
        assertEquals(2, find(PatientImpl.class, "residentialAddress.town", "Kumasi" + tok).size());
        assertEquals(2, find(PatientImpl.class, "healthcareEnterprise.enterpriseId", "ENT" + tok).size());
        assertEquals(Arrays.asList(he.getId()), ids(find(HealthcareEnterpriseImpl.class, "enterpriseId", "ENT" + tok)));
        assertEquals(1, find(PatientFundingProviderImpl.class, "insuranceCardId", "NHIS" + tok).size());
    }

    /**
     * Maps search hits to their ids so they can be compared with a plain list equality.
     */
    private List<Object> ids(List<?> found) {
        return Arrays.asList(found.stream().map(o -> ((Model) o).getId()).toArray());
    }
}

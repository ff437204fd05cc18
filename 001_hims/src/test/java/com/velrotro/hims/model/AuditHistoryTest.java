/*
 * Checks the Hibernate Envers history of two entities. Each change is committed on its own so that
 * it becomes a separate revision. AuditReader then reads back the revision list, the entity state
 * at each revision and the revision types, including a removal whose revision reads the entity as
 * null.
 */
package com.velrotro.hims.model;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.hibernate.envers.AuditReader;
import org.hibernate.envers.AuditReaderFactory;
import org.hibernate.envers.RevisionType;
import org.hibernate.envers.query.AuditEntity;
import org.junit.Test;

import com.velrotro.hims.model.organisation.HealthcareEnterpriseImpl;
import com.velrotro.hims.model.organisation.OrganisationImpl;
import com.velrotro.hims.model.patient.PatientImpl;

public class AuditHistoryTest extends PersistenceTestSupport {

    @Test
    public void anEntityChangedTwiceHasThreeRevisionsReadBackWithTheirValues() {
        OrganisationImpl org = new OrganisationImpl();
        org.setOrganisationCode("GHS");
        org.setOrganisationName("Ghana Health");
        persist(org);
        // Envers makes one revision per transaction, so each change is committed separately;
        // changes in one transaction would merge into one revision.
        commit();
        em.find(OrganisationImpl.class, org.getId()).setOrganisationName("Ghana Health Service");
        commit();
        em.find(OrganisationImpl.class, org.getId()).setOrganisationCode("GHS-1");
        commit();
        AuditReader reader = AuditReaderFactory.get(em);
        List<Number> revs = reader.getRevisions(OrganisationImpl.class, org.getId());
        assertEquals(3, revs.size());
        OrganisationImpl first = reader.find(OrganisationImpl.class, org.getId(), revs.get(0));
        OrganisationImpl second = reader.find(OrganisationImpl.class, org.getId(), revs.get(1));
        assertEquals(Arrays.asList("GHS", "Ghana Health", "GHS", "Ghana Health Service"), Arrays.asList(first.getOrganisationCode(),
                first.getOrganisationName(), second.getOrganisationCode(), second.getOrganisationName()));
        // false asks for rows of entity, revision entity and revision type, and true includes
        // deleted entities; index 2 of each row is the type.
        List<Object[]> rows = reader.createQuery().forRevisionsOfEntity(OrganisationImpl.class, false, true)
                .add(AuditEntity.id().eq(org.getId())).addOrder(AuditEntity.revisionNumber().asc()).getResultList();
        assertEquals(Arrays.asList(RevisionType.ADD, RevisionType.MOD, RevisionType.MOD), Arrays.asList(rows.get(0)[2], rows.get(1)[2], rows.get(2)[2]));
        assertEquals("GHS-1", ((OrganisationImpl) rows.get(2)[0]).getOrganisationCode());
        // A revision number one below the first comes before the entity existed, so find returns
        // null.
        assertNull(reader.find(OrganisationImpl.class, org.getId(), revs.get(0).intValue() - 1));
    }

    @Test
    public void aPatientsRevisionsKeepItsPersonFieldsAndARemovalIsRecorded() {
        HealthcareEnterpriseImpl he = persist(new HealthcareEnterpriseImpl());
        PatientImpl p = new PatientImpl();
        p.setHealthcareEnterprise(he);
        p.setPatientId("AUD-" + p.getElementId());
        p.setLastName("Owusu");
        persist(p);
        commit();
        em.find(PatientImpl.class, p.getId()).setLastName("Owusu-Ansah");
        commit();
        em.remove(em.find(PatientImpl.class, p.getId()));
        commit();
        AuditReader reader = AuditReaderFactory.get(em);
        List<Number> revs = reader.getRevisions(PatientImpl.class, p.getId());
        assertEquals(3, revs.size());
        PatientImpl before = reader.find(PatientImpl.class, p.getId(), revs.get(0));
        // The first revision keeps the inherited person name, the patient id and the enterprise
        // link.
        assertEquals(Arrays.asList("Owusu", p.getPatientId(), he.getId()), Arrays.asList(before.getLastName(), before.getPatientId(), before.getHealthcareEnterprise().getId()));
        assertEquals("Owusu-Ansah", reader.find(PatientImpl.class, p.getId(), revs.get(1)).getLastName());
        // The third revision is the removal, and reading the entity at that revision gives null.
        assertNull(reader.find(PatientImpl.class, p.getId(), revs.get(2)));
        // An unknown id yields an empty revision list rather than an error.
        assertEquals(Collections.emptyList(), reader.getRevisions(PatientImpl.class, "no-such-patient"));
    }
}

/*
 * Tests the clinical organiser model in two ways. First, organisers and their typed components
 * (numeric ranges or value sets) are persisted and read back through named queries. Second, the
 * XML export containers are marshalled with JAXB and unmarshalled again by roundTrip(). A
 * per-instance random tag goes into subsection and name values, so the counting queries match only
 * rows made by the current test. The remaining tests cover copyInto() merging one component into
 * another, the unique component name within an organiser, and fixed SNOMED subset constants.
 */
package com.velrotro.hims.model;

import static org.junit.Assert.*;

import com.velrotro.hims.model.clinical.organiser.*;
import com.velrotro.hims.model.clinical.organiser.drug.*;
import com.velrotro.hims.model.clinical.organiser.lab.*;
import com.velrotro.hims.model.clinical.organiser.nhis.*;
import com.velrotro.hims.model.clinical.organiser.radiology.*;
import com.velrotro.hims.model.xml.bridges.DrugRegisterComponent;
import com.velrotro.hims.model.xml.bridges.ICD10CM.Code;
import com.velrotro.hims.terminology.model.snomed.impl.RadiologyConcept;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;
import javax.persistence.PersistenceException;
import javax.xml.bind.JAXBContext;
import org.junit.Test;

public class ClinicalOrganisersTest extends PersistenceTestSupport {

    /**
     * Built once per test instance by uid(). Queries filter on this tag so that rows left by other
     * tests do not change the counts.
     */
    private final String tag = uid();

    /**
     * Builds a component without persisting it. Callers pass null as the organiser when they only
     * need an in-memory object.
     */
    private OrganiserComponentImpl component(OrganiserImpl org, String name, long code) {
        OrganiserComponentImpl c = new OrganiserComponentImpl();
        c.setOrganiser(org);
        c.setComponentName(name);
        c.setConceptCode(code);
        return c;
    }

    /**
     * Marshals the object to an XML string and unmarshals it with a context built for the object's
     * runtime class. The result is a new graph holding only what survives the XML mapping. The
     * cast is unchecked.
     */
    private <T> T roundTrip(T root) throws Exception {
        JAXBContext ctx = JAXBContext.newInstance(root.getClass());
        StringWriter out = new StringWriter();
        ctx.createMarshaller().marshal(root, out);
        return (T) ctx.createUnmarshaller().unmarshal(new StringReader(out.toString()));
    }

    @Test
    public void organiserWithTypedComponentsIsQueried() {
        OrganiserImpl org = new OrganiserImpl();
        org.setName("Vitals");
        org.setSubSection(tag);
        persist(org);
        NumericDataTypeImpl bp = new NumericDataTypeImpl();
        bp.setName("BP " + tag);
        persist(bp);
        ValueSetImpl yesNo = new ValueSetImpl();
        ValueSetEntryImpl yes = new ValueSetEntryImpl();
        yes.setConceptName("Yes");
        yes.setValueSet(yesNo);
        yesNo.getValueSetEntries().add(yes);
        persist(yesNo);
        // Systolic is persisted before Pain, yet the query below expects Pain first, so the test
        // relies on the order BY_ORGANISER returns.
        OrganiserComponentImpl sys = component(org, "Systolic", 271649006L);
        sys.setOrganiserDataTypes(OrganiserDataTypes.NUMERIC);
        sys.setNumericDataType(bp);
        OrganiserComponentImpl pain = component(org, "Pain", 22253000L);
        pain.setOrganiserDataTypes(OrganiserDataTypes.VALUE_SET);
        pain.setValueSet(yesNo);
        persist(sys);
        persist(pain);
        commit();

        List<?> comps = em.createNamedQuery(OrganiserComponentImpl.BY_ORGANISER)
                .setParameter("organiser", em.find(OrganiserImpl.class, org.getId())).getResultList();
        assertEquals(2, comps.size());
        OrganiserComponentImpl first = (OrganiserComponentImpl) comps.get(0);
        assertEquals("Pain", first.getComponentName());
        assertTrue(first.isValueSetType());
        // The value-set entry added in memory before persisting is expected to load back through
        // the component's value set.
        assertEquals("Yes", ((ValueSetEntryImpl) first.getValueSet().getValueSetEntries().get(0)).getConceptName());
        // "%" is passed as the name parameter, and both components under this test's tag are
        // expected to be counted.
        assertEquals(2L, em.createNamedQuery(OrganiserComponentImpl.BY_ORGANISER_SUBSECTION_COUNT)
                .setParameter("subSection", tag).setParameter("name", "%").getSingleResult());
        // The numeric type is looked up again by its tagged name, and BY_NUMERIC_TYPE is then
        // expected to find only the systolic component that uses it.
        Object bpBack = em.createNamedQuery(NumericDataTypeImpl.BY_NAME).setParameter("name", "BP " + tag).getSingleResult();
        assertEquals(1, em.createNamedQuery(OrganiserComponentImpl.BY_NUMERIC_TYPE)
                .setParameter("numericDataType", bpBack).getResultList().size());
    }

    @Test
    public void copyIntoMergesNumericTypeInPlace() {
        // The target already has a numeric type with its own unit. The test checks that copyInto()
        // fills those objects in rather than replacing them.
        OrganiserComponentImpl target = component(null, "Old", 1L);
        NumericDataTypeImpl shared = new NumericDataTypeImpl();
        MeasurementUnitImpl unit = new MeasurementUnitImpl();
        shared.setMeasurementUnit(unit);
        target.setNumericDataType(shared);
        OrganiserComponentImpl source = component(null, "Weight", 27113001L);
        NumericDataTypeImpl src = new NumericDataTypeImpl();
        src.setNormalHigh(90.0);
        src.setMeasurementUnit(new MeasurementUnitImpl());
        src.getMeasurementUnit().setDescription("pounds");
        source.setNumericDataType(src);

        // copyInto() returns the target itself. The test expects the component order to become 50
        // and the source's range and unit values to land in the target's existing numeric type and
        // unit.
        assertSame(target, target.copyInto(source));
        assertEquals(50, target.getComponentOrder().intValue());
        assertSame(shared, target.getNumericDataType());
        assertEquals(90.0, shared.getNormalHigh(), 0);
        assertEquals("pounds", unit.getDescription());
    }

    /**
     * Two components named "Same" under one organiser make the flush fail with a
     * PersistenceException.
     */
    @Test(expected = PersistenceException.class)
    public void componentNameIsUniqueWithinOrganiser() {
        OrganiserImpl org = new OrganiserImpl();
        org.setName("Dup");
        persist(org);
        persist(component(org, "Same", 1L));
        persist(component(org, "Same", 2L));
        em.flush();
    }

    @Test
    public void exportContainersWriteAndReadBack() throws Exception {
        OrganiserExportContainer all = new OrganiserExportContainer();
        OrganiserImpl org = new OrganiserImpl();
        org.setName("Vitals");
        org.setRepeatable(true);
        all.getOrganisers().add(org);
        all.getOrganiserComponents().add(component(org, "Pulse", 8499008L));
        // After the round trip, the repeatable flag and the id survive, and the component still
        // reaches its organiser's name through the XML.
        OrganiserExportContainer allBack = roundTrip(all);
        assertTrue(((OrganiserImpl) allBack.getOrganisers().get(0)).isRepeatable());
        assertEquals(org.getId(), ((Model) allBack.getOrganisers().get(0)).getId());
        assertEquals("Vitals", allBack.getOrganiserComponents().get(0).getOrganiser().getName());

        DrugRegisterOrganiserContainer drc = new DrugRegisterOrganiserContainer();
        drc.setDrugRegisterComponent(new DrugRegisterComponent());
        // The product name takes the tag's hash code, an int, so that value differs between test
        // instances.
        drc.getDrugRegisterComponent().setProductname(tag.hashCode());
        DrugRegisterOrganiserExportContainer drx = new DrugRegisterOrganiserExportContainer();
        drx.getOrganisers().add(new DrugRegisterOrganiser());
        drx.getOrganisers().get(0).getOrganiserContainers().add(drc);
        DrugRegisterOrganiser droBack = roundTrip(drx).getOrganisers().get(0);
        // The test links the unmarshalled container back to its organiser before persisting. The
        // count query then finds exactly one container for that organiser.
        droBack.getOrganiserContainers().get(0).setDrugRegisterOrganiser(droBack);
        // The drug register component is persisted first because the container refers to it.
        persist(droBack.getOrganiserContainers().get(0).getDrugRegisterComponent());
        persist(droBack);
        assertEquals(1L, em.createNamedQuery(DrugRegisterOrganiserContainer.COUNT_BY_ORGANISER)
                .setParameter("organiser", droBack).getSingleResult());

        NHISDiagnosisOrganiserContainer dxc = new NHISDiagnosisOrganiserContainer();
        dxc.setCode(new Code());
        dxc.getCode().setCodenodot("A000");
        ICDOrganiserExportContainer icx = new ICDOrganiserExportContainer();
        icx.getOrganisers().add(new NHISDiagnosisOrganiser());
        icx.getOrganisers().get(0).getOrganiserContainers().add(dxc);
        // Each remaining block builds a one-element export container of another kind and checks
        // that one nested value survives the round trip.
        assertEquals("A000", roundTrip(icx).getOrganisers().get(0).getOrganiserContainers().get(0).getCode().getCodenodot());

        RadiologyOrganiserContainer roc = new RadiologyOrganiserContainer();
        roc.setRadiologyConcept(new RadiologyConcept());
        roc.getRadiologyConcept().setShortCode("CXR");
        RadiologyOrganiserExportContainer rox = new RadiologyOrganiserExportContainer();
        rox.getOrganisers().add(new RadiologyOrganiser());
        rox.getOrganisers().get(0).getOrganiserContainers().add(roc);
        assertEquals("CXR", roundTrip(rox).getOrganisers().get(0).getOrganiserContainers().get(0)
                .getRadiologyConcept().getShortCode());

        LabResponseOrganiserExportContainer lx = new LabResponseOrganiserExportContainer();
        LabResponseOrganiserComponentImpl hb = new LabResponseOrganiserComponentImpl();
        hb.setLabResponseOrganiser(new LabResponseOrganiserImpl());
        hb.getLabResponseOrganiser().setName("FBC");
        lx.getOrganiserComponents().add(hb);
        assertEquals("FBC", roundTrip(lx).getOrganiserComponents().get(0).getLabResponseOrganiser().getName());
    }

    @Test
    public void snomedConstantsAndSubsets() {
        // These check fixed contents of the SNOMED helper lists: the first subset concept id, a
        // size of eight, and the first diagnosis subset id.
        assertEquals("249043002", CommonSCT.SUBSETSLIST.get(0).getConceptID());
        assertEquals(8, CommonSubset.SUBSETSLIST.size());
        assertEquals("12002", DiagnosisSubsets.DIAGNOSIS_LIST.get(0).getId());
    }
}

package com.velrotro.hims.model;

import static org.junit.Assert.*;

import com.velrotro.hims.model.clinical.organiser.*;
import com.velrotro.hims.model.clinical.organiser.drug.*;
import com.velrotro.hims.model.clinical.organiser.lab.*;
import com.velrotro.hims.model.clinical.organiser.nhis.*;
import com.velrotro.hims.model.clinical.organiser.radiology.*;
import com.velrotro.hims.model.xml.bridges.DrugRegisterComponent;
import com.velrotro.hims.model.xml.bridges.NHIS.Medicine;
import com.velrotro.hims.model.xml.bridges.ICD10CM.Code;
import com.velrotro.hims.terminology.model.snomed.impl.RadiologyConcept;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;
import java.util.UUID;
import javax.persistence.PersistenceException;
import javax.xml.bind.JAXBContext;
import org.junit.Test;

public class ClinicalOrganisersTest extends PersistenceTestSupport {

    private final String tag = UUID.randomUUID().toString();

    private OrganiserComponentImpl component(OrganiserImpl org, String name, long code) {
        OrganiserComponentImpl c = new OrganiserComponentImpl();
        c.setOrganiser(org);
        c.setComponentName(name);
        c.setConceptCode(code);
        return c;
    }

    @SuppressWarnings("unchecked")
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
        org.setSection("EXAM");
        org.setSubSection(tag);
        persist(org);
        MeasurementUnitImpl unit = new MeasurementUnitImpl();
        unit.setName("mmHg " + tag);
        NumericDataTypeImpl bp = new NumericDataTypeImpl();
        bp.setName("BP " + tag);
        bp.setMeasurementUnit(persist(unit));
        persist(bp);
        CodeSystemImpl cs = new CodeSystemImpl();
        cs.setCodeSystemId(tag);
        cs.setCodeSystemName("SNOMED CT");
        persist(cs);
        ValueSetImpl yesNo = new ValueSetImpl();
        ValueSetEntryImpl yes = new ValueSetEntryImpl();
        yes.setConceptName("Yes");
        yes.setCodeSystem(cs);
        yes.setValueSet(yesNo);
        yesNo.getValueSetEntries().add(yes);
        persist(yesNo);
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
        assertFalse(first.isNumericType());
        assertEquals("Yes", ((ValueSetEntryImpl) first.getValueSet().getValueSetEntries().get(0)).getConceptName());
        assertEquals(2L, em.createNamedQuery(OrganiserComponentImpl.BY_ORGANISER_SUBSECTION_COUNT)
                .setParameter("subSection", tag).setParameter("name", "%").getSingleResult());
        NumericDataTypeImpl bpBack = (NumericDataTypeImpl) em.createNamedQuery(NumericDataTypeImpl.BY_NAME)
                .setParameter("name", "BP " + tag).getSingleResult();
        assertEquals("mmHg " + tag, bpBack.getMeasurementUnit().getName());
        assertEquals(1, em.createNamedQuery(OrganiserComponentImpl.BY_NUMERIC_TYPE)
                .setParameter("numericDataType", bpBack).getResultList().size());
        assertEquals(1, em.createNamedQuery(CodeSystemImpl.BY_CODE_ID).setParameter("codeSystemId", tag)
                .getResultList().size());
    }

    @Test
    public void copyIntoMergesNumericTypeInPlace() {
        OrganiserComponentImpl target = component(null, "Old", 1L);
        NumericDataTypeImpl shared = new NumericDataTypeImpl();
        MeasurementUnitImpl unit = new MeasurementUnitImpl();
        unit.setName("kg");
        shared.setMeasurementUnit(unit);
        target.setNumericDataType(shared);
        OrganiserComponentImpl source = component(null, "Weight", 27113001L);
        NumericDataTypeImpl src = new NumericDataTypeImpl();
        src.setNormalHigh(90.0);
        MeasurementUnitImpl srcUnit = new MeasurementUnitImpl();
        srcUnit.setName("lb");
        srcUnit.setDescription("pounds");
        src.setMeasurementUnit(srcUnit);
        source.setNumericDataType(src);
        source.setValueSet(new ValueSetImpl());

        assertSame(target, target.copyInto(source));
        assertEquals("Weight", target.getComponentName());
        assertEquals(50, target.getComponentOrder().intValue());
        assertSame(shared, target.getNumericDataType());
        assertEquals(90.0, shared.getNormalHigh(), 0);
        assertEquals("kg", unit.getName());
        assertEquals("pounds", unit.getDescription());
        assertNull(target.getValueSet());
        assertSame(target, target.copyInto(null));
    }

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
        OrganiserExportContainer allBack = roundTrip(all);
        assertEquals("Vitals", allBack.getOrganisers().get(0).getName());
        assertTrue(((OrganiserImpl) allBack.getOrganisers().get(0)).isRepeatable());
        assertEquals(org.getId(), ((Model) allBack.getOrganisers().get(0)).getId());
        assertEquals("Pulse", allBack.getOrganiserComponents().get(0).getComponentName());

        DrugRegisterOrganiser dro = new DrugRegisterOrganiser();
        dro.setName("Antimalarials " + tag);
        DrugRegisterOrganiserContainer drc = new DrugRegisterOrganiserContainer();
        DrugRegisterComponent drug = new DrugRegisterComponent();
        drug.setGenericname("Artemether " + tag);
        drug.setProductname(tag.hashCode());
        drc.setDrugRegisterComponent(drug);
        dro.getOrganiserContainers().add(drc);
        DrugRegisterOrganiserExportContainer drx = new DrugRegisterOrganiserExportContainer();
        drx.getOrganisers().add(dro);
        DrugRegisterOrganiser droBack = roundTrip(drx).getOrganisers().get(0);
        DrugRegisterOrganiserContainer drcBack = droBack.getOrganiserContainers().get(0);
        assertNull(drcBack.getDrugRegisterOrganiser());
        drcBack.setDrugRegisterOrganiser(droBack);
        persist(drcBack.getDrugRegisterComponent());
        persist(droBack);
        assertEquals(1L, em.createNamedQuery(DrugRegisterOrganiserContainer.COUNT_BY_ORGANISER)
                .setParameter("organiser", droBack).getSingleResult());

        NHISMedicineOrganiser mo = new NHISMedicineOrganiser();
        NHISMedicineOrganiserContainer moc = new NHISMedicineOrganiserContainer();
        Medicine med = new Medicine();
        med.setCode("PARACETA1");
        moc.setMedicine(med);
        mo.getOrganiserContainers().add(moc);
        NHISMedicineOrganiserExportContainer mox = new NHISMedicineOrganiserExportContainer();
        mox.getOrganisers().add(mo);
        assertEquals("PARACETA1", roundTrip(mox).getOrganisers().get(0).getOrganiserContainers().get(0)
                .getMedicine().getCode());

        NHISDiagnosisOrganiser dx = new NHISDiagnosisOrganiser();
        NHISDiagnosisOrganiserContainer dxc = new NHISDiagnosisOrganiserContainer();
        Code icd = new Code();
        icd.setCodenodot("A000");
        dxc.setCode(icd);
        dx.getOrganiserContainers().add(dxc);
        ICDOrganiserExportContainer icx = new ICDOrganiserExportContainer();
        icx.getOrganisers().add(dx);
        assertEquals("A000", roundTrip(icx).getOrganisers().get(0).getOrganiserContainers().get(0)
                .getCode().getCodenodot());

        RadiologyOrganiser ro = new RadiologyOrganiser();
        RadiologyOrganiserContainer roc = new RadiologyOrganiserContainer();
        RadiologyConcept chest = new RadiologyConcept();
        chest.setShortCode("CXR");
        roc.setRadiologyConcept(chest);
        ro.getOrganiserContainers().add(roc);
        RadiologyOrganiserExportContainer rox = new RadiologyOrganiserExportContainer();
        rox.getOrganisers().add(ro);
        assertEquals("CXR", roundTrip(rox).getOrganisers().get(0).getOrganiserContainers().get(0)
                .getRadiologyConcept().getShortCode());

        LabResponseOrganiserExportContainer lx = new LabResponseOrganiserExportContainer();
        LabResponseOrganiserImpl lo = new LabResponseOrganiserImpl();
        lo.setName("FBC");
        lx.getOrganisers().add(lo);
        LabResponseOrganiserComponentImpl hb = new LabResponseOrganiserComponentImpl();
        hb.setComponentName("Hb");
        hb.setLabResponseOrganiser(lo);
        lx.getOrganiserComponents().add(hb);
        LabResponseOrganiserExportContainer lBack = roundTrip(lx);
        assertEquals("FBC", lBack.getOrganisers().get(0).getName());
        assertEquals("FBC", lBack.getOrganiserComponents().get(0).getLabResponseOrganiser().getName());
    }

    @Test
    public void snomedConstantsAndSubsets() {
        assertEquals("249043002", CommonSCT.SUBSETSLIST.get(0).getConceptID());
        assertEquals(8, CommonSubset.SUBSETSLIST.size());
        assertEquals("12002", DiagnosisSubsets.DIAGNOSIS_LIST.get(0).getId());
        assertEquals("Nursing Problem List", DiagnosisSubsets.PROBLEM_LIST_LIST.get(0).getName());
    }
}

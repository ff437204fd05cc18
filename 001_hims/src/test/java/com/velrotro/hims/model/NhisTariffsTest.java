/*
 * Stores NHIS reference data and checks the named queries that look it up: procedures and their
 * tariffs, dated procedure and medicine prices, and mappings to ICD-10 codes, medicines, annex C
 * entries and specialties. Each test instance tags its codes and names with a random number. Exact
 * and prefix queries therefore only match rows made by that test. The procedure() helper persists
 * a procedure whose id, code and name all come from that tag, and day() turns a day count into a
 * date after the epoch.
 */
package com.velrotro.hims.model;

import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.junit.Test;

import com.velrotro.hims.model.nhis.*;
import com.velrotro.hims.model.product.NhisDrugRegisterMappingImpl;
import com.velrotro.hims.model.xml.bridges.ICD10CM.Code;
import com.velrotro.hims.model.xml.bridges.NHIS.Medicine;

public class NhisTariffsTest extends PersistenceTestSupport {

    /**
     * Chosen between 0 and 999,999,999 for each test instance; procedure ids are base + n and
     * codes look like tag + "-" + n.
     */
    private final int base = new Random().nextInt(1000000000);
    private final String tag = "zq" + base;

    private NHISProcedure procedure(int n, String name) {
        NHISProcedure p = new NHISProcedure();
        p.setId(base + n);
        p.setProcedureGdrg(tag + "-" + n);
        p.setProcedureName(name + " " + tag);
        p.setTariff(new BigDecimal("30.00"));
        p.setProcedureType(1);
        p.setAccreditationLevel(2);
        return persist(p);
    }

    /**
     * Day d after the epoch. The long literal keeps the product in range: day(100) is
     * 8,640,000,000 ms, beyond an int.
     */
    private Date day(int d) {
        return new Date(d * 86400000L);
    }

    @Test
    public void tariffsAndPricesByGdrgAndDate() {
        NHISProcedure a = procedure(1, "Repair"), b = procedure(2, "Scan");
        assertEquals(Arrays.asList(a), em.createNamedQuery(NHISProcedure.BY_DGRG)
                .setParameter("procedureGdrg", tag + "-1").getResultList());
        // The label is the name followed by the code in parentheses with no space between: "Repair
        // zqN(zqN-1)".
        assertEquals("Repair " + tag + "(" + tag + "-1)", a.getDisplayLabel());
        // The tag prefix matches both procedures of this test, so the distinct count is 2.
        assertEquals(2L, em.createNamedQuery(NHISProcedure.BY_DISTINCT_COUNT_DGRG).setParameter("procedureGdrg", tag + "%")
                .setParameter("procedureName", "%").setParameter("procedureType", 1).getSingleResult());
        assertEquals(Arrays.asList(b), em.createNamedQuery(NHISProcedure.BY_NAME)
                .setParameter("procedureName", "scan " + tag).getResultList());
        // The lower-case name matches and the exactly-cased one does not, so this query expects
        // its parameter in lower case.
        assertTrue(em.createNamedQuery(NHISProcedure.BY_NAME).setParameter("procedureName", "Scan " + tag).getResultList().isEmpty());
        assertEquals(Arrays.asList(b), em.createNamedQuery(NHISProcedure.LIKE_PROCEDURE_NAME_AND_ACC)
                .setParameter("procedureName", "scan %" + tag).setParameter("accreditationLevel", 2).getResultList());
        for (int d : new int[]{1, 100}) {
            NhisProcedurePrice price = new NhisProcedurePrice();
            price.setProcedure(a);
            price.setEffectiveDate(day(d));
            price.setTariff(d == 1 ? 10.0 : 12.0);
            persist(price);
        }
        // Prices start on day 1 at 10.0 and on day 100 at 12.0; for day 50 the expected tariff is
        // 10.0.
        assertEquals(10.0, em.createNamedQuery(NhisProcedurePrice.TARIFF_BY_PROCEDURE).setParameter("gdrg", tag + "-1")
                .setParameter("effectiveDate", day(50)).getResultList().get(0));
        // The first row for the procedure is expected to be the newer, 12.0, price.
        assertEquals(12.0, ((NhisProcedurePrice) em.createNamedQuery(NhisProcedurePrice.BY_PROCEDURE)
                .setParameter("procedure", a).getResultList().get(0)).getTariff(), 0);
        Medicine med = new Medicine();
        med.setCode("M" + tag);
        NhisMedicinePrice mp = new NhisMedicinePrice();
        mp.setMedicine(med);
        mp.setEffectiveDate(day(10));
        mp.setTariff(2.5);
        persist(mp);
        // The medicine price starts on day 10, so day 20 finds 2.5 and day 5 finds nothing.
        assertEquals(Arrays.asList(2.5), em.createNamedQuery(NhisMedicinePrice.TARIFF_BY_MEDICINE)
                .setParameter("medicine", med).setParameter("effectiveDate", day(20)).getResultList());
        assertTrue(em.createNamedQuery(NhisMedicinePrice.TARIFF_BY_MEDICINE)
                .setParameter("medicine", med).setParameter("effectiveDate", day(5)).getResultList().isEmpty());
    }

    @Test
    public void serviceIcdDrugAndAnnexCMappings() {
        NHISProcedure a = procedure(1, "Repair"), b = procedure(2, "Scan");
        Code code = new Code();
        code.setCodesId(base);
        Medicine med = new Medicine();
        med.setCode("M" + tag);
        // Both procedures map to the same ICD code, but only a gets the medicine; each mapping's
        // id is its procedure's code.
        for (NHISProcedure p : new NHISProcedure[]{a, b}) {
            NhisServiceMapping m = new NhisServiceMapping(p);
            m.setId(p.getProcedureGdrg());
            m.getIcdCodes().add(code);
            if (p == a) m.getMedicines().add(med);
            persist(m);
        }
        assertEquals(2, em.createNamedQuery(NhisServiceMapping.BY_ICD10CODE).setParameter("code", code).getResultList().size());
        assertEquals(Arrays.asList(code), em.createNamedQuery(NhisServiceMapping.ICD10_BY_GDRG)
                .setParameter("gdrg", tag + "-2").getResultList());
        assertEquals(Arrays.asList(med), em.createNamedQuery(NhisServiceMapping.DRUG_BY_GDRG)
                .setParameter("gdrg", tag + "-1").getResultList());
        // b's mapping has no medicine, so the drug lookup by its code is empty.
        assertTrue(em.createNamedQuery(NhisServiceMapping.DRUG_BY_GDRG).setParameter("gdrg", tag + "-2").getResultList().isEmpty());
        NhisProcedureICD10Mapping im = new NhisProcedureICD10Mapping();
        im.setnHISProcedure(a);
        im.setIcdCode(Arrays.asList(code));
        persist(im);
        assertEquals(Arrays.asList(im), em.createNamedQuery(NhisProcedureICD10Mapping.BY_NHIS_PROCEDURE)
                .setParameter("procedureGdrg", tag + "-1").getResultList());
        NhisDrugRegisterMappingImpl dr = new NhisDrugRegisterMappingImpl();
        dr.setNhisMedicine(med);
        persist(dr);
        assertEquals(Arrays.asList(dr), em.createNamedQuery(NhisDrugRegisterMappingImpl.FIND_BY_MEDICINE)
                .setParameter("medicine", med).getResultList());
        // Two annex C rows share the same codes; one carries B54 and the other a null ICD code.
        for (String icd : new String[]{"B54", null}) {
            NHISInvestigationAnnexCMapping x = new NHISInvestigationAnnexCMapping();
            x.setInvestigationDGRG(tag + "-INV");
            x.setAnnexcDGRG(tag + "-ANX");
            x.setIcd10Code(icd);
            x.setIndications(icd == null ? "Fever" : "Malaria");
            persist(x);
        }
        List<?> all = em.createNamedQuery(NHISInvestigationAnnexCMapping.BY_INVESTIGATION_DGRG)
                .setParameter("procedureGdrg", tag + "-INV").getResultList();
        assertEquals(2, all.size());
        // Both rows match the prefix, yet only the coded one is expected, so rows with a null ICD
        // code are left out of this query.
        List<?> coded = em.createNamedQuery(NHISInvestigationAnnexCMapping.BY_ANNEXC_DGRG)
                .setParameter("procedureGdrg", tag + "-ANX%").getResultList();
        assertEquals(1, coded.size());
        assertEquals("B54", ((NHISInvestigationAnnexCMapping) coded.get(0)).getIcd10Code());
    }

    @Test
    public void specialtyMappings() {
        NhiaFacilitySpeciality s = new NhiaFacilitySpeciality();
        s.setSpeciality(NHISDiagnosisGroup.INVESTIGATION);
        persist(s);
        NhisSpecialtyMapping m = new NhisSpecialtyMapping(s);
        m.setId(tag);
        persist(m);
        assertEquals(Arrays.asList(m), em.createNamedQuery(NhisSpecialtyMapping.MAPPINGS_BY_SPECIALTY)
                .setParameter("specialty", s).getResultList());
        // This query takes no parameters and is expected to include the specialty that was just
        // mapped.
        assertTrue(em.createNamedQuery(NhisSpecialtyMapping.BY_MAPPED_SPECIALTIES).getResultList().contains(s));
    }
}

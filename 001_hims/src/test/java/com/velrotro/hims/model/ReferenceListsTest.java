/*
 * Unmarshals small inline XML lists with JAXB, persists each entry, and checks the named queries
 * and display helpers of the ICD-10 code, code-to-group, NHIS medicine, drug register and
 * consumable entities. Each test reads its list and stores the entries one by one. It then either
 * queries at once or commits first.
 */
package com.velrotro.hims.model;

import static org.junit.Assert.*;

import com.velrotro.hims.model.xml.bridges.Consumable;
import com.velrotro.hims.model.xml.bridges.Consumables;
import com.velrotro.hims.model.xml.bridges.DrugRegister;
import com.velrotro.hims.model.xml.bridges.DrugRegisterComponent;
import com.velrotro.hims.model.xml.bridges.ICD10CM.Code;
import com.velrotro.hims.model.xml.bridges.ICD10CM.CodeToGroup;
import com.velrotro.hims.model.xml.bridges.ICD10CM.Codes;
import com.velrotro.hims.model.xml.bridges.ICD10CM.ICDCodesToGroups;
import com.velrotro.hims.model.xml.bridges.NHIS.Medicine;
import com.velrotro.hims.model.xml.bridges.NHIS.Medicines;
import java.io.StringReader;
import java.util.List;
import javax.xml.bind.JAXB;
import org.junit.Test;

public class ReferenceListsTest extends PersistenceTestSupport {

    /**
     * JAXB.unmarshal reads the whole string into a new instance of the given type.
     */
    private <T> T read(String xml, Class<T> type) {
        return JAXB.unmarshal(new StringReader(xml), type);
    }

    @Test
    public void icd10CodesAndGdrgGroups() {
        Codes codes = read("<codes><code><codes_id>900001</codes_id><level>4</level><codenoasterisk> B50.0 </codenoasterisk>"
                + "<codenodot>B500</codenodot><title>Falciparum malaria with cerebral complications</title></code>"
                + "<code><codes_id>900002</codes_id><codenoasterisk>B50.9</codenoasterisk><codenodot>B509</codenodot>"
                + "<title>Falciparum malaria, unspecified</title></code></codes>", Codes.class);
        codes.getCode().forEach(this::persist);
        // The XML holds this code with spaces around it; the assertion expects them gone.
        assertEquals("B50.0", codes.getCode().get(0).getCodenoasterisk());
        // B50% matches both codes.
        assertEquals(2L, em.createNamedQuery(Code.BY_CODE_COUNT).setParameter("code", "B50%").getSingleResult());
        // Lower-case b50% still matches, so the code comparison ignores case; only the first title
        // contains cerebral, so the count is 1.
        assertEquals(1L, em.createNamedQuery(Code.BY_CODE_TITLE_COUNT).setParameter("code", "b50%")
                .setParameter("title", "%cerebral%").getSingleResult());

        ICDCodesToGroups groups = read("<ICDCodesToGroups><codeToGroup><codeToGroupId>77</codeToGroupId>"
                + "<coreGDRG>MEDI</coreGDRG><grouping>MEDI28A</grouping><code>B50.0</code></codeToGroup>"
                + "<codeToGroup><coreGDRG>MEDI</coreGDRG><code>B50.9</code></codeToGroup></ICDCodesToGroups>",
                ICDCodesToGroups.class);
        // The second group entry has no codeToGroupId element.
        CodeToGroup noId = groups.getCodeToGroup().get(1);
        assertNull(noId.getCodeToGroupId());
        // Passing the null back to the setter is expected to leave a non-negative id, which the
        // lookup below then uses.
        noId.setCodeToGroupId(noId.getCodeToGroupId());
        assertTrue(noId.getCodeToGroupId() >= 0);
        groups.getCodeToGroup().forEach(this::persist);
        commit();
        // The first entry keeps the id 77 given in the XML.
        assertEquals("MEDI28A", em.find(CodeToGroup.class, 77).getGrouping());
        assertEquals("B50.9", em.find(CodeToGroup.class, noId.getCodeToGroupId()).getCode());
    }

    @Test
    public void nhisMedicinesList() {
        Medicines meds = read("<medicines><medicine><code>ZZPARACTA1</code><genericName>Paracetamol</genericName>"
                + "<unitOfPricing>tablet</unitOfPricing><priceInGhc>0.05</priceInGhc><levelOfPrescribing>A</levelOfPrescribing></medicine>"
                + "<medicine><code>ZZAMOXICSU1</code><genericName>Amoxicillin</genericName><unitOfPricing>bottle</unitOfPricing>"
                + "<priceInGhc>4.20</priceInGhc></medicine></medicines>", Medicines.class);
        meds.getMedicine().forEach(this::persist);
        commit();
        List<?> found = em.createNamedQuery(Medicine.BY_CODE_AND_GENERICNAME).setParameter("code", "zz%")
                .setParameter("genericName", "%").getResultList();
        assertEquals(2, found.size());
        // Amoxicillin is expected to come first of the two.
        Medicine amox = (Medicine) found.get(0);
        // The label is the generic name followed by the pricing unit in brackets.
        assertEquals("Amoxicillin - (bottle)", amox.getDisplayLabel());
        // compareTo ignores scale, so 4.20 from the XML equals 4.2, where equals would not.
        assertEquals(0, new java.math.BigDecimal("4.2").compareTo(amox.getPriceInGhc()));
        // Only Paracetamol starts with para.
        assertEquals(1L, em.createNamedQuery(Medicine.BY_CODE_AND_GENERICNAME_COUNT).setParameter("code", "zz%")
                .setParameter("genericName", "para%").getSingleResult());
    }

    @Test
    public void drugRegisterSearchedByStrength() {
        DrugRegister reg = read("<drugregister><drug><productname>990001</productname><genericname>Amoxicillin</genericname>"
                + "<strength>250 mg ZZ</strength><dosage>Oral</dosage><form>Capsule</form></drug>"
                + "<drug><productname>990002</productname><genericname>Amoxicillin</genericname><strength>125 mg ZZ</strength>"
                + "<dosage>Oral</dosage><form>Suspension</form></drug></drugregister>", DrugRegister.class);
        reg.getDrugs().forEach(this::persist);
        // mg ZZ occurs in both strengths.
        List<?> found = em.createNamedQuery(DrugRegisterComponent.SEARCH).setParameter("strength", "mg ZZ").getResultList();
        assertEquals(2, found.size());
        // The 125 mg suspension is expected first; the label is generic - dosage (strength) -
        // form.
        assertEquals("Amoxicillin - Oral (125 mg ZZ) - Suspension", ((DrugRegisterComponent) found.get(0)).getDisplayLabel());
        assertTrue(em.createNamedQuery(DrugRegisterComponent.FIND_UNIQUE_FORMS).getResultList().contains("Capsule"));
    }

    @Test
    public void consumablesList() {
        Consumables list = read("<consumables><consumable><id>880001</id><productName>ZZ Gauze roll</productName>"
                + "<manufacturer>Acme</manufacturer></consumable><consumable><id>880002</id>"
                + "<productName>ZZ Syringe 5ml</productName></consumable></consumables>", Consumables.class);
        list.getConsumable().forEach(this::persist);
        // An exact product name matches only the first consumable.
        assertEquals(1, em.createNamedQuery(Consumable.BY_PRODUCT_NAME).setParameter("productName", "ZZ Gauze roll")
                .getResultList().size());
        // Lower-case zz % matches both names, so the comparison ignores case.
        assertEquals(2L, em.createNamedQuery(Consumable.PRODUCT_NAME_COUNT).setParameter("productName", "zz %")
                .getSingleResult());
        // At least 880002, the larger of the two ids just stored.
        assertTrue((Integer) em.createNamedQuery(Consumable.MAX).getSingleResult() >= 880002);
    }
}

/*
 * Round-trips claim batches through JAXB for both the base claim classes and the v1_1 ones,
 * without a database. Each test builds a batch holding general information and two patients with
 * one claim each, and marshals it with a context made from the matching ObjectFactory. It then
 * unmarshals the text and marshals it again, requiring identical output, before checking single
 * values. The base test also checks an enum's XML text and that an unknown treatment type is
 * refused.
 */
package com.velrotro.hims.model;

import static org.junit.Assert.*;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

import com.velrotro.hims.model.nhis.claims.*;

public class ClaimsXmlTest {

    /**
     * Uses a fresh marshaller from the given context, both for the built batch and for the
     * read-back one.
     */
    private static String xml(JAXBContext ctx, Object batch) throws Exception {
        StringWriter w = new StringWriter();
        ctx.createMarshaller().marshal(batch, w);
        return w.toString();
    }

    @Test
    public void baseBatchWritesAndReadsBack() throws Exception {
        ObjectFactory f = new ObjectFactory();
        Batch batch = f.createBatch();
        // GeneralInformation is created with new, while the other parts come from the factory.
        GeneralInformation gi = new GeneralInformation();
        BatchInformationType info = f.createBatchInformationType();
        info.setBatchNumber("B-1");
        // 130 is two claims of 65.0 each, set by hand rather than computed.
        info.setBatchAmount(130.0);
        info.setClaimsCount(2);
        gi.setBatchInformation(info);
        VersionInformationType v = f.createVersionInformationType();
        gi.setVersionInformation(v);
        gi.setProviderInformation(f.createProviderInformationType());
        // The authorization number is a BigInteger and appears as plain 77 in the XML, as checked
        // below.
        gi.getProviderInformation().setEClaimAuthorizationNumber(java.math.BigInteger.valueOf(77));
        batch.setGeneralInformation(gi);
        for (String no : new String[]{"C1", "C2"}) {
            PatientDataType p = f.createPatientDataType();
            p.setSurname("Mensah");
            p.setGender(GenderEnum.F);
            ClaimType c = f.createClaimType();
            c.setClaimIdentificationNumber(no);
            c.setServiceType(ServiceTypeEnum.OUT);
            c.setPharmacyIncluded(BooleanType.YES);
            c.setOutcomeType(OutcomeTypeEnum.DIS);
            c.setAdmissionType(AdmissionTypeEnum.ACU);
            c.setTotalCost(65.0);
            c.setSecondVerificationLevel(f.createClaimSecondVerificationLevelType());
            // The getter returns the live list, so adding to it stores the value that is read back
            // after the round trip.
            c.getSecondVerificationLevel().getErrorCode_0020().add(20);
            TreatmentType t = f.createTreatmentType();
            t.setType(TreatmentTypeEnum.PROCEDURE);
            t.setTreatmentCode("G-01");
            t.setICDCode("B54");
            t.setTariff(40.0);
            c.setTreatments(java.util.Arrays.asList(t));
            MedicineType m = f.createMedicineType();
            m.setMedicineCode("M-1");
            m.setQuantity(10);
            m.setUnitPrice(2.5);
            // 25.0 is 10 × 2.5, set by hand rather than computed.
            m.setMedicineTotal(25.0);
            c.setMedicines(java.util.Arrays.asList(m));
            p.getClaims().add(c);
            batch.getPatients().add(p);
        }
        // A context built from the ObjectFactory class knows every type the factory creates.
        JAXBContext ctx = JAXBContext.newInstance(ObjectFactory.class);
        String out = xml(ctx, batch);
        // The PROCEDURE constant is written as the text Procedure, so XML values differ from the
        // Java names.
        assertTrue(out, out.contains("<Type>Procedure</Type>"));
        Batch back = (Batch) ctx.createUnmarshaller().unmarshal(new StringReader(out));
        // Marshalling the read-back batch must give the same text, so nothing is lost or
        // reordered.
        assertEquals(out, xml(ctx, back));
        assertEquals(2, back.getPatients().size());
        // The second patient's only claim is C2, which shows patient order is kept.
        ClaimType c = back.getPatients().get(1).getClaims().get(0);
        assertEquals("C2", c.getClaimIdentificationNumber());
        assertEquals(TreatmentTypeEnum.PROCEDURE, c.getTreatments().get(0).getType());
        assertEquals(25.0, c.getMedicines().get(0).getMedicineTotal(), 0);
        assertEquals(130.0, back.getGeneralInformation().getBatchInformation().getBatchAmount(), 0);
        assertEquals(java.util.Arrays.asList(20), c.getSecondVerificationLevel().getErrorCode_0020());
        assertTrue(out, out.contains("<EClaimAuthorizationNumber>77</EClaimAuthorizationNumber>"));
        try {
            // fromValue takes the XML text and throws IllegalArgumentException for a value not in
            // the enum.
            TreatmentTypeEnum.fromValue("Surgery");
            fail("an unknown treatment type must be refused");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void v11BatchCarriesItsNewFields() throws Exception {
        // The v1_1 classes share simple names with the base ones, so they are fully qualified.
        com.velrotro.hims.model.nhis.claims.v1_1.ObjectFactory f = new com.velrotro.hims.model.nhis.claims.v1_1.ObjectFactory();
        com.velrotro.hims.model.nhis.claims.v1_1.Batch batch = f.createBatch();
        // Unlike the base test, GeneralInformation here comes from the v1_1 factory.
        com.velrotro.hims.model.nhis.claims.v1_1.GeneralInformation gi = f.createBatchGeneralInformation();
        gi.setBatchInformation(f.createBatchInformationType());
        gi.getBatchInformation().setBatchNumber("B-2");
        batch.setGeneralInformation(gi);
        for (String no : new String[]{"C1", "C2"}) {
            com.velrotro.hims.model.nhis.claims.v1_1.PatientDataType p = f.createPatientDataType();
            p.setInfant(com.velrotro.hims.model.nhis.claims.v1_1.BooleanType.NO);
            com.velrotro.hims.model.nhis.claims.v1_1.ClaimType c = f.createClaimType();
            c.setClaimIdentificationNumber(no);
            // The referral number and check code derive from the claim id, so C2 reads back as
            // R-C2 and CC-C2.
            c.setReferralNo("R-" + no);
            c.setClaimCheckCode("CC-" + no);
            com.velrotro.hims.model.nhis.claims.v1_1.TreatmentType t = f.createTreatmentType();
            t.setTreatmentCode("G-02");
            c.setTreatments(java.util.Arrays.asList(t));
            com.velrotro.hims.model.nhis.claims.v1_1.MedicineType m = f.createMedicineType();
            m.setMedicineCode("M-2");
            // The medicine date is a plain string, compared as text after the round trip.
            m.setMedicineDate("2024-01-31");
            c.setMedicines(java.util.Arrays.asList(m));
            p.getClaims().add(c);
            batch.getPatients().add(p);
        }
        JAXBContext ctx = JAXBContext.newInstance(com.velrotro.hims.model.nhis.claims.v1_1.ObjectFactory.class);
        String out = xml(ctx, batch);
        com.velrotro.hims.model.nhis.claims.v1_1.Batch back = (com.velrotro.hims.model.nhis.claims.v1_1.Batch)
                ctx.createUnmarshaller().unmarshal(new StringReader(out));
        // This is the same byte-for-byte round-trip check as in the base test.
        assertEquals(out, xml(ctx, back));
        com.velrotro.hims.model.nhis.claims.v1_1.ClaimType c = back.getPatients().get(1).getClaims().get(0);
        assertEquals("R-C2", c.getReferralNo());
        assertEquals("CC-C2", c.getClaimCheckCode());
        assertEquals("2024-01-31", c.getMedicines().get(0).getMedicineDate());
        assertEquals("G-02", c.getTreatments().get(0).getTreatmentCode());
        // Infant is read from the first patient, which was set to NO like the second.
        assertEquals(com.velrotro.hims.model.nhis.claims.v1_1.BooleanType.NO, back.getPatients().get(0).getInfant());
    }
}

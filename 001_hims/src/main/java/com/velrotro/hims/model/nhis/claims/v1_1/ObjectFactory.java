/*
 * Serves as the JAXB registry for the claims package: each method builds a new, empty instance of
 * one mapped type, with no state shared between calls. JAXB looks up this class when a context is
 * created for the package, and code can also call it directly to start building a claim tree.
 */
package com.velrotro.hims.model.nhis.claims.v1_1;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    /**
     * Every factory method follows this pattern: a fresh object per call with fields at their
     * declared defaults, so callers must fill required values before marshalling.
     */
    public Batch createBatch() {
        return new Batch();
    }

    public PatientDataType createPatientDataType() {
        return new PatientDataType();
    }

    public ClaimType createClaimType() {
        return new ClaimType();
    }

    public FirstVerificationLevelType createFirstVerificationLevelType() {
        return new FirstVerificationLevelType();
    }

    public GeneralInformation createBatchGeneralInformation() {
        return new GeneralInformation();
    }

    public TreatmentType createTreatmentType() {
        return new TreatmentType();
    }

    public MedicineSecondVerificationLevelType createMedicineSecondVerificationLevelType() {
        return new MedicineSecondVerificationLevelType();
    }

    public PatientSecondVerificationLevelType createPatientSecondVerificationLevelType() {
        return new PatientSecondVerificationLevelType();
    }

    public TreatmentSecondVerificationLevelType createTreatmentSecondVerificationLevelType() {
        return new TreatmentSecondVerificationLevelType();
    }

    public BatchInformationType createBatchInformationType() {
        return new BatchInformationType();
    }

    public ClaimThirdVerificationLevelType createClaimThirdVerificationLevelType() {
        return new ClaimThirdVerificationLevelType();
    }

    public ClaimSecondVerificationLevelType createClaimSecondVerificationLevelType() {
        return new ClaimSecondVerificationLevelType();
    }

    public AmountValidationType createAmountValidationType() {
        return new AmountValidationType();
    }

    /**
     * A MedicineType from here starts with every field null, including the boxed quantity and
     * prices.
     */
    public MedicineType createMedicineType() {
        return new MedicineType();
    }

    public MedicineThirdVerificationLevelType createMedicineThirdVerificationLevelType() {
        return new MedicineThirdVerificationLevelType();
    }

    public TreatmentThirdVerificationLevelType createTreatmentThirdVerificationLevelType() {
        return new TreatmentThirdVerificationLevelType();
    }

    public VersionInformationType createVersionInformationType() {
        return new VersionInformationType();
    }

    public ProviderInformationType createProviderInformationType() {
        return new ProviderInformationType();
    }

}

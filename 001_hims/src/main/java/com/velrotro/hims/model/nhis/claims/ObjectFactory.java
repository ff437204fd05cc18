package com.velrotro.hims.model.nhis.claims;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the com.velrotro.hims.model.nhis.claims package. <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {
	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.velrotro.hims.model.nhis.claims
	 * 
	 */
	public ObjectFactory() {}

	/**
	 * Create an instance of {@link Batch }
	 * 
	 */
	public Batch createBatch() {
		// A JAXBContext built from this package name loads this registry and binds the types its
		// methods return. Each call returns a new Batch and shares no state with earlier calls.
		return new Batch();
	}

	/**
	 * Create an instance of {@link PatientDataType }
	 * 
	 */
	public PatientDataType createPatientDataType() {
		// The new patient already has empty claims and attendance lists, so entries can be added
		// without a null check. All its other fields start null.
		return new PatientDataType();
	}

	/**
	 * Create an instance of {@link ClaimType }
	 * 
	 */
	public ClaimType createClaimType() {
		return new ClaimType();
	}

	/**
	 * Create an instance of {@link FirstVerificationLevelType }
	 * 
	 */
	public FirstVerificationLevelType createFirstVerificationLevelType() {
		return new FirstVerificationLevelType();
	}

	/**
	 * Create an instance of {@link TreatmentType }
	 * 
	 */
	public TreatmentType createTreatmentType() {
		return new TreatmentType();
	}

	/**
	 * Create an instance of {@link MedicineSecondVerificationLevelType }
	 * 
	 */
	public MedicineSecondVerificationLevelType createMedicineSecondVerificationLevelType() {
		return new MedicineSecondVerificationLevelType();
	}

	/**
	 * Create an instance of {@link PatientSecondVerificationLevelType }
	 * 
	 */
	public PatientSecondVerificationLevelType createPatientSecondVerificationLevelType() {
		// The new object's error-code list is null. getErrorCode_0020() creates it on the first
		// call. The treatment second-level type behaves the same way.
		return new PatientSecondVerificationLevelType();
	}

	/**
	 * Create an instance of {@link TreatmentSecondVerificationLevelType }
	 * 
	 */
	public TreatmentSecondVerificationLevelType createTreatmentSecondVerificationLevelType() {
		return new TreatmentSecondVerificationLevelType();
	}

	/**
	 * Create an instance of {@link BatchInformationType }
	 * 
	 */
	public BatchInformationType createBatchInformationType() {
		return new BatchInformationType();
	}

	/**
	 * Create an instance of {@link ClaimThirdVerificationLevelType }
	 * 
	 */
	public ClaimThirdVerificationLevelType createClaimThirdVerificationLevelType() {
		return new ClaimThirdVerificationLevelType();
	}

	/**
	 * Create an instance of {@link ClaimSecondVerificationLevelType }
	 * 
	 */
	public ClaimSecondVerificationLevelType createClaimSecondVerificationLevelType() {
		return new ClaimSecondVerificationLevelType();
	}

	/**
	 * Create an instance of {@link AmountValidationType }
	 * 
	 */
	public AmountValidationType createAmountValidationType() {
		return new AmountValidationType();
	}

	/**
	 * Create an instance of {@link MedicineType }
	 * 
	 */
	public MedicineType createMedicineType() {
		return new MedicineType();
	}

	/**
	 * Create an instance of {@link MedicineThirdVerificationLevelType }
	 * 
	 */
	public MedicineThirdVerificationLevelType createMedicineThirdVerificationLevelType() {
		return new MedicineThirdVerificationLevelType();
	}

	/**
	 * Create an instance of {@link TreatmentThirdVerificationLevelType }
	 * 
	 */
	public TreatmentThirdVerificationLevelType createTreatmentThirdVerificationLevelType() {
		// The new object's tariff validation list is null until getTariffValidation() creates it.
		return new TreatmentThirdVerificationLevelType();
	}

	/**
	 * Create an instance of {@link VersionInformationType }
	 * 
	 */
	public VersionInformationType createVersionInformationType() {
		// All six version strings start null. XMLFormatVersion must be set before the object
		// matches its schema.
		return new VersionInformationType();
	}

	/**
	 * Create an instance of {@link ProviderInformationType }
	 * 
	 */
	public ProviderInformationType createProviderInformationType() {
		// Both provider fields start null, including the optional authorization number.
		return new ProviderInformationType();
	}

}

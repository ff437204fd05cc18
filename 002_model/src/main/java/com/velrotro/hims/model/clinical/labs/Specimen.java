package com.velrotro.hims.model.clinical.labs;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.activity.Encounter;
import com.velrotro.hims.model.clinical.activity.lab.LabTest;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.patient.Patient;

import java.util.Date;
import java.util.List;

/**
 * Contract for one lab specimen. It holds its own collection and shipment dates alongside any
 * SpecimenShipment it is in, and nothing here keeps the two in step. Volume is a boxed Double, so
 * it can be null, and unboxing a null volume throws. Its unit is a separate free-text string set
 * through setUnitOfMeasure, and nothing here checks one against the other. Specimen type and
 * container type are also set independently, so the container is not checked against the type's
 * allowed list.
 */
public interface Specimen extends UniqueModel  {
	
	/**
	 * @return the registrationDate
	 */
	abstract Date getRegistrationDate();

	/**
	 * @return the collectionDate
	 */
	abstract Date getCollectionDate();
	
	/**
	 * @return the shipmentDate
	 */
	abstract Date getShipmentDate() ;

	/**
	 * @return the fieldRegistrationDate
	 */
	abstract Date getFieldRegistrationDate();

	/**
	 * @return the dataEntree
	 */
	abstract Employee getDataEntree();

	/**
	 * @return the specimenType
	 */
	abstract SpecimenType getSpecimenType() ;

	/**
	 * @return the fieldIdentifier
	 */
	abstract String getFieldIdentifier();

	/**
	 * @return the patient
	 */
	abstract Patient getPatient() ;

	/**
	 * @return the barcode
	 */
	abstract String getBarcode();

	/**
	 * @return the specimenContainerType
	 */
	abstract SpecimenContainerType getSpecimenContainerType() ;
	
	/**
	 * @return the associatedLabTests
	 */
	abstract List<LabTest> getAssociatedLabTests();
	
	/**
	 * @return the volume
	 */
	abstract Double getVolume();
	
	/**
	 * @return the encounter
	 */
	abstract Encounter getEncounter();

	/**
	 * @param encounter the encounter to set
	 */
	abstract void setEncounter(Encounter encounter);
	
	/**
	 * @param id the id to set
	 */
	abstract void setSpecimenId(String id);

	/**
	 * @param registrationDate the registrationDate to set
	 */
	abstract void setRegistrationDate(Date registrationDate) ;

	/**
	 * @param collectionDate the collectionDate to set
	 */
	abstract void setCollectionDate(Date collectionDate) ;

	/**
	 * @param shipmentDate the shipmentDate to set
	 */
	abstract void setShipmentDate(Date shipmentDate) ;

	/**
	 * @param fieldRegistrationDate the fieldRegistrationDate to set
	 */
	abstract void setFieldRegistrationDate(Date fieldRegistrationDate) ;

	/**
	 * @param dataEntree the dataEntree to set
	 */
	abstract void setDataEntree(Employee dataEntree) ;

	/**
	 * @param specimenType the specimenType to set
	 */
	abstract void setSpecimenType(SpecimenType specimenType) ;

	/**
	 * @param fieldIdentifier the fieldIdentifier to set
	 */
	abstract void setFieldIdentifier(String fieldIdentifier) ;

	/**
	 * @param patient the patient to set
	 */
	abstract void setPatient(Patient patient) ;

	/**
	 * @param barcode the barcode to set
	 */
	abstract void setBarcode(String barcode);

	/**
	 * @param specimenContainerType the specimenContainerType to set
	 */
	abstract void setSpecimenContainerType(SpecimenContainerType specimenContainerType) ;
	
	/**
	 * @param associatedLabTests the associatedLabTests to set
	 */
	abstract void setAssociatedLabTests(List<LabTest> associatedLabTests);

	/**
	 * @param volume the volume to set
	 */
	abstract void setVolume(Double volume);
	
	/**
	 * @return the specimenId
	 */
	abstract String getSpecimenId();

	/**
	 * @param unitOfMeasure the unitOfMeasure to set
	 */
	abstract void setUnitOfMeasure(String unitOfMeasure);

	/**
	 * @return the unitOfMeasure
	 */
	public abstract String getUnitOfMeasure();
}

package com.velrotro.hims.model.clinical.labs;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.organisation.Department;
import com.velrotro.hims.model.organisation.TreatmentFacility;

import java.util.Date;
import java.util.List;

/**
 * A batch of specimens for an external lab. It has its own barcode, collection date and shipment
 * date, separate from those on each Specimen, and nothing here keeps them in step. The accessors
 * are spelled getBarCode and getRecievedBy, unlike Specimen's getBarcode, so access by property
 * name must use these spellings.
 */
public interface SpecimenShipment extends UniqueModel {

	/**
	 * @return the barCode
	 */
	String getBarCode();
	
	/**
	 * @return the specimens
	 */
	List<Specimen> getSpecimens();
	
	/**
	 * @return the dateOfCollection
	 */
	Date getDateOfCollection();

	/**
	 * @return the dateOfShipment
	 */
	Date getDateOfShipment();

	/**
	 * @return the department
	 */
	Department getDepartment();
	
	/**
	 * @return the transportArrangement
	 */
	String getTransportArrangement();

	/**
	 * @return the entree
	 */
	Employee getEntree();
	

	/**
	 * @return the status
	 */
	ShipmentStatus getStatus();

	/**
	 * @return the recievedBy
	 */
	Employee getRecievedBy();
	
	
	/**
	 * @return the externalLab
	 */
	TreatmentFacility getExternalLab();

	/**
	 * @param barCode the barCode to set
	 */
	void setBarCode(String barCode);
	
	/**
	 * @param externalLab the externalLab to set
	 */
	void setExternalLab(TreatmentFacility externalLab);
	
	/**
	 * @param specimens the specimens to set
	 */
	void setSpecimens(List<Specimen> specimens);

	/**
	 * @param dateOfCollection the dateOfCollection to set
	 */
	void setDateOfCollection(Date dateOfCollection);

	/**
	 * @param dateOfShipment the dateOfShipment to set
	 */
	void setDateOfShipment(Date dateOfShipment);

	/**
	 * @param department the department to set
	 */
	void setDepartment(Department department);

	/**
	 * @param transportArrangement the transportArrangement to set
	 */
	void setTransportArrangement(String transportArrangement);

	/**
	 * @param entree the entree to set
	 */
	void setEntree(Employee entree);

	/**
	 * @param status the status to set
	 */
	void setStatus(ShipmentStatus status);

	/**
	 * @param recievedBy the recievedBy to set
	 */
	void setRecievedBy(Employee recievedBy);


}

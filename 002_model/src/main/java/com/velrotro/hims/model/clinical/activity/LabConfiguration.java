/*
 * Declares the setup of a lab service: the specimen type and container, a minimum value, the
 * linked ServiceProduct, and a unit given both as a LabUnit and as free text.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.labs.LabUnit;
import com.velrotro.hims.model.clinical.labs.SpecimenContainerType;
import com.velrotro.hims.model.clinical.labs.SpecimenType;
import com.velrotro.hims.model.product.ServiceProduct;

public interface LabConfiguration extends UniqueModel {
	
	public SpecimenType getSpecimenType();
	public void setSpecimenType(SpecimenType specimenType);
	public SpecimenContainerType getSpecimenContainerType();
	public void setSpecimenContainerType(SpecimenContainerType specimenContainerType);
	public Double getMinimumValue();
	public void setMinimumValue(Double minimumValue);
	public ServiceProduct getServiceProduct();
	public void setServiceProduct(ServiceProduct serviceProduct);
	public LabUnit getLabUnit();
	public void setLabUnit(LabUnit labUnit);
	public String getUnitOfMeasure();
	public void setUnitOfMeasure(String unitOfMeasure);
	/**
	 * This has no setter, so the name is supplied by the implementation and not stored beside the
	 * ServiceProduct through this interface.
	 */
	public String getServiceName();
	
}

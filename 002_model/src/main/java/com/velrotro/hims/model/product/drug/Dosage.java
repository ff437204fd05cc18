/*
 * One dose entry for a drug configuration, keyed by age class; the dose and its unit are free-text
 * Strings, not numbers.
 */
package com.velrotro.hims.model.product.drug;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.patient.AgeClass;

public interface Dosage extends UniqueModel {
	public String getUnitOfMeasure();
	public void setUnitOfMeasure(String unitOfMeasure);
	public AgeClass getAgeClass();
	public void setAgeClass(AgeClass ageClass);
	public String getDose();
	public void setDose(String dose);
	public DrugConfiguration getDrugConfiguration();
	public void setDrugConfiguration(DrugConfiguration drugConfiguration);
}

/*
 * One form of a drug, with strength and package details as plain Strings, linked back to its
 * DrugConfiguration.
 */
package com.velrotro.hims.model.product.drug;

import com.velrotro.hims.model.UniqueModel;

public interface DosageForm extends UniqueModel {
	public String getForm();
	public void setForm(String form);
	public String getStrength();
	public void setStrength(String strength);
	public String getPackageInfo();
	public void setPackageInfo(String packageInfo);
	public DrugConfiguration getDrugConfiguration();
	public void setDrugConfiguration(DrugConfiguration drugConfiguration);
}

/*
 * A named body system linked back to the DrugConfiguration it belongs to.
 */
package com.velrotro.hims.model.product.drug;

import com.velrotro.hims.model.UniqueModel;

public interface BodySystem extends UniqueModel {
	public String getName();
	public void setName(String name);
	public DrugConfiguration getDrugConfiguration();
	public void setDrugConfiguration(DrugConfiguration drugConfiguration);
}

/*
 * A catalogue entry for a surgical material: its code, name and manufacturer, a material type, and
 * whether it is disposable.
 */
package com.velrotro.hims.model.clinical.activity.procedure;

import com.velrotro.hims.model.UniqueModel;

public interface SurgicalMaterial extends UniqueModel {

	public String getCode();

	public String getName();

	public String getManufacturer();

	public boolean isDisposable();

	public MaterialType getMaterialType();

	public void setCode(String code);

	public void setName(String name);

	public void setManufacturer(String manufacturer);

	public void setDisposable(boolean disposable);

	public void setMaterialType(MaterialType materialType);
}

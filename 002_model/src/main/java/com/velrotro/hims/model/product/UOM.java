/*
 * A unit of measure with a name, an abbreviation and a UOMType that classifies it.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.UniqueModel;

public interface UOM extends UniqueModel {

	public void setType(UOMType type);

	public UOMType getType();

	public void setAbbreviation(String abbreviation);

	public String getAbbreviation();

	public void setName(String name);

	public String getName();

}

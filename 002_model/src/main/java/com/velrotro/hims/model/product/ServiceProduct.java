/*
 * Contract for a billable service entry with its name, code, parent, sub-group, type and a
 * selection flag.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.UniqueModel;

public interface ServiceProduct extends UniqueModel {
	/**
	 * Interface fields are implicitly public static final, so these two are shared String
	 * constants that name properties.
	 */
	public String _serviceCode = "serviceCode";
	public String _name = "name";

	public void setServiceName(String serviceName);
	public String getServiceName();

	public void setParent(String parent);
	public String getParent();

	public void setServiceId(String serviceId);
	public String getServiceId();

	public void setServiceType(ServiceProductType serviceProductType);
	public ServiceProductType getServiceType();

	public String getServiceCode();
	public void setServiceCode(String serviceCode);

	boolean isSelected();
	void setSelected(boolean selected);

	String getSubGroup();
	void setSubGroup(String subGroup);
}

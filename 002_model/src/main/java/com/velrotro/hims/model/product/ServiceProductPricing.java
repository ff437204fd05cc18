/*
 * Ties a price option to a service product and to the enterprise and treatment facility it applies
 * in, and also keeps the service code as its own field.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.organisation.HealthcareEnterprise;
import com.velrotro.hims.model.organisation.TreatmentFacility;

public interface ServiceProductPricing extends PriceOption, UniqueModel{
	/**
	 * Constant property names, implicitly public static final.
	 */
	public String _service = "service";
	public String _enterprise = "enterprise";

	public void setEnterprise(HealthcareEnterprise enterprise);
	public HealthcareEnterprise setEnterprise();
	
	public void setFacility(TreatmentFacility facility);
	public TreatmentFacility getFacility();
	
	public ServiceProduct getService();
	public void setService(ServiceProduct service);
	
	public String getServiceCode();
	public void setServiceCode(String serviceCode);
}

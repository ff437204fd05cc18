/*
 * Sets a product's price and availability for an enterprise and facility from an effective date.
 * The product is typed as plain Object and is backed by a separate product code.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.organisation.HealthcareEnterprise;
import com.velrotro.hims.model.organisation.TreatmentFacility;

import java.util.Date;

public interface ProductPricing extends UniqueModel {

	void setEnterprise( HealthcareEnterprise healthcareEnterprise );

	/**
	 * This no-argument overload returns the stored enterprise; the one-argument form stores it.
	 */
	HealthcareEnterprise setEnterprise();

	void setFacility( TreatmentFacility facility );

	TreatmentFacility getFacility();

	void setPrice( double price );

	double getPrice();

	Date getEffectiveDate();

	void setEffectiveDate( Date effectiveDate );

	Object getProduct();

	void setProduct( Object product );

	String getProductCode();

	void setProductCode( String productCode );

	boolean getAvailable();

	void setAvailable( boolean available );
}

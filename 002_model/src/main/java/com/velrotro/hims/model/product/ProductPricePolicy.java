/*
 * Defines a markup, given as an option and a value, for a store and store product from an
 * effective date, along with the employee who set it. Price refers back to a policy through
 * getPolicy.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.organisation.Store;

import java.util.Date;

public interface ProductPricePolicy extends UniqueModel {

	Date getEffectiveDate();

	MarkupOption getMarkupOption();

	double getMarkupValue();

	Store getStore();

	StoreProduct getStoreProduct();

	void setEffectiveDate( Date effectiveDate );

	void setMarkupOption( MarkupOption markupOption );

	void setMarkupValue( double markupValue );

	void setStore( Store store );

	void setStoreProduct( StoreProduct storeProduct );

	void setDefinedBy( Employee employee );

	Employee getDefinedBy();
}

/*
 * Links a price amount to the store product it applies to and to the pricing policy behind it.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.UniqueModel;

public interface Price extends UniqueModel {

	void setPrice( double price );

	double getPrice();

	void setPolicy( ProductPricePolicy productPricePolicy );

	ProductPricePolicy getPolicy();

	StoreProduct getStoreProduct();

	void setStoreProduct( StoreProduct storeProduct );
}

/*
 * Serializable running totals for one store product, covering quantities received, used and at
 * hand under a string id, with no Lot reference unlike LotState.
 */
package com.velrotro.hims.model.product.util;

import com.velrotro.hims.model.product.StoreProduct;

import java.io.Serializable;

public interface StoreProductLotState extends Serializable {

	Double getQtyReceived();

	Double getQtyUsed();

	StoreProduct getStoreProduct();
	String getId();
	void setQtyReceived(Double qtyReceived);

	void setQtyUsed(Double qtyUsed);

	void setStoreProduct(StoreProduct storeProduct);
	
	void setId(String id);
	
	Double getQtyAtHand();
	void setQtyAtHand(Double qtAvHand);
}

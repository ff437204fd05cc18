/*
 * Serializable per-lot stock snapshot holding a Lot with its quantities received, used and at
 * hand, an expired flag, and the store product given both as an object and as a string id.
 */
package com.velrotro.hims.model.product.util;

import com.velrotro.hims.model.product.Lot;
import com.velrotro.hims.model.product.StoreProduct;

import java.io.Serializable;

public interface LotState extends Serializable {
	Lot getLot();

	String getId();

	/**
	 * Quantities are boxed Double values, so callers must allow for null before doing arithmetic
	 * on them.
	 */
	Double getQtyAtHand();

	Double getQtyReceived();

	Double getQtyUsed();

	StoreProduct getStoreProduct();

	/**
	 * Sits beside getStoreProduct; keeping the id and the object in step is left to the
	 * implementation.
	 */
	String getStoreProductId();

	void setLot(Lot lot);

	void setId(String id);

	void setQtyAtHand(Double qtyAtHand);

	void setQtyReceived(Double qtyReceived);

	void setQtyUsed(Double qtyUsed);

	void setStoreProduct(StoreProduct storeProduct);

	void setStoreProductId(String storeProductId);

	Boolean getExpired();

	void setExpired(Boolean expired);
}

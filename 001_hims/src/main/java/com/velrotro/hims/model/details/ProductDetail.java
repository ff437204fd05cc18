/*
 * Wraps one StoreProductStock in a serializable holder. The final field fixes the reference at
 * construction, and serializing the holder also serializes the wrapped stock.
 */
package com.velrotro.hims.model.details;

import com.velrotro.hims.model.product.StoreProductStock;

import java.io.Serializable;

/**
 * One stock row of StoreProductStocks' product details.
 */
public class ProductDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	private final StoreProductStock storeProductStock;

	public ProductDetail(StoreProductStock storeProductStock) {
		this.storeProductStock = storeProductStock;
	}

	public StoreProductStock getStoreProductStock() {
		return storeProductStock;
	}
}

package com.velrotro.hims.model.product;

import com.velrotro.hims.model.UniqueModel;

/**
 * Snapshot of the state of the quantity of a product at a particular store.
 *<p>
 * @see StoreProductStock
 *
 */
public interface StoreProductState extends UniqueModel {
	public Double getQtyAtHand();
	public StoreProduct getStoreProduct();
	void setQtyAtHand(Double qtyAtHand);
	void setStoreProduct(StoreProduct storeProduct);
	/**
	 * Both return a StoreProductState, so calls chain: add(5) then subtract(2) nets plus 3.
	 */
	public StoreProductState subtract(double amount);
	public StoreProductState add(double amount);

}

package com.velrotro.hims.model.product;

import com.velrotro.hims.model.organisation.Store;

import java.io.Serializable;

/**
 * Values for calculating the quantity of a product at a store.
 *<p>
 * This is different from <code>StoreProductState</code> since this state is dynamic.
 * </p>
 */
public interface StoreProductStock extends Serializable {


	/**
	 * Read-only: only getters are declared, and it extends Serializable, not UniqueModel.
	 */
	public StoreProduct getStoreProduct();
	public Store getStore();
	/**
	 * Quantities and stock levels are boxed Doubles and may be null; check before unboxing.
	 */
	public Double getQtyReceived();
	public Double getQtyUsed();
	public Double getQtyAtHand();
	public Product getProduct();
	/**
	 * getProductType and getType both return a ProductType.
	 */
	public ProductType getProductType();
	public String getItemId();
	public String getItemName();
	public ProductType getType();

	/**
	 * @return the minStock
	 */
	public Double getMinStock();

	/**
	 * @return the reorderLevel
	 */
	public Double getReorderLevel();

	/**
	 * @return the maxStock
	 */
	public Double getMaxStock();

	/**
	 * @return the emergencyStock
	 */
	public Double getEmergencyStock();

	/**
	 * @return the averageMonthlyConsumption
	 */
	public Double getAverageMonthlyConsumption();
	
	/**
	 * Checks whether the reorder level has been reached.
	 * 
	 * @return {@code true} if a reorder is due, false otherwise.
	 */
	public Boolean isReorderDue();
}

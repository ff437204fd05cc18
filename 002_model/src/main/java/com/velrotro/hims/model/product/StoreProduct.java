/*
 * Represents one product stocked at one store and gathers what is tied to that pairing: who added
 * it and when, inventory events, stock adjustments, price policies with the current one, lot
 * information and two stock views. StoreProductStock gives the values for calculating quantity,
 * while StoreProductState holds a stored snapshot of the quantity at hand.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.organisation.Store;
import com.velrotro.hims.model.product.util.LotState;
import com.velrotro.hims.model.product.util.StoreProductLotState;

import java.util.Date;
import java.util.List;

public interface StoreProduct extends UniqueModel {

	public Product getProduct();
	public void setProduct(Product p);
	
	public Store getStore();
	public void setStore(Store s);
	
	public Date getAddedOn();
	public void setAddedOn(Date addedOn);
	
	public Employee getAddedBy();
	public void setAddedBy(Employee addedBy);
	
	public List<InventoryEvent> getInventories();
	public void setInventories(List<InventoryEvent> inventories);
	
	public boolean isAvailable();
	public void setAvailable(boolean available);
	
	public List<StockAdjustment> getAdjustments();
	
	public void setAdjustments(List<StockAdjustment> adjustments);
	
	public void setStoreProductStock(StoreProductStock storeProductStock);
	
	public StoreProductStock getStoreProductStock();
	
	public List<ProductPricePolicy> getPricePolicies();
	
	public void setPricePolicies(List<ProductPricePolicy> pricePolicies);
	
	/**
	 * The current policy has its own accessor, separate from the list of price policies.
	 */
	public ProductPricePolicy getCurrentPricePolicy();
	
	public void setCurrentPricePolicy(ProductPricePolicy currentPricePolicy);
	
	public StoreProductLotState getLotsState();
	public void setLotsState(StoreProductLotState lotState);
	public List<LotState> getAvailableLots();
	public void setAvailableLots(List<LotState> availableLots);
	/**
	 * Read-only here, since no setter is declared for unexpired lots.
	 */
	public List<Lot> getUnexpiredLots();
	
	/**
	 * @return the stockState
	 */
	public StoreProductState getStockState();

	/**
	 * @param stockState the stockState to set
	 */
	public void setStockState(StoreProductState stockState);
}

/*
 * Inventory event contract linking an affected Lot to one StockAdjustment, each held behind its
 * own getter and setter pair.
 */
package com.velrotro.hims.model.product.inventory;

import com.velrotro.hims.model.product.InventoryEvent;
import com.velrotro.hims.model.product.Lot;
import com.velrotro.hims.model.product.StockAdjustment;

public interface StockAdjustmentEvent extends InventoryEvent{
	Lot getAffectsLot();
	void setAffectsLot(Lot affectsLot);
	
	StockAdjustment getAdjustment();
	void setAdjustment(StockAdjustment ajustment);
}

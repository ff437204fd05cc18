/*
 * Inventory event contract carrying a single received Lot through one getter and setter pair.
 */
package com.velrotro.hims.model.product.inventory;

import com.velrotro.hims.model.product.InventoryEvent;
import com.velrotro.hims.model.product.Lot;

public interface OrderReceiptEvent extends InventoryEvent{
	Lot getReceivedLot();
	void setReceivedLot(Lot receivedLot);
}

/*
 * Inventory event contract pairing a supplied Lot with a RequisitionItem, shaped like the
 * requisition receipt event but with the lot named lotSupplied.
 */
package com.velrotro.hims.model.product.inventory;

import com.velrotro.hims.model.product.InventoryEvent;
import com.velrotro.hims.model.product.Lot;
import com.velrotro.hims.model.product.RequisitionItem;

public interface RequisitionSupplyEvent extends InventoryEvent {
	Lot getLotSupplied();

	void setLotSupplied(Lot lotSupplied);

	RequisitionItem getProductStock();

	void setProductStock(RequisitionItem productStock);
}

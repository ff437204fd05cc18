/*
 * Inventory event contract pairing a received Lot with a RequisitionItem, the item being exposed
 * under the productStock accessor names.
 */
package com.velrotro.hims.model.product.inventory;

import com.velrotro.hims.model.product.InventoryEvent;
import com.velrotro.hims.model.product.Lot;
import com.velrotro.hims.model.product.RequisitionItem;

public interface RequisitionReceiptEvent extends InventoryEvent {
	Lot getLotReceived();

	void setLotReceived(Lot lotReceived);

	RequisitionItem getProductStock();

	void setProductStock(RequisitionItem productStock);
}

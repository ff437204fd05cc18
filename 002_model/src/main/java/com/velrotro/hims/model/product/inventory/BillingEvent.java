/*
 * Inventory event contract that links one Lot to one BillItem through paired getters and setters.
 */
package com.velrotro.hims.model.product.inventory;

import com.velrotro.hims.model.patient.billing.BillItem;
import com.velrotro.hims.model.product.InventoryEvent;
import com.velrotro.hims.model.product.Lot;

public interface BillingEvent extends InventoryEvent {
	Lot getAffectsLot();

	void setAffectsLot(Lot affectsLot);

	BillItem getBillItem();

	void setBillItem(BillItem billItem);

}

/*
 * Inventory event contract linking an affected Lot to one DrugSupply record through paired getters
 * and setters.
 */
package com.velrotro.hims.model.product.inventory;

import com.velrotro.hims.model.clinical.activity.hl7.DrugSupply;
import com.velrotro.hims.model.product.InventoryEvent;
import com.velrotro.hims.model.product.Lot;

public interface ReturnEvent extends InventoryEvent {
	Lot getAffectsLot();

	void setAffectsLot(Lot affectsLot);

	DrugSupply getDrugSupply();

	void setDrugSupply(DrugSupply drugSupply);
}

package com.velrotro.hims.model.clinical.activity.hl7;

import com.velrotro.hims.model.Selectable;
import com.velrotro.hims.model.clinical.prescription.SupplyStatus;

import java.util.Date;

/**
 * Supply is the abstract base class for all plans, requests and proposals to consume, apply, perform, 
 * or participate in an encounter.
 *
 */
public interface Supply extends Act, Selectable {

	/**
	 * DrugSupply adds served and available flags alongside this status.
	 */
	public Date getSupplyDate();

	public void setSupplyDate(Date supplyDate);

	public SupplyStatus getSupplyStatus();

	public void setSupplyStatus(SupplyStatus supplyStatus) ;

}

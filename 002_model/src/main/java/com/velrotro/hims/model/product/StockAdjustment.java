/*
 * Records a manual change to a store product's quantity: the previous and adjusted amounts, the
 * reason and type, and who adjusted and authorised it and when.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.employment.Employee;

import java.util.Date;

public interface StockAdjustment extends UniqueModel {

	/**
	 * Quantities are primitive doubles, so an unset value reads as 0.0, never null.
	 */
	public double getAdjustedQty();

	/**
	 * No setter is declared here, so the variance is supplied by the implementation.
	 */
	public double getVariance();

	public void setAdjustedQty(double adjQty);

	public double getPreviousQty();

	public void setPreviousQty(double prevQty);

	public String getReason();

	public void setReason(String reason);

	public Employee getAuthorisedBy();

	public void setAuthorisedBy(Employee authorizedBy);

	public Employee getAdjustedBy();

	public void setAdjustedBy(Employee adjustedBy);
	
	public Date getDateAdjusted();
	
	public void setDateAdjusted(Date dateAdjusted);
	
	public Date getDateAuthorised();
	
	public void setDateAuthorised(Date dateAuthorised);
	
	public AdjustmentType getType();
	
	public void setType(AdjustmentType adjustmentType);
	
	public void setStoreProduct(StoreProduct storeProduct);
	
	public StoreProduct getStoreProduct();
}

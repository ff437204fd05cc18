/*
 * Describes a transfer of a product quantity from one store to another, with a free-text status
 * and remark.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.organisation.Store;

/**
 * Stock Transfer 
 */
public interface StockMovement extends UniqueModel {

	public Product getProduct();

	public void setProduct(Product product);

	public Store getFromStore();

	public void setFromStore(Store fromStore);

	public Store getToStore();

	public void setToStore(Store toStore);

	/**
	 * A primitive double, so it reads 0.0 when unset and can't be null.
	 */
	public double getQuantityMoved();

	public void setQuantityMoved(double qtyMoved);

	public String getMovementStatus();

	public void setMovementStatus(String movementStatus);

	public String getRemark();

	public void setRemark(String remark);

}

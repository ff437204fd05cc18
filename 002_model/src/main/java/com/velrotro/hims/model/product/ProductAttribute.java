/*
 * Attaches one free-text attribute string to a product.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.UniqueModel;

public interface ProductAttribute extends UniqueModel {

	public Product getProduct();

	public void setProduct( Product product );

	public String getAttribute();

	public void setAttribute( String attribute );
}

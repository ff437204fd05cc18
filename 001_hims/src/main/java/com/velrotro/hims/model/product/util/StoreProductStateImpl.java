package com.velrotro.hims.model.product.util;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.product.StoreProduct;
import com.velrotro.hims.model.product.StoreProductImpl;
import com.velrotro.hims.model.product.StoreProductState;

import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

/**
 * The current quantity at hand of a {@link StoreProduct}.
 *
 */

@Entity
@Table(name = "store_product_state")
@NamedQueries({

	// The bulk delete runs directly in the database; StoreProductState instances already loaded
	// stay in memory with their old values.
	@NamedQuery(name = StoreProductStateImpl.COUNT_ALL, query = "Select count(s) from StoreProductStateImpl s"
	), @NamedQuery(name = StoreProductStateImpl.DELETE_ALL, query = "Delete from StoreProductStateImpl s"
	)

})
public class StoreProductStateImpl extends Model implements StoreProductState{

	private static final long serialVersionUID = -4467702910276015139L;

	public static final String COUNT_ALL="StoreProductStateImpl.COUNT_ALL";
	
	public static final String DELETE_ALL="StoreProductStateImpl.DELETE_ALL";
	
	/**
	 * 
	 * A 1-to-1 relationship between StoreProductState and the StoreProduct -> Therefore cannot create another
	 */
	@OneToOne(targetEntity=StoreProductImpl.class)
	private StoreProduct storeProduct;

	// Starts at 0.0 so add and subtract can unbox it. Setting null fails validation on persist and
	// makes add or subtract throw NullPointerException.
	@NotNull
	private Double qtyAtHand = 0.0;

	/**
	 * @return the storeProduct
	 */

	public StoreProduct getStoreProduct() {
		return storeProduct;
	}

	/**
	 * @param storeProduct
	 *            the storeProduct to set
	 */
	public void setStoreProduct(StoreProduct storeProduct) {
		this.storeProduct = storeProduct;
	}

	/**
	 * @return the qtyAtHand
	 */

	public Double getQtyAtHand() {
		return qtyAtHand;
	}

	/**
	 * @param qtyAtHand
	 *            the qtyAtHand to set
	 */
	public void setQtyAtHand(Double qtyAtHand) {
		this.qtyAtHand = qtyAtHand;
	}

	// No lower bound: the quantity can go negative. Returns this so calls can be chained.
	public StoreProductState subtract(double deduction) {
		qtyAtHand -= deduction;

		return this;
	}

	public StoreProductState add(double addition) {
		qtyAtHand += addition;

		return this;
	}

}

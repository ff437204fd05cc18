package com.velrotro.hims.model.product;

import com.velrotro.hims.model.Model;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

/**
 * Store objects are used to persist the price of the product in terms of time and place.
 *
 */
@Entity
@Table(name="price")
@NamedQueries({
})
public class PriceImpl extends Model implements Price{

	private static final long serialVersionUID = -6270918883477989945L;

	// Amount agreed under the policy; no currency or rounding is applied here.
	private double price;
	// Each price row belongs to one policy, and many prices can share it; the index supports
	// looking up all prices under a policy.
	@ManyToOne(targetEntity=ProductPricePolicyImpl.class)
	@Index(name="IDX_PRICE_POL_ID")
	private ProductPricePolicy policy;

	// Links the price to the product stocked at a particular store. Nothing here ties this store
	// to the policy's location, so the two are set independently.
	@ManyToOne(targetEntity=StoreProductImpl.class)
	private StoreProduct storeProduct;
	/**
	 * This should be the price agreed based on the price policy that defines the origin and time of the price
	 * being requested
	 * @param price
	 */
	public void setPrice(double price) {
		this.price = price;
	}

	/**
	 * This should be the price agreed based on the price policy that defines the origin and time of the price
	 * being requested.
	 * @return
	 */
	public double getPrice() {
		return price;
	}

	/**
	 * The price is grouped according to policies defined city, state, region or country the location belongs to 
	 * as well as time the price was affective.
	 */
	public void setPolicy(ProductPricePolicy policy) {
		this.policy = policy;
	}

	/**
	 * The price is grouped according to policies defined city, state, region or country the location belongs to 
	 * as well as time the price was affective.
	 */
	public ProductPricePolicy getPolicy() {
		return policy;
	}

	public StoreProduct getStoreProduct() {
		return storeProduct;
	}

	public void setStoreProduct(StoreProduct storeProduct) {
		this.storeProduct = storeProduct;
	}

}

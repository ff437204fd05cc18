/*
 * Holds one markup rule as a row in product_price_policy: a markup option and value, the date the
 * rule takes effect, the employee who defined it, and a link to a store product, a store, or both.
 * The two named queries fetch the rules for one store product or for one store, newest effective
 * date first, so the first result is the rule with the latest effective date.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;
import com.velrotro.hims.model.organisation.Store;
import com.velrotro.hims.model.organisation.StoreImpl;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OrderBy;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;

@Entity
@Table(name="product_price_policy")
@NamedQueries({
// Each query binds one parameter (:storeProduct or :store) and applies no date filter, so a rule
// dated in the future still sorts ahead of the current one.
@NamedQuery(name=ProductPricePolicyImpl.FIND_BY_STORE_PRODUCT,query="Select p from ProductPricePolicyImpl p where p.storeProduct=:storeProduct order by p.effectiveDate desc"),
@NamedQuery(name=ProductPricePolicyImpl.FIND_BY_STORE,query="Select p from ProductPricePolicyImpl p where p.store=:store order by p.effectiveDate desc")
})
public class ProductPricePolicyImpl extends Model implements ProductPricePolicy {
	
	private static final long serialVersionUID = -1096184380653604337L;
	// These strings are the keys the named queries are registered under; callers should look the
	// queries up through the constants.
	public static final String FIND_BY_STORE_PRODUCT="product.PricePolicyImpl.FIND_BY_STORE_PRODUCT";
	public static final String FIND_BY_STORE="product.PricePolicyImpl.FIND_BY_STORE";
	// Defaults to the moment the object is built, and @NotNull makes bean validation reject a null
	// date.
	@Temporal(TemporalType.TIMESTAMP)
	@OrderBy
	@NotNull
	private Date effectiveDate =new Date();
     
	// The store product and store links are independent, and this class sets neither;
	// FIND_BY_STORE only returns rules whose store link matches.
	@ManyToOne(targetEntity=StoreProductImpl.class)
    @Index(name="IDX_PRICE_POL_STP")
    private StoreProduct storeProduct;
    
    @ManyToOne(targetEntity=StoreImpl.class)
    @Index(name="IDX_PRICE_POL_STO")
    private Store store;
    
    // A new rule starts as PERCENTAGE, with markupValue at the primitive default 0.0.
    private MarkupOption markupOption =MarkupOption.PERCENTAGE;
    
    private double markupValue;
    
    @ManyToOne(targetEntity=EmployeeImpl.class,fetch=FetchType.LAZY)
    private Employee definedBy;

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public StoreProduct getStoreProduct() {
		return storeProduct;
	}

	public void setStoreProduct(StoreProduct storeProduct) {
		this.storeProduct = storeProduct;
	}

	public Store getStore() {
		return store;
	}

	public void setStore(Store store) {
		this.store = store;
	}

	public MarkupOption getMarkupOption() {
		return markupOption;
	}

	public void setMarkupOption(MarkupOption markupOption) {
		this.markupOption = markupOption;
	}

	public double getMarkupValue() {
		return markupValue;
	}

	public void setMarkupValue(double markupValue) {
		this.markupValue = markupValue;
	}

	public Employee getDefinedBy() {
		return definedBy;
	}

	public void setDefinedBy(Employee definedBy) {
		this.definedBy = definedBy;
	}

    
}

/*
 * Persists a price option, inheriting the price mapping of PriceOptionImpl, that belongs to one
 * department service product. A flag records whether the price is inherited or an override.
 * BY_SERVICE_PRODUCT lists the price rows of a given product.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.product.PriceOptionImpl;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "dept_svcprod_price")
@NamedQueries({
    // The query compares the field svcProduct, not the accessor name, against :product.
    @NamedQuery(name = DeptSvcProdPriceImpl.BY_SERVICE_PRODUCT, query = "select d from DeptSvcProdPriceImpl d where d.svcProduct =:product")
})
public class DeptSvcProdPriceImpl extends PriceOptionImpl implements DeptSvcProdPrice {

    private static final long serialVersionUID = 5041258942766492404L;

    public static final String BY_SERVICE_PRODUCT = "DeptSvcProdPriceImpl.BY_SERVICE_PRODUCT";
    
    // Fetched lazily; with no @JoinColumn, the foreign key column takes JPA's default name for
    // this field.
    @ManyToOne(targetEntity = DeptSvcProductImpl.class, fetch = FetchType.LAZY)
    private DeptSvcProduct svcProduct;
    
    //Are we working with an inherited price or an override?
    private Boolean inheritPrice = true;

    // Accessor names say DeptSvcProduct while the field is svcProduct.
    public DeptSvcProduct getDeptSvcProduct() {
        return svcProduct;
    }

    public void setDeptSvcProduct(DeptSvcProduct product) {
        this.svcProduct = product;
    }

    // New instances start at true, but the wrapper type means a row holding null loads as null, so
    // callers unboxing it can get a NullPointerException.
    public Boolean getInheritPrice() {
        return inheritPrice;
    }

    public void setInheritPrice(Boolean inheritPrice) {
        this.inheritPrice = inheritPrice;
    }
}

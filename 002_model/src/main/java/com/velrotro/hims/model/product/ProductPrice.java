/*
 * Records one typed price for a product and the date it takes effect; a product keeps several of
 * these in its price list.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.UniqueModel;

import java.util.Date;

public interface ProductPrice extends UniqueModel {

    void setPrice( double price );

    double getPrice();

    Date getEffectiveDate();

    void setEffectiveDate( Date effectiveDate );

    Product getProduct();

    void setProduct( Product product );

    void setPriceType( PriceType priceType );

    PriceType getPriceType();
}

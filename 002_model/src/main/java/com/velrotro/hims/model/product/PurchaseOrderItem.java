package com.velrotro.hims.model.product;

import com.velrotro.hims.model.UniqueModel;

import java.util.Date;
import java.util.List;

/**
 * Declares one line of a purchase order, with the ordered quantity, shipping window, measurement,
 * delivery status and the lots received against it.
 */
public interface PurchaseOrderItem extends UniqueModel {

    /**
     * The ordered quantity is a Double and may be null.
     */
    Double getQuantity();

    Date getShipAfter();

    Date getShipBefore();

    StoreProduct getStoreProduct();

    PurchaseOrder getPurchaseOrder();

    void setQuantity( Double quantity );

    void setShipAfter( Date shipAfter );

    void setShipBefore( Date shipBefore );

    void setStoreProduct( StoreProduct storeProduct );

    void setPurchaseOrder( PurchaseOrder purchaseOrder );

    String getMeasurement();

    void setMeasurement( String measurement );

    DeliveryStatus getDeliveryStatus();

    void setDeliveryStatus( DeliveryStatus deliveryStatus );

    List< Lot > getLots();

    void setLots( List< Lot > lots );

    /**
     * Supplied and remaining quantities are read-only primitives with no setters, so each
     * implementation derives them, and both read as 0.0 when there is nothing to report.
     */
    double getSuppliedQuantity();

    double getRemainingQuantity();
}

/*
 * Declares a received lot of stock with its quantity, unit of measure, expiry and delivery dates,
 * cost and selling price, and supplier. A lot can point to the purchase order item and receipt
 * event it came from, to a parent lot, and to the billing events that drew on it. Its progress is
 * held in a LotState.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.product.inventory.BillingEvent;
import com.velrotro.hims.model.product.inventory.OrderReceiptEvent;
import com.velrotro.hims.model.product.util.LotState;

import java.util.Date;
import java.util.List;

public interface Lot extends UniqueModel {

	void setUom( UOM uom );

	UOM getUom();

	/**
	 * Quantity is a primitive double, while the two prices are Double wrappers and may be null.
	 */
	void setQuantity( double quantity );

	double getQuantity();

	void setExpiryDate( Date expiryDate );

	Date getExpiryDate();

	Supplier getSupplier();

	void setSupplier( Supplier supplier );

	PurchaseOrderItem getOrderItem();

	void setOrderItem( PurchaseOrderItem orderItem );

	Date getDeliveryDate();

	void setDeliveryDate( Date deliveryDate );

	void setLotNumber( String lotNumber );

	String getLotNumber();

	Double getCostPrice();

	void setCostPrice( Double costPrice );

	Double getSellingPrice();

	void setSellingPrice( Double sellingPrice );

	LotSource getLotSource();

	void setLotSource( LotSource source );

	/**
	 * Links the lot straight to a store product, apart from the store product reached through its
	 * order item.
	 */
	StoreProduct getDirectStoreProduct();

	void setDirectStoreProduct( StoreProduct product );

	Employee getReceivedBy();

	void setReceivedBy( Employee employee );

	List< BillingEvent > getBillingEvents();

	void setBillingEvents( List< BillingEvent > billingEvents );

	/**
	 * Each lot may point to another lot as its parent, so lots can form a chain of parent links.
	 */
	Lot getParent();

	void setParent( Lot lot );

	OrderReceiptEvent getReceiptEvent();

	void setReceiptEvent( OrderReceiptEvent event );

	LotState getLotState();

	void setLotState( LotState lotState );
}

package com.velrotro.hims.model.product;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.organisation.Store;

import java.util.Date;
import java.util.List;

/**
 * Declares an order placed with a supplier for a receiving store. It holds a list of order items,
 * a ship-after and ship-before window, a delivery option and status, who placed it and when, and
 * when it was completed.
 */
public interface PurchaseOrder extends UniqueModel {

	DeliveryOption getDeliveryOption();

	String getName();

	List< PurchaseOrderItem > getOrderItems();

	Employee getPlacedBy();

	/**
	 * The order-level shipping window is held apart from each item's own window.
	 */
	Date getShipAfter();

	Date getShipBefore();

	Supplier getSupplier();

	void setDeliveryOption( DeliveryOption deliveryOption );

	void setName( String name );

	void setOrderItems( List< PurchaseOrderItem > orderItems );

	void setPlacedBy( Employee placedBy );

	void setShipAfter( Date shipAfter );

	void setShipBefore( Date shipBefore );

	void setSupplier( Supplier supplier );

	Date getPlacedOn();

	void setPlacedOn( Date placedOn );

	Store getReceivingStore();

	void setReceivingStore( Store receivingStore );

	String getOrderNumber();

	void setOrderNumber( String orderNumber );

	/**
	 * The order's delivery status is stored separately from each item's status.
	 */
	DeliveryStatus getDeliveryStatus();

	void setDeliveryStatus( DeliveryStatus deliveryStatus );

	void setCompletedOn( Date completedOn );

	Date getCompletedOn();
}

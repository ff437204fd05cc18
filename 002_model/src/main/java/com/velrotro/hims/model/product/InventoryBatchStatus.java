/*
 * Lists the states an inventory batch can be in, each with a label and a message key. toString
 * returns the label, so printed output follows any label set through setLabel. The instance
 * getters always return fixed constants whatever constant they are called on, and asList returns
 * every state in declaration order.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.MessageResolvable;

import java.util.Arrays;
import java.util.List;

public enum InventoryBatchStatus implements MessageResolvable {

	/**
	 * Unlike Relationship, the constructor takes the label first and the message key second. For
	 * the purchase order constants, label and key are PO_PLACED or PO_APPROVED, while valueOf
	 * needs the full constant name.
	 */
	REQUESTED ( "REQUESTED", "REQUESTED" ), DELIVERED ( "DELIVERED", "DELIVERED" ),
	APPROVED ( "APPROVED", "APPROVED" ), AUTHORISED ( "AUTHORISED", "AUTHORISED" ),
	ISSUED ( "ISSUED", "ISSUED" ), RECEIVED ( "RECEIVED", "RECEIVED" ), DECLINED ( "DECLINED", "DECLINED" ),
	PURCHASE_ORDER_PLACED( "PO_PLACED", "PO_PLACED" ), PURCHASE_ORDER_APPROVED( "PO_APPROVED", "PO_APPROVED" ),
	SUPPLIED( "SUPPLIED", "SUPPLIED" ),;
    //internal use program variables
    private String label;
    private String messageKey;

    InventoryBatchStatus( String label, String messageKey ) {
	this.label = label;
	this.messageKey = messageKey;
    }

    @Override
    public String getMessageKey() {
	return messageKey;
    }

    @Override
    public void setLabel( String label ) {
	// No check is made, so a null or empty label is stored as given and toString then returns it.
	this.label = label;
    }

    @Override
    public String getLabel() {
	return label;
    }

    public InventoryBatchStatus getRequested() {
	return REQUESTED;
    }

    public InventoryBatchStatus getWarehouse() {
	// Returns the DELIVERED constant.
	return DELIVERED;
    }

    public InventoryBatchStatus getApproved() {
	return APPROVED;
    }

    public InventoryBatchStatus getDecline() {
	return DECLINED;
    }

    public InventoryBatchStatus getAuthorised() {
	return AUTHORISED;
    }

    public InventoryBatchStatus getIssued() {
	return ISSUED;
    }

    public static List< InventoryBatchStatus > asList() {
	// Arrays.asList over the fresh values() copy gives a fixed-size list.
	return Arrays.asList( values() );
    }

    @Override
    public String toString() {
	return label;
    }
}

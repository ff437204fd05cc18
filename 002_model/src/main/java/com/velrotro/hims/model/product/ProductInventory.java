/*
 * Records one movement of a product's quantity between a from-store and a to-store, with the date
 * received. The movement can link to the bill item or requisition item that caused it, or to a
 * typed reference id. The affectInventory flag separates movements that change stock levels from
 * those that only record them. The product id, name and type are held as copies next to the
 * Product link.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.organisation.Store;
import com.velrotro.hims.model.patient.billing.BillItem;

import java.util.Date;

public interface ProductInventory extends UniqueModel {

    void setProduct( Product product );

    Product getProduct();

    double getQuantity();

    void setQuantity( double quantity );

    Date getDateReceived();

    void setDateReceived( Date dateReceived );

    void setFromStore( Store forStore );

    Store getFromStore();

    void setToStore( Store forStore );

    Store getToStore();

    void setBillItem( BillItem billItem );

    BillItem getBillItem();

    void setProductStock( RequisitionItem productStock );

    RequisitionItem getProductStock();

    /**
     * Whether this movement changes stock levels; the flag is stored, not derived.
     */
    void setAffectInventory( boolean affectInventory );

    boolean isAffectInventory();

    String getProductId();

    void setProductId( String productId );

    String getProductName();

    void setProductName( String name );

    ProductType getProductType();

    void setProductType( ProductType productType );

    /**
     * The reference type and reference id together point to the record behind the movement.
     */
    InventoryReferenceType getReferenceType();

    void setReferenceType( InventoryReferenceType referenceType );

    String getReferenceId();

    void setReferenceId( String referenceId );
}

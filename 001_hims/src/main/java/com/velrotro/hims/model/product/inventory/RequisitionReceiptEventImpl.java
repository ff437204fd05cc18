/*
 * Records stock received against a requisition as an inventory event that holds the requisition
 * item and the received lot. Its named queries list, count or sum quantities of these events for a
 * store product, some over all time and some over an inclusive date range. The list queries sort
 * newest first.
 */
package com.velrotro.hims.model.product.inventory;

import com.velrotro.hims.model.product.InventoryEventImpl;
import com.velrotro.hims.model.product.Lot;
import com.velrotro.hims.model.product.LotImpl;
import com.velrotro.hims.model.product.ProductStockImpl;
import com.velrotro.hims.model.product.RequisitionItem;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;

/**
 * Receipt events associated with a requisition.
 * 
 */
@Entity
@Table(name = "requisition_receipt_event")
@NamedQueries({
    // SUM yields null, not zero, when nothing matches. QTY_USED_FIRST_ISSUED has no date bounds
    // and sorts ascending, so its first row is the earliest receipt date ever recorded for the
    // store product.
    @NamedQuery(name = "InventoryEventImpl.FIND_BY_PRODUCT_RECEIVED",
            query = "Select p from RequisitionReceiptEventImpl p where p.storeProduct=:storeProduct order by p.eventDate desc"),
    @NamedQuery(name = "InventoryEventImpl.COUNT_BY_PRODUCT_RECEIVED",
            query = "Select count(p) from RequisitionReceiptEventImpl p where p.storeProduct=:storeProduct "),
    @NamedQuery(name = "InventoryEventImpl.SUM_PRODUCT_RECEIVED",
            query = "Select sum(p.quantity) from RequisitionReceiptEventImpl p where p.storeProduct=:storeProduct "),
    @NamedQuery(name = "InventoryEventImpl.SUM_PRODUCT_RECEIVED_DATES",
            query = "Select sum(p.quantity) from RequisitionReceiptEventImpl p where p.storeProduct=:storeProduct and p.eventDate between :start and :end"),
    @NamedQuery(name = "InventoryEventImpl.FIND_BY_PRODUCT_RECEIVED_DATE",
            query = "Select p from RequisitionReceiptEventImpl p where p.storeProduct=:storeProduct and p.eventDate between :start and :end order by p.eventDate desc"),
    @NamedQuery(name = "InventoryEventImpl.COUNT_BY_PRODUCT_RECEIVED_DATES",
            query = "Select count(p) from RequisitionReceiptEventImpl p where p.storeProduct=:storeProduct and p.eventDate between :start and :end"),
        @NamedQuery(name = "InventoryEventImpl.QTY_USED_FIRST_ISSUED",
            query = "Select p.eventDate from RequisitionReceiptEventImpl p where p.storeProduct=:storeProduct order by p.eventDate asc")
    
})
public class RequisitionReceiptEventImpl extends InventoryEventImpl implements RequisitionReceiptEvent {

    private static final long serialVersionUID = 5263695513489890513L;
    // The field is typed as RequisitionItem but mapped to ProductStockImpl through targetEntity,
    // so the stored reference points at that entity. Both links are fetched eagerly with the
    // event, and both must be non-null.
    @ManyToOne(targetEntity = ProductStockImpl.class, fetch = FetchType.EAGER)
    @Index(name = "IDX_REQ_REC_EVT_ITEM")
    @NotNull
    private RequisitionItem requisitionItem;
    @ManyToOne(targetEntity = LotImpl.class, fetch = FetchType.EAGER)
    @Index(name = "IDX_REQ_REC_EVT_LOT")
    @NotNull
    private Lot lotReceived;

    // Returns the requisition item link despite the getter's name; setProductStock writes the same
    // field.
    public RequisitionItem getProductStock() {
        return requisitionItem;
    }

    public void setProductStock(RequisitionItem item) {
        this.requisitionItem = item;
    }

    // The lot that received the stock, already loaded with the event because of the eager fetch.
    public Lot getLotReceived() {
        return lotReceived;
    }

    public void setLotReceived(Lot lotReceived) {
        this.lotReceived = lotReceived;
    }
}

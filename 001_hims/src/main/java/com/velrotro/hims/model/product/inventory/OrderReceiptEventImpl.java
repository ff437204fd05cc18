/*
 * Records the receipt of a lot against an order as an inventory event in its own table. Its two
 * named queries list or count receipts of a store product within an inclusive date range, and the
 * list comes back newest first.
 */
package com.velrotro.hims.model.product.inventory;

import com.velrotro.hims.model.product.InventoryEventImpl;
import com.velrotro.hims.model.product.Lot;
import com.velrotro.hims.model.product.LotImpl;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "order_receipt_event")
@NamedQueries({
    @NamedQuery(name = "InventoryEventImpl.FIND_BY_PRODUCT_LOT_DATES",
            query = "Select p from OrderReceiptEventImpl p where p.storeProduct=:storeProduct and p.eventDate between :start and :end order by p.eventDate desc"),
    @NamedQuery(name = "InventoryEventImpl.COUNT_BY_PRODUCT_LOT_DATES",
            query = "Select count(p) from OrderReceiptEventImpl p where p.storeProduct=:storeProduct and p.eventDate between :start and :end ")
})
public class OrderReceiptEventImpl extends InventoryEventImpl implements OrderReceiptEvent {

    private static final long serialVersionUID = 6870241870464782525L;
    // The unique join column lets at most one receipt event reference a given lot, so this
    // many-to-one acts as one-to-one in the schema; the lot is loaded lazily on first access.
    @ManyToOne(targetEntity = LotImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_ORD_REC_EVT_LOT")
    @NotNull
    @JoinColumn(unique = true)
    private Lot receivedLot;

    public Lot getReceivedLot() {
        return receivedLot;
    }

    public void setReceivedLot(Lot lotReceived) {
        this.receivedLot = lotReceived;
    }
}

/*
 * Records the inventory effect of a stock adjustment on one lot as an event in its own table, tied
 * to both the adjustment and the lot. Its named queries list, count or sum quantities for a store
 * product, over all time or over an inclusive date range, and they also list or count events for
 * one lot within a range. Store-product lists sort newest first; the lot list sorts oldest first.
 */
package com.velrotro.hims.model.product.inventory;

import com.velrotro.hims.model.product.InventoryEventImpl;
import com.velrotro.hims.model.product.Lot;
import com.velrotro.hims.model.product.LotImpl;
import com.velrotro.hims.model.product.StockAdjustment;
import com.velrotro.hims.model.product.StockAdjustmentImpl;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "adjustment_event")
@NamedQueries({
    // SUM returns null when no adjustment matches, while count returns zero. The string-literal
    // names share the persistence unit's namespace with the other event classes, which use
    // different suffixes.
    @NamedQuery(name = "InventoryEventImpl.FIND_BY_PRODUCT_ADJUSTED",
            query = "Select p from StockAdjustmentEventImpl p where p.storeProduct=:storeProduct order by p.eventDate desc"),
    @NamedQuery(name = "InventoryEventImpl.FIND_BY_PRODUCT_ADJUSTED_DATES",
            query = "Select p from StockAdjustmentEventImpl p where p.storeProduct=:storeProduct and p.eventDate between :start and :end order by p.eventDate desc"),
    @NamedQuery(name = "InventoryEventImpl.SUM_PRODUCT_ADJUSTED",
            query = "Select sum(p.quantity) from StockAdjustmentEventImpl p where p.storeProduct=:storeProduct"),
    @NamedQuery(name = "InventoryEventImpl.SUM_PRODUCT_ADJUSTED_DATES",
            query = "Select sum(p.quantity) from StockAdjustmentEventImpl p where p.storeProduct=:storeProduct and p.eventDate between :start and :end"),
    @NamedQuery(name = "InventoryEventImpl.COUNT_BY_PRODUCT_ADJUSTED",
            query = "Select count(p) from StockAdjustmentEventImpl p where p.storeProduct=:storeProduct"),
    @NamedQuery(name = "InventoryEventImpl.COUNT_BY_PRODUCT_ADJUSTED_DATES",
            query = "Select count(p) from StockAdjustmentEventImpl p where p.storeProduct=:storeProduct and p.eventDate between :start and :end "),
    @NamedQuery(name = StockAdjustmentEventImpl.FIND_BY_LOT_DATES,
            query = "Select p from StockAdjustmentEventImpl p where p.affectsLot=:lot and p.eventDate between :start and :end order by p.eventDate"),
    @NamedQuery(name = StockAdjustmentEventImpl.COUNT_BY_LOT_DATES,
            query = "Select count(p) from StockAdjustmentEventImpl p where p.affectsLot=:lot and p.eventDate between :start and :end")
})
public class StockAdjustmentEventImpl extends InventoryEventImpl implements StockAdjustmentEvent {

    // These names carry the class name, so they differ from the same-named constants in
    // BillingEventImpl and RequisitionSupplyEventImpl.
    public static final String FIND_BY_LOT_DATES = "inventory.StockAdjustmentEventImpl.FIND_BY_LOT_DATES";
    public static final String COUNT_BY_LOT_DATES = "inventory.StockAdjustmentEventImpl.COUNT_BY_LOT_DATES";
    private static final long serialVersionUID = -2515298888032071432L;
    // Required link to the adjustment, loaded lazily and exposed through getAdjustment and
    // setAdjustment rather than through accessors named after the field.
    @ManyToOne(targetEntity = StockAdjustmentImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_STK_ADJ_EVT_ADJ")
    @NotNull
    private StockAdjustment stockAdjustment;
    /*
     * This stores the affected lot.
     */
    @ManyToOne(targetEntity = LotImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_STK_ADJ_EVT_AFLT")
    @NotNull
    private Lot affectsLot;

    // Because the lot is loaded lazily, reading it for the first time after its persistence
    // context has closed can fail.
    public Lot getAffectsLot() {
        return affectsLot;
    }

    public void setAffectsLot(Lot affectsLot) {
        this.affectsLot = affectsLot;
    }

    public StockAdjustment getAdjustment() {
        return stockAdjustment;
    }

    public void setAdjustment(StockAdjustment adjustment) {
        this.stockAdjustment = adjustment;
    }
}

/*
 * Records one inventory movement tied to a bill item, stored in its own table and linked both to
 * that bill item and to the lot it draws from. Its named queries read these events for a store
 * product or for a lot, within an inclusive date range, and return rows, counts, quantity sums or
 * event dates. The storeProduct, eventDate and quantity attributes they use are not declared here,
 * so they are inherited from InventoryEventImpl.
 */
package com.velrotro.hims.model.product.inventory;

import com.velrotro.hims.model.patient.billing.BillItem;
import com.velrotro.hims.model.patient.billing.BillItemImpl;
import com.velrotro.hims.model.product.InventoryEventImpl;
import com.velrotro.hims.model.product.Lot;
import com.velrotro.hims.model.product.LotImpl;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "bill_item_event")
@NamedQueries({
    // Named query names share one namespace across the persistence unit, so each name here,
    // literal or constant, must stay unique. SUM returns null rather than zero when no event
    // matches, and BETWEEN includes both start and end. PRODUCT_FIRST_USED_DATE sorts ascending,
    // so its first row is the earliest use within the range.
    @NamedQuery(name = "InventoryEventImpl.FIND_BY_PRODUCT_USED",
            query = "Select p from BillingEventImpl p where p.storeProduct=:storeProduct "),
    @NamedQuery(name = "InventoryEventImpl.FIND_BY_PRODUCT_USED_DATES",
            query = "Select p from BillingEventImpl p where p.storeProduct=:storeProduct and p.eventDate between :start and :end"),
    @NamedQuery(name = "InventoryEventImpl.FIND_BY_PRODUCT_USED_DATES_DISPENSED_BY_ORDER",
            query = "Select p from BillingEventImpl p where p.storeProduct=:storeProduct and p.eventDate between :start and :end order by p.billItem.createdBy.firstName, p.billItem.createdBy.lastName, p.eventDate"),
    @NamedQuery(name = "InventoryEventImpl.SUM_PRODUCT_USED",
            query = "Select sum(p.quantity) from BillingEventImpl p where p.storeProduct=:storeProduct "),
    @NamedQuery(name = "InventoryEventImpl.SUM_PRODUCT_USED_DATES",
            query = "Select sum(p.quantity) from BillingEventImpl p where p.storeProduct=:storeProduct and p.eventDate between :start and :end"),
    @NamedQuery(name = "InventoryEventImpl.COUNT_BY_PRODUCT_USED",
            query = "Select count(p) from BillingEventImpl p where p.storeProduct=:storeProduct"),
    @NamedQuery(name = "InventoryEventImpl.COUNT_BY_PRODUCT_USED_DATES",
            query = "Select count(p) from BillingEventImpl p where p.storeProduct=:storeProduct and p.eventDate between :start and :end"),
    @NamedQuery(name = "InventoryEventImpl.PRODUCT_FIRST_USED_DATE",
            query = "Select r.eventDate from BillingEventImpl r where r.storeProduct=:storeProduct and r.eventDate between :start and :end  order by r.eventDate asc "),
   
    @NamedQuery(name = BillingEventImpl.FIND_BY_LOT_DATES,
            query = "Select p from BillingEventImpl p where p.affectsLot=:lot and p.eventDate between :start and :end order by p.eventDate"),
    @NamedQuery(name = BillingEventImpl.COUNT_BY_LOT_DATES,
            query = "Select count(p) from BillingEventImpl p where p.affectsLot=:lot and p.eventDate between :start and :end"),
})
public class BillingEventImpl extends InventoryEventImpl implements BillingEvent {

    // Names for the lot-based queries are kept as constants so callers and the mapping share one
    // string; the lot list query sorts oldest first.
    public static final String FIND_BY_LOT_DATES = "inventory.BillingEventImpl.FIND_BY_LOT_DATES";
    public static final String COUNT_BY_LOT_DATES = "inventory.BillingEventImpl.COUNT_BY_LOT_DATES";
    private static final long serialVersionUID = -7850536335841849368L;
    // Required link to the bill item that caused this event: Bean Validation rejects a null value
    // when the entity is validated, and the Hibernate index covers lookups by bill item.
    @ManyToOne(targetEntity = BillItemImpl.class)
    @Index(name = "IDX_BILL_EVT_BITEM")
    @NotNull
    private BillItem billItem;

    /*
     * This stores the affected lot.
     */
    @ManyToOne(targetEntity = LotImpl.class)
    @Index(name = "IDX_BILL_EVT_AFLOT")
    @NotNull
    private Lot affectsLot;

    @Override
    public BillItem getBillItem() {
        return billItem;
    }

    public void setBillItem(BillItem adjustment) {
        this.billItem = adjustment;
    }

    public Lot getAffectsLot() {
        return affectsLot;
    }

    public void setAffectsLot(Lot affectsLot) {
        this.affectsLot = affectsLot;
    }
}

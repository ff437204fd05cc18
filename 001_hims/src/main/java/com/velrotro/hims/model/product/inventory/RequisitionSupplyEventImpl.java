/*
 * Records stock supplied out against a requisition as an inventory event that holds the
 * requisition item and the lot it came from. Four named queries list or count these events within
 * an inclusive date range, either for one lot or for one store product. Both list queries sort
 * oldest first.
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
 * Supply events associated with a requisition.
 * 
 */
@Entity
@Table(name = "requisition_supply_event")
@NamedQueries({
    @NamedQuery(name = RequisitionSupplyEventImpl.FIND_BY_LOT_DATES,
            query = "Select p from RequisitionSupplyEventImpl p where p.lotSupplied=:lot and p.eventDate between :start and :end order by p.eventDate"),
    @NamedQuery(name = RequisitionSupplyEventImpl.COUNT_BY_LOT_DATES,
            query = "Select count(p) from RequisitionSupplyEventImpl p where p.lotSupplied=:lot and p.eventDate between :start and :end"),
    @NamedQuery(name = RequisitionSupplyEventImpl.FIND_BY_STOREPRODUCT_DATES,
            query = "Select p from RequisitionSupplyEventImpl p where p.storeProduct=:storeProduct and p.eventDate between :start and :end order by p.eventDate"),
    @NamedQuery(name = RequisitionSupplyEventImpl.COUNT_BY_STOREPRODUCT_DATES,
            query = "Select count(p) from RequisitionSupplyEventImpl p where p.storeProduct=:storeProduct and p.eventDate between :start and :end")
})
public class RequisitionSupplyEventImpl extends InventoryEventImpl implements RequisitionSupplyEvent {

    // Each query name carries the package segment and the class name, so it stays distinct from
    // the same-suffixed constants in the other event classes, since JPA query names share one
    // namespace.
    public static final String FIND_BY_LOT_DATES = "inventory.RequisitionSupplyEventImpl.FIND_BY_LOT_DATES";
    public static final String COUNT_BY_LOT_DATES = "inventory.RequisitionSupplyEventImpl.COUNT_BY_LOT_DATES";
    public static final String FIND_BY_STOREPRODUCT_DATES = "inventory.RequisitionSupplyEventImpl.FIND_BY_STOREPRODUCT_DATES";
    public static final String COUNT_BY_STOREPRODUCT_DATES = "inventory.RequisitionSupplyEventImpl.COUNT_BY_STOREPRODUCT_DATES";
    private static final long serialVersionUID = 5263695513489890513L;
    // The blank line does not detach the annotation: it still maps this field to ProductStockImpl,
    // eagerly fetched and required.
    @ManyToOne(targetEntity = ProductStockImpl.class, fetch = FetchType.EAGER)

    @Index(name = "IDX_REQ_SUP_EVT_ITEM")
    @NotNull
    private RequisitionItem requisitionItem;
    // The lot-based queries match this field through the :lot parameter. It is loaded with the
    // event and must be set before validation.
    @ManyToOne(targetEntity = LotImpl.class, fetch = FetchType.EAGER)
    @Index(name = "IDX_REQ_SUP_EVT_LOT")
    @NotNull
    private Lot lotSupplied;

    // Returns the requisition item link; setProductStock writes the same field.
    public RequisitionItem getProductStock() {
        return requisitionItem;
    }

    public void setProductStock(RequisitionItem item) {
        this.requisitionItem = item;
    }

    public Lot getLotSupplied() {
        return lotSupplied;
    }

    public void setLotSupplied(Lot lotSupplied) {
        this.lotSupplied = lotSupplied;
    }
}

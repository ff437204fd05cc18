/*
 * JPA entity for one line of a purchase order: a store product, an ordered quantity and
 * measurement, its own shipping window and status, and the lots received against it. The supplied
 * and remaining quantities are computed on each call by summing those lots, so they change as lots
 * are added or removed. Envers records its revisions.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.Model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;

import org.hibernate.envers.Audited;

/**
 * Order line items.
 * 
 */
@Entity
@Table(name = "purchase_order_item")
@Audited
public class PurchaseOrderItemImpl extends Model implements PurchaseOrderItem {
    private static final long serialVersionUID = -7702538085887971684L;
    /**
     * ManyToOne defaults to eager fetching, so the store product loads with the item, unlike the
     * lazily fetched order.
     */
    @ManyToOne(targetEntity = StoreProductImpl.class)
    private StoreProduct storeProduct;
    @NotNull
    private Double quantity;

    @Temporal(TemporalType.DATE)
    private Date shipAfter;

    @Temporal(TemporalType.DATE)
    private Date shipBefore;
    @ManyToOne(targetEntity = PurchaseOrderImpl.class, fetch = FetchType.LAZY)
    @NotNull
    private PurchaseOrder purchaseOrder;

    /** the measurement for the order */
    private String measurement;

    @Enumerated(EnumType.STRING)
    private DeliveryStatus deliveryStatus = DeliveryStatus.NOT_DELIVERED;

    /**
     * The lot's orderItem field owns the link; lots follow the item on persist, merge and remove,
     * and orphan removal deletes any lot taken out of the list.
     */
    @OneToMany(mappedBy = "orderItem", targetEntity = LotImpl.class, cascade = { CascadeType.PERSIST, CascadeType.MERGE,
            CascadeType.REMOVE }, orphanRemoval = true, fetch = FetchType.LAZY)
    private List<Lot> lots = new ArrayList<Lot>();

    @Override
    public StoreProduct getStoreProduct() {
        return storeProduct;
    }

    @Override
    public void setStoreProduct(StoreProduct product) {
        this.storeProduct = product;
    }

    @Override
    public Double getQuantity() {
        return quantity;
    }

    @Override
    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    @Override
    public Date getShipAfter() {
        return shipAfter;
    }

    @Override
    public void setShipAfter(Date shipAfter) {
        this.shipAfter = shipAfter;
    }

    @Override
    public Date getShipBefore() {
        return shipBefore;
    }

    @Override
    public void setShipBefore(Date shipBefore) {
        this.shipBefore = shipBefore;
    }

    @Override
    public PurchaseOrder getPurchaseOrder() {
        return purchaseOrder;
    }

    @Override
    public void setPurchaseOrder(PurchaseOrder order) {
        this.purchaseOrder = order;

    }

    @Override
    public String getMeasurement() {
        return measurement;
    }

    @Override
    public void setMeasurement(String measurement) {
        this.measurement = measurement;
    }

    public DeliveryStatus getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(DeliveryStatus deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public List<Lot> getLots() {
        return lots;
    }

    public void setLots(List<Lot> lots) {
        this.lots = lots;
    }

    /**
     * A null or empty lot list gives 0; otherwise each lot's quantity is added, e.g. lots of 4 and
     * 3 give 7.
     */
    @Override
    public double getSuppliedQuantity() {
        double quantity = 0;
        if (lots != null && !lots.isEmpty()) {
            for (Lot lot : getLots()) {
                quantity += lot.getQuantity();
            }
        }
        return quantity;
    }

    /**
     * Never negative: ordering 10 with 7 supplied gives 3, while 12 supplied gives 0 rather than
     * -2. quantity must be set, since the Double is unboxed here.
     */
    @Override
    public double getRemainingQuantity() {
        double supplied = getSuppliedQuantity();
        double required = getQuantity();
        if (supplied < required) {
            return required - supplied;
        }
        return 0;
    }

}

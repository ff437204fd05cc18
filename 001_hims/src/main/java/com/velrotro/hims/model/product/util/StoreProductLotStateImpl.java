/*
 * Maps one read-only row of store_product_lot_stock_unexpired to stock totals for a whole store
 * product: received, used and at-hand quantities. The row is keyed by store product id. Both named
 * queries look the row up by store product entity or by id, and since the id is the key, each
 * returns at most one row. Only the at-hand getter turns a NULL column into 0.0.
 */
package com.velrotro.hims.model.product.util;

import com.velrotro.hims.model.product.StoreProduct;
import com.velrotro.hims.model.product.StoreProductImpl;

import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.ManyToOne;
import javax.persistence.QueryHint;
import javax.persistence.Table;

import org.hibernate.annotations.Immutable;

/**
 * Caching is off and the queries carry the BYPASS retrieve-mode hint, so totals are always read
 * from the database.
 */
@Entity
@Cacheable(false)
@Table(name = "store_product_lot_stock_unexpired")
@NamedQueries({
        // The storeProduct parameter expects a StoreProduct entity, while storeProductId expects
        // its String id.
        @NamedQuery(name = StoreProductLotStateImpl.BY_STOREPRODUCT, query = "Select s from StoreProductLotStateImpl s where s.storeProduct=:storeProduct", hints = {
                @QueryHint(name = "javax.persistence.cache.retrieveMode", value = "BYPASS") }),
        @NamedQuery(name = StoreProductLotStateImpl.BY_STOREPRODUCT_ID, query = "Select s from StoreProductLotStateImpl s where s.storeProductId=:storeProductId ", hints = {
                @QueryHint(name = "javax.persistence.cache.retrieveMode", value = "BYPASS") }) })
@Immutable
public class StoreProductLotStateImpl implements StoreProductLotState {
    public static final String BY_STOREPRODUCT = "util.StoreProductLotStateImpl.BY_STOREPRODUCT";
    public static final String BY_STOREPRODUCT_ID = "util.StoreProductLotStateImpl.BY_STOREPRODUCT_ID";
    private static final long serialVersionUID = -2793393015124051073L;
    // The store product id is both the key and the join column of storeProduct, so there is one
    // row per store product.
    @Id
    @Column(name = "storeproduct_id", insertable = false, updatable = false)
    private String storeProductId;
    // This ManyToOne uses the same column as the id and is marked read-only so the two mappings
    // don't clash. It is lazy, so reading it needs an open session.
    @JoinColumn(name = "storeproduct_id", updatable = false, insertable = false)
    @ManyToOne(targetEntity = StoreProductImpl.class, fetch = FetchType.LAZY)
    private StoreProduct storeProduct;
    // Reads received_qty, whereas the lot-level entities read the quantity column for the same
    // field.
    @Column(name = "received_qty", insertable = false, updatable = false)
    private Double qtyReceived;
    @Column(name = "qty_used", insertable = false, updatable = false)
    private Double qtyUsed;
    @Column(name = "qty_at_hand", insertable = false, updatable = false)
    private Double qtyAtHand;

    public String getId() {
        return storeProductId;
    }

    /**
     * @param storeProductId
     *            the storeProductId to set
     */
    public void setId(String storeProductId) {
        // Changes the key only in memory, because the entity is @Immutable and the column is
        // non-updatable.
        this.storeProductId = storeProductId;
    }

    /**
     * @return the storeProduct
     */
    public StoreProduct getStoreProduct() {

        return storeProduct;
    }

    /**
     * @param storeProduct
     *            the storeProduct to set
     */
    public void setStoreProduct(StoreProduct storeProduct) {
        this.storeProduct = storeProduct;
    }

    /**
     * @return the qtyReceived
     */
    public Double getQtyReceived() {
        // Returns the raw value, so a NULL column gives null and unboxing it throws
        // NullPointerException, unlike the lot-level entities, which default to 0.0.
        return qtyReceived;
    }

    /**
     * @param qtyReceived
     *            the qtyReceived to set
     */
    public void setQtyReceived(Double qtyReceived) {
        this.qtyReceived = qtyReceived;
    }

    /**
     * @return the qtyUsed
     */
    public Double getQtyUsed() {
        // This one also has no NULL default, so check for null before arithmetic.
        return qtyUsed;
    }

    /**
     * @param qtyUsed
     *            the qtyUsed to set
     */
    public void setQtyUsed(Double qtyUsed) {
        this.qtyUsed = qtyUsed;
    }

    /**
     * @return the qtyAtHand
     */
    public Double getQtyAtHand() {
        // This is the only quantity with the NULL-to-0.0 default. For example, a store product
        // whose at-hand column is NULL reads as 0.0.
        if (qtyAtHand == null) {
            return 0.0;
        }
        return qtyAtHand;
    }

    /**
     * @param qtyAtHand
     *            the qtyAtHand to set
     */
    public void setQtyAtHand(Double qtyAtHand) {
        this.qtyAtHand = qtyAtHand;
    }
}

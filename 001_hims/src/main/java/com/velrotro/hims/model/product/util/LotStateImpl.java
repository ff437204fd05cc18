/*
 * Maps one read-only row of product_lot_stock to a lot-level stock record with the same fields as
 * the available-lot entity, minus the expiry date. Named queries find rows by store product
 * entity, by store product id or by lot id, with no ORDER BY. Both associations are lazy, and the
 * quantity getters return 0.0 for NULL columns.
 */
package com.velrotro.hims.model.product.util;

import com.velrotro.hims.model.product.Lot;
import com.velrotro.hims.model.product.LotImpl;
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
import javax.persistence.OneToOne;
import javax.persistence.QueryHint;
import javax.persistence.Table;

import org.hibernate.annotations.Immutable;

/**
 * Caching is disabled and every query uses the BYPASS retrieve-mode hint, so each read goes to the
 * database instead of the second-level cache.
 */
@Entity
@Cacheable(false)
@Table(name = "product_lot_stock")
@NamedQueries({
        // None of these queries sorts, so rows come back in whatever order the database returns
        // them, and a caller needing a stable order must sort the results itself.
        @NamedQuery(name = LotStateImpl.BY_STOREPRODUCT, query = "Select s from LotStateImpl s where s.storeProduct=:storeProduct", hints = {
                @QueryHint(name = "javax.persistence.cache.retrieveMode", value = "BYPASS") }),
        @NamedQuery(name = LotStateImpl.BY_STOREPRODUCT_ID, query = "Select s from LotStateImpl s where s.storeProductId=:storeProductId ", hints = {
                @QueryHint(name = "javax.persistence.cache.retrieveMode", value = "BYPASS") }),
        @NamedQuery(name = LotStateImpl.BY_LOT_ID, query = "Select s from LotStateImpl s where s.lotId=:lotId", hints = {
                @QueryHint(name = "javax.persistence.cache.retrieveMode", value = "BYPASS") }) })
@Immutable
public class LotStateImpl implements LotState {
    // Query names must be unique across the persistence unit. These differ from the
    // util.AvailableLotStateImpl names, so both sets can be registered side by side.
    public static final String BY_STOREPRODUCT = "util.LotStock.BY_STOREPRODUCT";
    public static final String BY_STOREPRODUCT_ID = "util.LotStock.BY_STOREPRODUCT_ID";
    public static final String BY_LOT_ID = "util.LotStock.BY_LOT_ID";
    private static final long serialVersionUID = -2793393015124051073L;
    // lot_id is the primary key, so each row is one lot.
    @Id
    @Column(name = "lot_id", updatable = false, insertable = false)
    private String lotId;
    // This association shares lot_id with lotId and is marked read-only so the duplicate column
    // mapping is allowed. Unlike the available-lot entity it is lazy, so getLot outside an open
    // session can fail.
    @JoinColumn(name = "lot_id", updatable = false, insertable = false)
    @OneToOne(targetEntity = LotImpl.class, fetch = FetchType.LAZY)
    private Lot lot;
    @Column(name = "storeproduct_id", insertable = false, updatable = false)
    private String storeProductId;
    // This association shares storeproduct_id with storeProductId and is lazy, so prefer the id
    // when the session may be closed.
    @JoinColumn(name = "storeproduct_id", updatable = false, insertable = false)
    @OneToOne(targetEntity = StoreProductImpl.class, fetch = FetchType.LAZY)
    private StoreProduct storeProduct;
    // The field reads the quantity column, though the field and its getter call it qtyReceived.
    @Column(name = "quantity", insertable = false, updatable = false)
    private Double qtyReceived;
    @Column(name = "qty_used", insertable = false, updatable = false)
    private Double qtyUsed;
    @Column(name = "qty_at_hand", insertable = false, updatable = false)
    private Double qtyAtHand;
    @Column(name = "expired", insertable = false, updatable = false)
    private Boolean expired;

    /**
     * @return the storeProductId
     */
    public String getStoreProductId() {

        return storeProductId;
    }

    /**
     * @param storeProductId
     *            the storeProductId to set
     */
    public void setStoreProductId(String storeProductId) {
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
        // Returns 0.0 for a NULL column, so sums such as received minus used never unbox a null.
        // For example, NULL received with used 2.0 gives 0.0 and 2.0.
        if (qtyReceived == null) {
            return 0.0D;
        }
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
        if (qtyUsed == null) {
            return 0.0D;
        }
        return qtyUsed;
    }

    /**
     * @param qtyUsed
     *            the qtyUsed to set
     */
    public void setQtyUsed(Double qtyUsed) {
        this.qtyUsed = qtyUsed;
    }

    public String getId() {
        return lotId;
    }

    @Override
    public Lot getLot() {
        return lot;
    }

    /**
     * @return the qtyAtHand
     */
    public Double getQtyAtHand() {
        // A NULL at-hand column reads as 0.0. For example, lots at 1.5, NULL and 3.0 total 4.5.
        if (qtyAtHand == null) {
            return 0.0;
        }
        return qtyAtHand;
    }

    /**
     * @param lot
     *            the lot to set
     */
    public void setLot(Lot lot) {
        this.lot = lot;
    }

    /**
     * @param lotId
     *            the lotId to set
     */
    public void setId(String lotId) {
        // Sets the primary key only in memory, because the entity is @Immutable and its columns
        // are non-updatable.
        this.lotId = lotId;
    }

    /**
     * @param qtyAtHand
     *            the qtyAtHand to set
     */
    public void setQtyAtHand(Double qtyAtHand) {
        this.qtyAtHand = qtyAtHand;
    }

    /**
     * @return the expired
     */
    public Boolean getExpired() {
        // This returns null for a NULL column rather than a default, so check it before unboxing.
        return expired;
    }

    /**
     * @param expired
     *            the expired to set
     */
    public void setExpired(Boolean expired) {
        this.expired = expired;
    }

}

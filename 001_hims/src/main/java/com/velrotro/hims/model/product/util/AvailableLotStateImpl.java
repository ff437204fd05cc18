/*
 * Maps one read-only row of the product_lot_stock_available table to a lot-level stock record
 * holding the lot, its store product, received, used and at-hand quantities, an expired flag and
 * an expiry date. The three named queries find these rows by store product entity, by store
 * product id or by lot id. Each query sorts by expiry date ascending, so the earliest-expiring lot
 * comes first. The quantity getters turn a database NULL into 0.0, so callers can add or compare
 * them without null checks.
 */
package com.velrotro.hims.model.product.util;

import com.velrotro.hims.model.product.Lot;
import com.velrotro.hims.model.product.LotImpl;
import com.velrotro.hims.model.product.StoreProduct;
import com.velrotro.hims.model.product.StoreProductImpl;

import java.util.Date;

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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Immutable;

/**
 * Caching is disabled and every named query carries the BYPASS retrieve-mode hint, so each read
 * comes from the database rather than from the second-level cache.
 */
@Entity
@Cacheable(false)
@Table(name = "product_lot_stock_available")
@NamedQueries({
        // The storeProduct parameter takes a StoreProduct entity, while storeProductId and lotId
        // take String ids. Because of ORDER BY expiryDate asc, a lot expiring next month is
        // returned ahead of one expiring next year.
        @NamedQuery(name = AvailableLotStateImpl.BY_STOREPRODUCT, query = "Select s from AvailableLotStateImpl s where s.storeProduct=:storeProduct ORDER BY s.expiryDate asc", hints = {
                @QueryHint(name = "javax.persistence.cache.retrieveMode", value = "BYPASS") }),
        @NamedQuery(name = AvailableLotStateImpl.BY_STOREPRODUCT_ID, query = "Select s from AvailableLotStateImpl s where s.storeProductId=:storeProductId ORDER BY s.expiryDate asc", hints = {
                @QueryHint(name = "javax.persistence.cache.retrieveMode", value = "BYPASS") }),
        @NamedQuery(name = AvailableLotStateImpl.BY_LOT_ID, query = "Select s from AvailableLotStateImpl s where s.lotId=:lotId ORDER BY s.expiryDate asc", hints = {
                @QueryHint(name = "javax.persistence.cache.retrieveMode", value = "BYPASS") }) })
@Immutable
public class AvailableLotStateImpl implements LotState {
    // These strings are the names passed to createNamedQuery, so renaming one means changing every
    // caller that looks the query up by it.
    public static final String BY_STOREPRODUCT = "util.AvailableLotStateImpl.BY_STOREPRODUCT";
    public static final String BY_STOREPRODUCT_ID = "util.AvailableLotStateImpl.BY_STOREPRODUCT_ID";
    public static final String BY_LOT_ID = "util.AvailableLotStateImpl.BY_LOT_ID";
    private static final long serialVersionUID = -2793393015124051073L;
    // The lot id is the primary key, so each row describes exactly one lot.
    @Id
    @Column(name = "lot_id", updatable = false, insertable = false)
    private String lotId;
    // This association shares lot_id with lotId and is marked non-insertable and non-updatable, so
    // the two mappings of one column don't clash. Its default OneToOne fetch is eager, so loading
    // this entity also loads the lot.
    @JoinColumn(name = "lot_id", updatable = false, insertable = false)
    @OneToOne(targetEntity = LotImpl.class)
    private Lot lot;
    @Column(name = "storeproduct_id", insertable = false, updatable = false)
    private String storeProductId;
    // This association shares storeproduct_id with storeProductId and is lazy, so reading it after
    // the session closes can fail, while storeProductId stays readable.
    @JoinColumn(name = "storeproduct_id", updatable = false, insertable = false)
    @OneToOne(targetEntity = StoreProductImpl.class, fetch = FetchType.LAZY)
    private StoreProduct storeProduct;
    @Column(name = "quantity", insertable = false, updatable = false)
    private Double qtyReceived;
    @Column(name = "qty_used", insertable = false, updatable = false)
    private Double qtyUsed;
    @Column(name = "qty_at_hand", insertable = false, updatable = false)
    private Double qtyAtHand;
    @Column(name = "expired", insertable = false, updatable = false)
    private Boolean expired;
    // This field has no @Column, so its column name comes from the provider's naming rules. It is
    // the sort key for all three named queries.
    @Temporal(TemporalType.DATE)
    private Date expiryDate;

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
        // With @Immutable and non-updatable columns, values set through setters stay in memory and
        // are never written back to the table.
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
        // A NULL column yields 0.0 instead of null, so unboxing in arithmetic never throws. For
        // example, received NULL with used 3.0 reads as 0.0 and 3.0.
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

    // Returns the primary key lotId.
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
        // The same NULL-to-0.0 rule applies here: summing at-hand over lots with 4.0, NULL and 2.5
        // gives 6.5.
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
        // Unlike the quantities, a NULL expired column comes back as null, so unboxing it to
        // boolean needs a null check first.
        return expired;
    }

    /**
     * @param expired
     *            the expired to set
     */
    public void setExpired(Boolean expired) {
        this.expired = expired;
    }

    /**
     * @return the expiryDate
     */
    public Date getExpiryDate() {
        return expiryDate;
    }

    /**
     * @param expiryDate
     *            the expiryDate to set
     */
    public void setExpiryDate(Date expiryDate) {
        this.expiryDate = expiryDate;
    }

}

/*
 * Maps one read-only row of store_product_stock to a StoreProductStock: quantities on hand, used
 * and received, plus stock levels for one store product, with lazy links to its store product,
 * product and store. Every column is insertable=false and updatable=false, and the class is
 * @Immutable, so the setters only change the loaded object and nothing is written back. Callers
 * load rows through the named queries, which filter by store, store product, store product id,
 * product, product type or the reorder_due flag. The item, product, store and type getters read
 * through storeProduct, and a missing quantity reads as zero.
 */
package com.velrotro.hims.model.product.util;

import com.velrotro.hims.model.organisation.Store;
import com.velrotro.hims.model.organisation.StoreImpl;
import com.velrotro.hims.model.product.Product;
import com.velrotro.hims.model.product.ProductImpl;
import com.velrotro.hims.model.product.ProductType;
import com.velrotro.hims.model.product.StoreProduct;
import com.velrotro.hims.model.product.StoreProductImpl;
import com.velrotro.hims.model.product.StoreProductStock;

import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.QueryHint;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Immutable;

@Entity
@Cacheable(false)
@Table(name = "store_product_stock")
@NamedQueries(value = {
        @NamedQuery(name = StoreProductStockImpl.FIND_ALL, query = "Select s from StoreProductStockImpl s", hints = { @QueryHint(name = "javax.persistence.cache.retrieveMode", value = "BYPASS") }),
        @NamedQuery(name = StoreProductStockImpl.BY_STORE, query = "Select s from StoreProductStockImpl s where s.store=:store ", hints = { @QueryHint(name = "javax.persistence.cache.retrieveMode", value = "BYPASS") }),
        @NamedQuery(name = StoreProductStockImpl.BY_STORE_REORDER, query = "Select s from StoreProductStockImpl s where s.store=:store and s.reorderDue=true", hints = { @QueryHint(name = "javax.persistence.cache.retrieveMode", value = "BYPASS") }),
        @NamedQuery(name = StoreProductStockImpl.BY_STOREPRODUCT, query = "Select s from StoreProductStockImpl s where s.storeProduct=:storeProduct", hints = { @QueryHint(name = "javax.persistence.cache.retrieveMode", value = "BYPASS") }),
        @NamedQuery(name = StoreProductStockImpl.BY_STOREPRODUCT_ID, query = "Select s from StoreProductStockImpl s where s.storeProductId=:storeProductId ", hints = { @QueryHint(name = "javax.persistence.cache.retrieveMode", value = "BYPASS") }),
        @NamedQuery(name = StoreProductStockImpl.BY_STORE_PTYPE, query = "Select s from StoreProductStockImpl s where s.store=:store and s.productType=:productType", hints = { @QueryHint(name = "javax.persistence.cache.retrieveMode", value = "BYPASS") }),
        @NamedQuery(name = StoreProductStockImpl.BY_STORE_PTYPE_REORDER, query = "Select s from StoreProductStockImpl s where s.store=:store and s.productType=:productType and s.reorderDue=true", hints = { @QueryHint(name = "javax.persistence.cache.retrieveMode", value = "BYPASS") }),
        @NamedQuery(name = StoreProductStockImpl.BY_PRODUCT, query = "Select s from StoreProductStockImpl s where s.product=:product", hints = { @QueryHint(name = "javax.persistence.cache.retrieveMode", value = "BYPASS") }) })
@Immutable
public class StoreProductStockImpl implements StoreProductStock

{

    // Keys for the named queries above; pass them to createNamedQuery and bind the parameters
    // their queries name, such as store, productType, storeProduct, storeProductId or product.
    public static final String FIND_ALL = "StoreProductStock.FIND_ALL";
    public static final String BY_STORE = "StoreProductStock.BY_STORE";
    public static final String BY_STORE_REORDER = "StoreProductStock.BY_STORE_REORDER";
    public static final String BY_STOREPRODUCT = "StoreProductStock.BY_STOREPRODUCT";
    public static final String BY_STOREPRODUCT_ID = "StoreProductStock.BY_STOREPRODUCT_ID";
    public static final String BY_STORE_PTYPE = "StoreProductStock.BY_STORE_PTYPE";
    public static final String BY_STORE_PTYPE_REORDER = "StoreProductStock.BY_STORE_PTYPE_REORDER";
    public static final String BY_PRODUCT = "StoreProductStock.BY_PRODUCT";

    private static final long serialVersionUID = -1635612695053192074L;

    // The id shares the storeproduct_id column with the storeProduct association below, so a row
    // is identified by its store product.
    @Id
    @Column(name = "storeproduct_id", insertable = false, updatable = false)
    private String storeProductId;

    @Column(name = "qty_at_hand", insertable = false, updatable = false)
    private Double qtyAtHand;

    @Column(name = "qty_used", insertable = false, updatable = false)
    private Double qtyUsed;

    @Column(name = "period_average", insertable = false, updatable = false)
    private Double averageMonthlyConsumption;

    @Column(name = "min_stock", insertable = false, updatable = false)
    private Double minStock;

    @Column(name = "max_stock", insertable = false, updatable = false)
    private Double maxStock;

    // Not mapped to any column, so it holds only what setReorderLevel puts in it.
    @Transient
    private Double reorderLevel;

    @Column(name = "emg_reorder_level", insertable = false, updatable = false)
    private Double emergencyStock;

    @Column(name = "qty_received_adjusted", insertable = false, updatable = false)
    private Double qtyReceived;

    // Lazy link resolved from storeproduct_id; getItemName, getItemId, getStore, getProduct and
    // getType all navigate it, so a null storeProduct makes each of them throw
    // NullPointerException.
    @JoinColumn(name = "storeproduct_id", updatable = false, insertable = false)
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = StoreProductImpl.class)
    private StoreProduct storeProduct;

    @JoinColumn(name = "product_id", updatable = false, insertable = false)
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = ProductImpl.class)
    private Product product;

    // Mapped so the BY_STORE queries can filter on s.store; getStore() does not read this field
    // and returns storeProduct's store instead.
    @JoinColumn(name = "store_id", updatable = false, insertable = false)
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = StoreImpl.class)
    private Store store;

    // Stored as the enum constant's name; the PTYPE queries filter on it and getProductType
    // returns it, while getType reads the type from the product.
    @Column(name = "product_type", updatable = false, insertable = false)
    @Enumerated(EnumType.STRING)
    private ProductType productType;

    // Never written by this mapping, so its value always comes from the row; the REORDER queries
    // select only rows where it is true.
    @Column(name = "reorder_due", insertable = false, updatable = false)
    private Boolean reorderDue;

    @Override
    public String getItemName() {
        // Label of the product reached through storeProduct, not through the product field.
        return storeProduct.getProduct().getDisplayLabel();
    }

    public String getItemId() {
        return storeProduct.getProduct().getProductId();
    }

    @Override
    public Double getQtyAtHand() {
        // A null column reads as zero, so callers can do arithmetic on the result without a null
        // check; toString still sees the raw null.
        if (qtyAtHand == null) {
            return 0D;
        }
        return qtyAtHand;
    }

    public void setQtyAtHand(final Double qtyAtHand) {
        this.qtyAtHand = qtyAtHand;
    }

    @Override
    public Double getQtyUsed() {
        if (qtyUsed == null) {
            return 0D;
        }
        return qtyUsed;
    }

    public void setQtyUsed(final Double qtyUsed) {
        this.qtyUsed = qtyUsed;
    }

    @Override
    public Double getAverageMonthlyConsumption() {
        if (averageMonthlyConsumption == null) {
            return 0D;
        }
        return averageMonthlyConsumption;
    }

    public void setAverageMonthlyConsumption(final Double averageMonthlyConsumption) {
        this.averageMonthlyConsumption = averageMonthlyConsumption;
    }

    @Override
    public Double getMinStock() {
        // Unlike the quantity getters, min, max and emergency stock are returned as loaded, so a
        // null column stays null and callers must check it.
        return minStock;
    }

    public void setMinStock(final Double minStock) {
        this.minStock = minStock;
    }

    @Override
    public Double getMaxStock() {
        return maxStock;
    }

    public void setMaxStock(final Double maxStock) {
        this.maxStock = maxStock;
    }

    public void setReorderLevel(final Double reorderLevel) {
        this.reorderLevel = reorderLevel;
    }

    @Override
    public Double getEmergencyStock() {
        return emergencyStock;
    }

    public void setEmergencyStock(final Double emergencyStock) {
        this.emergencyStock = emergencyStock;
    }

    @Override
    public Store getStore() {
        // Goes through storeProduct rather than the store field, so the store product association
        // has to be loaded.
        return storeProduct.getStore();
    }

    @Override
    public Product getProduct() {
        return storeProduct.getProduct();
    }

    // Type read from the product, not from the product_type column that getProductType returns.
    public ProductType getType() {
        return storeProduct.getProduct().getType();
    }

    public Double getQtyReceived() {
        // A missing received quantity counts as zero, the same as qtyAtHand and qtyUsed.
        if (qtyReceived == null) {
            return 0D;
        }
        return qtyReceived;
    }

    public void setQtyReceived(final Double qtyReceived) {
        this.qtyReceived = qtyReceived;
    }

    // Returns the boxed value, so a null column gives null, and unboxing that into a boolean
    // throws NullPointerException.
    public Boolean isReorderDue() {
        return reorderDue;
    }

    public ProductType getProductType() {
        return productType;
    }

    public void setProductType(final ProductType productType) {
        this.productType = productType;
    }

    public void setReorderDue(final Boolean reorderDue) {
        this.reorderDue = reorderDue;
    }

    @Override
    public Double getReorderLevel() {
        // Returns the min_stock value, the same as getMinStock(), so the reorder level follows the
        // minimum stock.
        return minStock;
    }

    public StoreProduct getStoreProduct() {
        return storeProduct;
    }

    public void setStoreProduct(final StoreProduct storeProduct) {
        this.storeProduct = storeProduct;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        // Without an id there is nothing to identify the row, so the default Object form is used.
        if (storeProductId == null) {
            return super.toString();
        }
        builder.append(storeProductId);
        // Reads the fields directly, so null quantities are left out rather than printed as 0; for
        // id SP1 with 5.0 at hand, nothing received and 2.0 used, the result is SP1_QH=5.0_QU=2.0.
        if (qtyAtHand != null) {
            builder.append("_QH=" + qtyAtHand);
        }
        if (qtyReceived != null) {
            builder.append("_QR=" + qtyReceived);
        }
        if (qtyUsed != null) {
            builder.append("_QU=" + qtyUsed);
        }
        return builder.toString();

    }
}

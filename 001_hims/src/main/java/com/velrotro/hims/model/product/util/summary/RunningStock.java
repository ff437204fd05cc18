/*
 * Maps one read-only row of per-store-product stock movement for a month: quantities received,
 * used and adjusted, sales, opening and closing stock, and closing value. Six named queries load
 * rows by store, by store product, by store and month record, or the row with the highest or
 * lowest recordOrder for a product. Each foreign key is mapped twice, as a plain string column and
 * as a lazy association. The entity is not cacheable and every query bypasses the shared cache on
 * retrieval, so reads always reach the database.
 */
package com.velrotro.hims.model.product.util.summary;

import com.velrotro.hims.model.organisation.Store;
import com.velrotro.hims.model.organisation.StoreImpl;
import com.velrotro.hims.model.organisation.TreatmentFacility;
import com.velrotro.hims.model.organisation.TreatmentFacilityImpl;
import com.velrotro.hims.model.product.StoreProduct;
import com.velrotro.hims.model.product.StoreProductImpl;
import com.velrotro.hims.model.report.MonthRecord;
import com.velrotro.hims.model.report.MonthRecordImpl;

import java.io.Serializable;

import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.QueryHint;
import javax.persistence.Table;

import org.hibernate.annotations.Immutable;

@Entity
@Cacheable(false)
@Table(name = "store_product_running_stock")
@Immutable
@NamedQueries({
    // Each query carries the BYPASS retrieve-mode hint, so results skip the second-level cache.
    // FIND_BY_STORE compares the store association, so :store must be bound to a Store entity
    // rather than an id string.
    @NamedQuery(name = RunningStock.FIND_BY_STORE, query = "Select r from RunningStock r where r.store =:store", hints = {
        @QueryHint(name = "javax.persistence.cache.retrieveMode", value = "BYPASS") }) ,    
    @NamedQuery(name = RunningStock.FIND_BY_STOREPRODUCTID, query = "Select r from RunningStock r where r.storeProductId =:storeProductId", hints = {
        @QueryHint(name = "javax.persistence.cache.retrieveMode", value = "BYPASS") }),
    @NamedQuery(name = RunningStock.COUNT_BY_STOREPRODUCTID, query = "Select count(r) from RunningStock r where r.storeProductId =:storeProductId", hints = {
        @QueryHint(name = "javax.persistence.cache.retrieveMode", value = "BYPASS") }),
    @NamedQuery(name = RunningStock.FIND_LATEST_BY_STOREPRODUCTID, query = "Select r from RunningStock r where r.storeProductId =:storeProductId "
            + "and r.recordOrder =(Select max(sub.recordOrder) from RunningStock sub where sub.storeProductId = r.storeProductId)", hints = {
        @QueryHint(name = "javax.persistence.cache.retrieveMode", value = "BYPASS") }),
    @NamedQuery(name = RunningStock.FIND_EARLIEST_BY_STOREPRODUCTID, query = "Select r from RunningStock r where r.storeProductId =:storeProductId "
            + "and r.recordOrder =(Select min(sub.recordOrder) from RunningStock sub where sub.storeProductId = r.storeProductId)", hints = {
        @QueryHint(name = "javax.persistence.cache.retrieveMode", value = "BYPASS") }),
    @NamedQuery(name = RunningStock.FIND_BY_STORE_MONTHRECORD, query = "Select r from RunningStock r where r.store =:store and r.monthRecord=:monthRecord", hints = {
        @QueryHint(name = "javax.persistence.cache.retrieveMode", value = "BYPASS") }),        
})
public class RunningStock extends MonthlyRecordSorted implements Serializable {

    private static final long serialVersionUID = -8751590146307373123L;
    public static final String FIND_BY_STORE = "RunningStock.FIND_BY_STORE";
    public static final String FIND_BY_STOREPRODUCTID = "RunningStock.FIND_BY_STOREPRODUCTID";
    // JPQL count(r) yields a Long, which is 0 when the product has no rows.
    public static final String COUNT_BY_STOREPRODUCTID = "RunningStock.COUNT_BY_STOREPRODUCTID";
    // Its query keeps rows whose recordOrder equals the maximum for the same storeProductId
    // through a correlated subquery. For rows ordered 1, 2 and 5 it returns the row with 5, and if
    // two rows share 5 both come back.
    public static final String FIND_LATEST_BY_STOREPRODUCTID = "RunningStock.FIND_LATEST_BY_STOREPRODUCTID";
    // Mirrors the latest query with min(recordOrder); a product with no rows yields an empty
    // result rather than null.
    public static final String FIND_EARLIEST_BY_STOREPRODUCTID = "RunningStock.FIND_EARLIEST_BY_STOREPRODUCTID";
    public static final String FIND_BY_STOREPRODUCTID_MONTHRECORD = "RunningStock.FIND_BY_STOREPRODUCTID_MONTHRECORD";
    public static final String FIND_BY_STORE_MONTHRECORD = "RunningStock.FIND_BY_STORE_MONTHRECORD";
    
    
    // Primary key read straight from the table; the entity never supplies it on insert.
    @Id
    @Column(name="recid",insertable=false,updatable=false)
    private String recid;
    
    // Shares store_id with the store association below. Both are non-insertable and non-updatable,
    // which JPA requires when one column backs two attributes; this lets the key be read without
    // loading the store.
    @Column(name="store_id",updatable = false, insertable = false)
    private String storeId;
    
    // Loaded lazily, so the first access needs an open persistence context or Hibernate may fail
    // to initialise it.
    @JoinColumn(name="store_id",updatable = false, insertable = false)
    @OneToOne(targetEntity=StoreImpl.class, fetch= FetchType.LAZY)    
    private Store store;    
    
    @Column(name="facility_id",updatable = false, insertable = false)
    private String facilityId;
    
    @JoinColumn(name="facility_id",updatable = false, insertable = false)
    @OneToOne(targetEntity=TreatmentFacilityImpl.class, fetch= FetchType.LAZY)
    private TreatmentFacility facility;    
    
    // Bound as :storeProductId by four of the named queries.
    @Column(name="storeproduct_id",updatable = false, insertable = false)
    private String storeProductId;
    
    @JoinColumn(name="storeproduct_id",updatable = false, insertable = false)
    @OneToOne(targetEntity=StoreProductImpl.class, fetch= FetchType.LAZY)
    private StoreProduct storeProduct;
    
    // Quantity and amount columns are boxed Doubles and may be null; unboxing a null in arithmetic
    // throws NullPointerException, so callers must check first.
    @Column(name="received",insertable=false,updatable=false)
    private Double qtyReceived;       
    
    @Column(name="received_adjusted",insertable=false,updatable=false)
    private Double qtyReceivedAdjusted; 
    
    @Column(name="period_usage",insertable=false,updatable=false)
    private Double qtyUsed;     
    
    @Column(name="sale_amount",insertable=false,updatable=false)
    private Double saleAmount; 
    
    @Column(name="adjusted",insertable=false,updatable=false)
    private Double adjusted;
    
    // Exposed only through a getter.
    @Column(name="qty_received_unused",insertable=false,updatable=false)
    private Double qtyReceivedUnused;          
    
    @Column(name="opening_stock",insertable=false,updatable=false)
    private Double openingStock;   
    
    @Column(name="closing_stock",insertable=false,updatable=false)
    private Double closingStock;  
    
    @Column(name="closing_stock_amount",insertable=false,updatable=false)
    private Double closingStockAmount;
    
    // Raw key of the month record, readable without touching the lazy monthRecord proxy.
    @Column(name="mr_id", insertable=false, updatable=false)
    private String monthRecordId;  
    
    @JoinColumn(name="mr_id", insertable=false, updatable=false)
    @ManyToOne(targetEntity=MonthRecordImpl.class, fetch= FetchType.LAZY)
    private MonthRecord monthRecord;
    
    // Ordering key compared by the latest and earliest queries; as a primitive int it has no null
    // state in Java.
    @Column(name="recordorder",insertable=false,updatable=false)
    private int recordOrder; 

    public String getRecid() {
        return recid;
    }

    // Setters change only the in-memory object: every column is non-insertable and non-updatable
    // and the entity is @Immutable, so Hibernate never writes these values back.
    public void setRecid(String recid) {
        this.recid = recid;
    }

    public StoreProduct getStoreProduct() {
        return storeProduct;
    }

    public void setStoreProduct(StoreProduct storeProduct) {
        this.storeProduct = storeProduct;
    }

    public Double getQtyReceived() {
        return qtyReceived;
    }

    public void setQtyReceived(Double qtyReceived) {
        this.qtyReceived = qtyReceived;
    }

    public Double getQtyUsed() {
        return qtyUsed;
    }

    public void setQtyUsed(Double qtyUsed) {
        this.qtyUsed = qtyUsed;
    }

    public Double getSaleAmount() {
        return saleAmount;
    }

    public void setSaleAmount(Double saleAmount) {
        this.saleAmount = saleAmount;
    }

    public Double getAdjusted() {
        return adjusted;
    }

    public void setAdjusted(Double adjusted) {
        this.adjusted = adjusted;
    }  
    
    public Double getQtyReceivedAdjusted() {
        return qtyReceivedAdjusted;
    }

    public void setQtyReceivedAdjusted(Double qtyReceivedAdjusted) {
        this.qtyReceivedAdjusted = qtyReceivedAdjusted;
    }    

    public Double getQtyReceivedUnused() {
        return qtyReceivedUnused;
    }

    @Override
    public MonthRecord getMonthRecord() {
        return monthRecord;
    }

    public void setMonthRecord(MonthRecord monthRecord) {
        this.monthRecord = monthRecord;
    }

    public Double getOpeningStock() {
        return openingStock;
    }

    public void setOpeningStock(Double openingStock) {
        this.openingStock = openingStock;
    }

    public Double getClosingStock() {
        return closingStock;
    }

    public void setClosingStock(Double closingStock) {
        this.closingStock = closingStock;
    }

    public Double getClosingStockAmount() {
        return closingStockAmount;
    }

    public void setClosingStockAmount(Double closingStockAmount) {
        this.closingStockAmount = closingStockAmount;
    }

    public Store getStore() {
        return store;
    }

    public void setStore(Store store) {
        this.store = store;
    }

    public TreatmentFacility getFacility() {
        return facility;
    }

    public void setFacility(TreatmentFacility facility) {
        this.facility = facility;
    }

    // The four id getters return the raw column values, so they avoid initialising the matching
    // lazy associations.
    public String getStoreId() {
        return storeId;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public String getStoreProductId() {
        return storeProductId;
    }

    public String getMonthRecordId() {
        return monthRecordId;
    }     
}

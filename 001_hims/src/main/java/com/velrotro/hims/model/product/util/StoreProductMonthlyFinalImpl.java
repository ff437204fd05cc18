package com.velrotro.hims.model.product.util;

import com.velrotro.hims.model.organisation.Store;
import com.velrotro.hims.model.organisation.StoreImpl;
import com.velrotro.hims.model.organisation.TreatmentFacility;
import com.velrotro.hims.model.organisation.TreatmentFacilityImpl;
import com.velrotro.hims.model.product.Product;
import com.velrotro.hims.model.product.ProductImpl;
import com.velrotro.hims.model.product.StoreProduct;
import com.velrotro.hims.model.product.StoreProductImpl;
import com.velrotro.hims.model.report.MonthRecord;
import com.velrotro.hims.model.report.MonthRecordImpl;
import com.velrotro.hims.model.report.ReportMonth;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;

/**
 * One row per store product and month record. The plain id fields share their columns with the
 * associations. The ids are read-only so that each column has one writable mapping, the
 * association.
 */
@Entity
@Table(name = "storeproduct_month_final")
@NamedQueries({
        // The bulk delete runs straight in the database and skips the persistence context, so
        // instances already loaded stay in memory and no callbacks run. The listing query orders
        // by product name through an implicit join on product.
        @NamedQuery(name = StoreProductMonthlyFinalImpl.DELETE_BY_STORE, query = "delete FROM StoreProductMonthlyFinalImpl s where s.store=:store"),
        @NamedQuery(name = StoreProductMonthlyFinalImpl.BY_STORE_MONTHRECORD, query = "Select s FROM StoreProductMonthlyFinalImpl s where s.store=:store and s.monthRecord=:monthRecord ORder by s.product.name asc"),
        @NamedQuery(name = StoreProductMonthlyFinalImpl.COUNT_BY_STORE_MONTHRECORD, query = "Select count(s) FROM StoreProductMonthlyFinalImpl s where s.store=:store and s.monthRecord=:monthRecord") })
public class StoreProductMonthlyFinalImpl implements StoreProductMonthlyRecord {
    private static final long serialVersionUID = -7656348663383516023L;

    public static final String BY_STORE = "StoreProductMonthlyRecordImpl.BY_STORE";

    public static final String BY_STORE_MONTHRECORD = "StoreProductMonthlyRecordImpl.BY_STORE_MONTHRECORD";
    public static final String COUNT_BY_STORE_MONTHRECORD = "StoreProductMonthlyRecordImpl.COUNT_BY_STORE_MONTHRECORD";
    public static final String DELETE_BY_STORE = "StoreProductMonthlyRecordImpl.DELETE_BY_STORE";

    @Id
    @Column(name = "recid", updatable = false, insertable = false)
    private String recid;

    // Filled only on load. Setting it does not change facility_id; setFacility does. The other
    // plain ids below behave the same way.
    @Column(name = "facility_id", updatable = false, insertable = false)
    private String facilityId;

    @Column(name = "store_id", updatable = false, insertable = false)
    private String storeId;

    @Column(name = "storeproduct_id", updatable = false, insertable = false)
    private String storeProductId;
    
    @Column(name = "product_id", updatable = false, insertable = false)
    private String productId;

    // A read-only mirror of mr_id, filled on load. setMonthRecord does not update it.
    @Column(name = "mr_id", updatable = false, insertable = false)
    private String monthRecordId;

    // @NotNull makes bean validation reject a save without the facility. The same holds for store,
    // store product, product and month record.
    @JoinColumn(name = "facility_id")
    @ManyToOne(targetEntity = TreatmentFacilityImpl.class, fetch = FetchType.LAZY)
    @Index(name = "SMRF_FAC_ID")
    @NotNull
    private TreatmentFacility facility;

    @JoinColumn(name = "store_id")
    @ManyToOne(targetEntity = StoreImpl.class, fetch = FetchType.LAZY)
    @Index(name = "SMRF_STR_ID")
    @NotNull
    private Store store;

    @JoinColumn(name = "storeproduct_id")
    @ManyToOne(targetEntity = StoreProductImpl.class, fetch = FetchType.LAZY)
    @Index(name = "SMRF_STRPR_ID")
    @NotNull
    private StoreProduct storeProduct;

    @JoinColumn(name = "product_id")
    @ManyToOne(targetEntity = ProductImpl.class, fetch = FetchType.LAZY)
    @Index(name = "SMRF_PROD_ID")
    @NotNull
    private Product product;

    @Column(name = "opening_stock")
    private Double openingStock;

    @Column(name = "opening_stock_amount")
    private Double openingStockAmount;

    @Column(name = "received")
    private Double received;

    @Column(name = "purchase_amount")
    private Double purchaseAmount;

    // Eager by default, unlike the other associations, so a loaded record's year and month can be
    // read without an open session.
    @JoinColumn(name = "mr_id")
    @ManyToOne(targetEntity = MonthRecordImpl.class)
    @Index(name = "SMRF_MR_ID")
    @NotNull
    private MonthRecord monthRecord;

    // Not stored. It starts at 0 and only setMonthRecord or setRecordOrder change it, so loaded
    // rows all compare as 0 until one of them runs.
    @Transient
    private Long recordOrder = 0l;

    @Column(name = "qty_used")
    private Double qtyUsed;

    @Column(name = "sale_amount")
    private Double saleAmount;

    @Column(name = "adjusted")
    private Double adjusted;

    @Column(name = "adjusted_amount")
    private Double adjustedAmount;

    @Column(name = "closing_stock")
    private Double closingStock;

    @Column(name = "closing_stock_amount")
    private Double closingStockAmount;

    // Not stored and starts null. The same holds for the amount below.
    @Transient
    private Double prevClosingStock;

    @Transient
    private Double prevClosingStockAmount;

    // Set when the object is built. A loaded row replaces it with the stored time.
    @Temporal(TemporalType.TIMESTAMP)
    private Date createdOn = new Date();

    // Not stored, so it resets to false on every load.
    @Transient
    private boolean selected;

    /**
     * @return the recid
     */
    public String getRecid() {
        return recid;
    }

    /**
     * @param id
     *            the recid to set
     */
    public void setRecid(String id) {
        this.recid = id;
    }

    /**
     * @return the store
     */
    public Store getStore() {
        return store;
    }

    /**
     * @param store
     *            the store to set
     */
    public void setStore(Store store) {
        this.store = store;
    }

    /**
     * @return the storeproduct
     */
    public StoreProduct getStoreProduct() {
        return storeProduct;
    }

    /**
     * @param storeproduct
     *            the storeproduct to set
     */
    public void setStoreProduct(StoreProduct storeproduct) {
        this.storeProduct = storeproduct;
    }

    /**
     * @return the received
     */
    public Double getReceived() {
        return received;
    }

    /**
     * @param received
     *            the received to set
     */
    public void setReceived(Double received) {
        this.received = received;
    }

    /**
     * @return the purchaseamount
     */
    public Double getPurchaseAmount() {
        return purchaseAmount;
    }

    /**
     * @param purchaseamount
     *            the purchaseamount to set
     */
    public void setPurchaseAmount(Double purchaseamount) {
        this.purchaseAmount = purchaseamount;
    }

    /**
     * @return the monthRecord Year
     */
    public Integer getRecordYear() {
        // Throws NullPointerException when no month record is set. getRecordMonth behaves the same
        // way.
        return getMonthRecord().getRecordYear();
    }

    /**
     * @return the monthRecord Month
     */
    public ReportMonth getRecordMonth() {
        return getMonthRecord().getRecordMonth();
    }

    /**
     * @return the monthRecord
     */
    public MonthRecord getMonthRecord() {
        return monthRecord;
    }

    /**
     * @param monthRecord
     *            the monthRecord to set
     */
    public void setMonthRecord(MonthRecord monthRecord) {
        this.monthRecord = monthRecord;
        // A null month record clears the link but keeps the previous record order.
        if (this.monthRecord != null) {
            recordOrder = monthRecord.getRecordOrder();
        }
    }

    /**
     * @return the qtyUsed
     */
    public Double getQtyUsed() {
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
     * @return the saleamount
     */
    public Double getSaleAmount() {
        return saleAmount;
    }

    /**
     * @param saleamount
     *            the saleamount to set
     */
    public void setSaleAmount(Double saleamount) {
        this.saleAmount = saleamount;
    }

    /**
     * @return the adjusted
     */
    public Double getAdjusted() {
        return adjusted;
    }

    /**
     * @param adjusted
     *            the adjusted to set
     */
    public void setAdjusted(Double adjusted) {
        this.adjusted = adjusted;
    }

    /**
     * @return the adjustedamount
     */
    public Double getAdjustedAmount() {
        return adjustedAmount;
    }

    /**
     * @param adjustedamount
     *            the adjustedamount to set
     */
    public void setAdjustedAmount(Double adjustedamount) {
        this.adjustedAmount = adjustedamount;
    }

    /**
     * @return the closing stock
     */
    public Double getClosingStock() {
        return closingStock;
    }

    /**
     * @param qtyReceivedUnused
     *            the closing stock to set
     */
    public void setClosingStock(Double qtyReceivedUnused) {
        this.closingStock = qtyReceivedUnused;
    }

    /**
     * @return the closingStockAmount
     */
    public Double getClosingStockAmount() {
        return closingStockAmount;
    }

    /**
     * @param closingStockAmount
     *            the closingStockAmount to set
     */
    public void setClosingStockAmount(Double closingStockAmount) {
        this.closingStockAmount = closingStockAmount;
    }

    /**
     * @return the facilityId
     */
    public String getFacilityId() {
        return facilityId;
    }

    /**
     * @param facilityId
     *            the facilityId to set
     */
    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    /**
     * @return the storeId
     */
    public String getStoreId() {
        return storeId;
    }

    /**
     * @param storeId
     *            the storeId to set
     */
    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * @return the storeProductId
     */
    @Override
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
     * @return the facility
     */
    public TreatmentFacility getFacility() {
        return facility;
    }

    /**
     * @param facility
     *            the facility to set
     */
    public void setFacility(TreatmentFacility facility) {
        this.facility = facility;
    }

    /**
     * @return the prevClosingStock
     */
    public Double getPrevClosingStock() {
        return prevClosingStock;
    }

    /**
     * @return the prevClosingStockAmount
     */
    public Double getPrevClosingStockAmount() {
        return prevClosingStockAmount;
    }

    /**
     * @return the monthRecordId
     */
    public String getMonthRecordId() {
        return monthRecordId;
    }

    /**
     * @return the openingStock
     */
    public Double getOpeningStock() {
        return openingStock;
    }

    /**
     * @param openingStock
     *            the openingStock to set
     */
    public void setOpeningStock(Double openingStock) {
        this.openingStock = openingStock;
    }

    /**
     * @return the openingStockAmount
     */
    public Double getOpeningStockAmount() {
        return openingStockAmount;
    }

    /**
     * @param openingStockAmount
     *            the openingStockAmount to set
     */
    public void setOpeningStockAmount(Double openingStockAmount) {
        this.openingStockAmount = openingStockAmount;
    }

    /**
     * @return the productId
     */
    public String getProductId() {
        return productId;
    }

    /**
     * @param productId
     *            the productId to set
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * @return the product
     */
    public Product getProduct() {
        return product;
    }

    /**
     * @param product
     *            the product to set
     */
    public void setProduct(Product product) {
        this.product = product;
    }

    /**
     * @return the recordOrder
     */
    @Override
    public Long getRecordOrder() {
        return recordOrder;
    }

    /**
     * @param recordOrder
     *            the recordOrder to set
     */
    public void setRecordOrder(Long recordOrder) {
        // Does not touch the month record, so the two can disagree afterwards.
        this.recordOrder = recordOrder;
    }

    /*
     * Records of the same store product are ordered by their record order;
     * records of other store products are ordered by their store product id.
     */
    @Override
    public int compareTo(StoreProductMonthlyRecord o) {
        // Throws NullPointerException when this record has no store product id.
        if (getStoreProductId().equals(o.getStoreProductId())) {
            // Ascending by record order, e.g. orders 3 and 5 give a negative result. Throws if
            // either order was set to null.
            return getRecordOrder().compareTo(o.getRecordOrder());
        }
        return getStoreProductId().compareTo(o.getStoreProductId());
    }

    public void setId(Serializable id) {
        // A null id is ignored and the current recid is kept. Any other id is stored as its
        // toString.
        if (id != null) {
            setRecid(id.toString());
        }
    }

    public Serializable getId() {
        return getRecid();
    }

    /**
     * @return the createdOn
     */
    public Date getCreatedOn() {
        return createdOn;
    }

    /**
     * @param createdOn
     *            the createdOn to set
     */
    public void setCreatedOn(Date createdOn) {
        this.createdOn = createdOn;
    }

    /**
     * @return the selected
     */
    public boolean isSelected() {
        return selected;
    }

    /**
     * @param selected
     *            the selected to set
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

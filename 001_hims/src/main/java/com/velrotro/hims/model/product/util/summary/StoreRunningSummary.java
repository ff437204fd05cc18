/*
 * Maps one read-only row of stock totals for a whole store in a month: received quantity and
 * purchase value, usage and sales, adjustments, and opening and closing stock with their values.
 * Two named queries select rows by store, or by store and month record, both bypassing the
 * second-level cache; the entity itself is also marked non-cacheable. Store, facility and month
 * record are reached only through lazy associations. Because the entity is @Immutable and every
 * column is non-insertable and non-updatable, changes made through setters stay in memory.
 */
package com.velrotro.hims.model.product.util.summary;

import com.velrotro.hims.model.organisation.Store;
import com.velrotro.hims.model.organisation.StoreImpl;
import com.velrotro.hims.model.organisation.TreatmentFacility;
import com.velrotro.hims.model.organisation.TreatmentFacilityImpl;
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
@Table(name = "store_running_summary")
@Immutable
@NamedQueries({
    // Both queries compare associations, so :store and :monthRecord must be bound to entity
    // instances. The BYPASS hint makes each run read the current database state.
    @NamedQuery(name = StoreRunningSummary.FIND_BY_STORE, query = "Select s from StoreRunningSummary s where s.store =:store", hints = {
        @QueryHint(name = "javax.persistence.cache.retrieveMode", value = "BYPASS") }),    
    @NamedQuery(name = StoreRunningSummary.FIND_BY_STORE_MONTHRECORD, query = "Select s from StoreRunningSummary s where s.store =:store and s.monthRecord=:monthRecord", hints = {
        @QueryHint(name = "javax.persistence.cache.retrieveMode", value = "BYPASS") }),    
})
public class StoreRunningSummary extends MonthlyRecordSorted implements Serializable {

    private static final long serialVersionUID = 7888306554920268099L;
    public static final String FIND_BY_STORE = "StoreRunningSummary.FIND_BY_STORE";
    public static final String FIND_BY_STORE_MONTHRECORD = "StoreRunningSummary.FIND_BY_STORE_MONTHRECORD"; 
    
    // Primary key taken from the table as is; it is never generated or written here.
    @Id
    @Column(name="recid",insertable=false,updatable=false)
    private String recid;
    
    // Unlike RunningStock, no plain store_id attribute exists, so the store is available only
    // through this lazy association.
    @JoinColumn(name="store_id",updatable = false, insertable = false)
    @OneToOne(targetEntity=StoreImpl.class, fetch= FetchType.LAZY)    
    private Store store;    
    
    // Loaded lazily like the store; needs an open persistence context on first access.
    @JoinColumn(name="facility_id",updatable = false, insertable = false)
    @OneToOne(targetEntity=TreatmentFacilityImpl.class, fetch= FetchType.LAZY)
    private TreatmentFacility facility; 
    
    // Quantities and amounts are boxed Doubles that may be null; unboxing a null for arithmetic
    // throws NullPointerException.
    @Column(name="received",insertable=false,updatable=false)
    private Double qtyReceived; 
    
    // Value paired with qtyReceived, just as adjustedAmount, openingStockAmount and
    // closingStockAmount pair with their quantity columns.
    @Column(name="purchase_amount",insertable=false,updatable=false)
    private Double purchaseAmount; 
    
    @Column(name="qty_used",insertable=false,updatable=false)
    private Double qtyUsed;     
    
    @Column(name="sale_amount",insertable=false,updatable=false)
    private Double saleAmount;
    
    @Column(name="adjusted",insertable=false,updatable=false)
    private Double adjusted;
    
    @Column(name="adjusted_amount",insertable=false,updatable=false)
    private Double adjustedAmount;    
    
    @Column(name="opening_stock",insertable=false,updatable=false)
    private Double openingStock;
    
    @Column(name="opening_stock_amount",insertable=false,updatable=false)
    private Double openingStockAmount;
    
    @Column(name="closing_stock",insertable=false,updatable=false)
    private Double closingStock;    
    
    @Column(name="closing_stock_amount",insertable=false,updatable=false)
    private Double closingStockAmount;
    
    // Many summaries may share one month record; the lazy join needs an open persistence context
    // when first navigated.
    @JoinColumn(name="mr_id", insertable=false, updatable=false)
    @ManyToOne(targetEntity=MonthRecordImpl.class, fetch= FetchType.LAZY)
    private MonthRecord monthRecord;

    public String getRecid() {
        return recid;
    }

    // Every setter updates only the Java object, because Hibernate ignores changes to @Immutable
    // entities and to non-updatable columns.
    public void setRecid(String recid) {
        this.recid = recid;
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

    @Override
    public MonthRecord getMonthRecord() {
        return monthRecord;
    }

    public void setMonthRecord(MonthRecord monthRecord) {
        this.monthRecord = monthRecord;
    }

    public Double getOpeningStockAmount() {
        return openingStockAmount;
    }

    public void setOpeningStockAmount(Double openingStockAmount) {
        this.openingStockAmount = openingStockAmount;
    }

    public Double getClosingStockAmount() {
        return closingStockAmount;
    }

    public void setClosingStockAmount(Double closingStockAmount) {
        this.closingStockAmount = closingStockAmount;
    }

    public TreatmentFacility getFacility() {
        return facility;
    }

    public void setFacility(TreatmentFacility facility) {
        this.facility = facility;
    }

    public Store getStore() {
        return store;
    }

    public void setStore(Store store) {
        this.store = store;
    }

    public Double getClosingStock() {
        return closingStock;
    }

    public void setClosingStock(Double closingStock) {
        this.closingStock = closingStock;
    }

    public Double getOpeningStock() {
        return openingStock;
    }

    public void setOpeningStock(Double openingStock) {
        this.openingStock = openingStock;
    }

    public Double getAdjustedAmount() {
        return adjustedAmount;
    }

    public void setAdjustedAmount(Double adjustedAmount) {
        this.adjustedAmount = adjustedAmount;
    }

    public Double getPurchaseAmount() {
        return purchaseAmount;
    }

    public void setPurchaseAmount(Double purchaseAmount) {
        this.purchaseAmount = purchaseAmount;
    }
}

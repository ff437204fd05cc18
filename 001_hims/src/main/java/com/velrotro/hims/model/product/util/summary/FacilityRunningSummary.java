/*
 * Maps a read-only facility_running_summary row: for one treatment facility and month record, it
 * holds the opening, received, used, adjusted and closing quantities with their matching amounts,
 * without any product column. Columns are insertable=false and updatable=false, and the class is
 * @Immutable, so values come only from the table and setters change only the loaded object. Rows
 * are read by facility alone, or by facility and month record, through the named queries. Getters
 * hand back the raw boxed values, so any may be null.
 */
package com.velrotro.hims.model.product.util.summary;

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
@Table(name = "facility_running_summary")
@Immutable
@NamedQueries(value = {
        @NamedQuery(name = FacilityRunningSummary.FIND_BY_FACILITY, query = "Select f from FacilityRunningSummary f where f.facility =:facility", hints = { @QueryHint(name = "javax.persistence.cache.retrieveMode", value = "BYPASS") }),
        @NamedQuery(name = FacilityRunningSummary.FIND_BY_FACILITY_MONTHRECORD, query = "Select f from FacilityRunningSummary f where f.facility =:facility and f.monthRecord=:monthRecord", hints = { @QueryHint(name = "javax.persistence.cache.retrieveMode", value = "BYPASS") }) })
public class FacilityRunningSummary extends MonthlyRecordSorted implements Serializable {

    private static final long serialVersionUID = 4164646742006937221L;

    // Query names for createNamedQuery; both bind :facility, and the second also binds
    // :monthRecord.
    public static final String FIND_BY_FACILITY = "FacilityRunningSummary.FIND_BY_FACILITY";
    public static final String FIND_BY_FACILITY_MONTHRECORD = "FacilityRunningSummary.FIND_BY_FACILITY_MONTHRECORD";

    // Row key read from recid; this mapping never inserts, so for loaded rows it always comes from
    // the table.
    @Id
    @Column(name = "recid", insertable = false, updatable = false)
    private String recid;

    // Lazy link from facility_id; both queries compare it with the bound :facility entity.
    @JoinColumn(name = "facility_id", updatable = false, insertable = false)
    @OneToOne(fetch = FetchType.LAZY, targetEntity = TreatmentFacilityImpl.class)
    private TreatmentFacility facility;

    // Each quantity pairs with an amount column (received with purchase_amount, qty_used with
    // sale_amount, adjusted with adjusted_amount), and no null is defaulted to zero.
    @Column(name = "received", insertable = false, updatable = false)
    private Double qtyReceived;

    @Column(name = "purchase_amount", insertable = false, updatable = false)
    private Double purchaseAmount;

    @Column(name = "qty_used", insertable = false, updatable = false)
    private Double qtyUsed;

    @Column(name = "sale_amount", insertable = false, updatable = false)
    private Double saleAmount;

    @Column(name = "adjusted", insertable = false, updatable = false)
    private Double adjusted;

    @Column(name = "adjusted_amount", insertable = false, updatable = false)
    private Double adjustedAmount;

    // Opening and closing figures are read as stored; this class computes neither of them from the
    // other columns.
    @Column(name = "opening_stock", insertable = false, updatable = false)
    private Double openingStock;

    @Column(name = "opening_stock_amount", insertable = false, updatable = false)
    private Double openingStockAmount;

    @Column(name = "closing_stock", insertable = false, updatable = false)
    private Double closingStock;

    @Column(name = "closing_stock_amount", insertable = false, updatable = false)
    private Double closingStockAmount;

    // Lazy link from mr_id; FIND_BY_FACILITY_MONTHRECORD compares it with the bound :monthRecord.
    @JoinColumn(name = "mr_id", updatable = false, insertable = false)
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = MonthRecordImpl.class)
    private MonthRecord monthRecord;

    public String getRecid() {
        return recid;
    }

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

    // Overrides the getMonthRecord declared in MonthlyRecordSorted, the only supertype here with
    // methods, so that parent can read this row's month record.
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

/*
 * Read-only JPA entity over the store_monthly_consolidated table, where each row carries one store
 * product's figures for a month: quantities received, adjusted and used, prices, amounts and
 * unused received stock. Every column is marked insertable=false and updatable=false, and the
 * class is @Immutable, so Hibernate only reads these rows and ignores in-memory changes made
 * through the setters. Each row links to its month record, which MonthlyRecordSorted uses for
 * ordering, and to an earlier row of the same table through prevSummary.
 */
package com.velrotro.hims.model.product.util.summary;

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
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Immutable;

/**
 * Cacheable(false) keeps these rows out of the second-level cache, so each lookup reads the table
 * rather than a cached copy.
 */
@Entity
@Cacheable(false)
@Table(name = "store_monthly_consolidated")
@Immutable
public class IntermediateRunningStock extends MonthlyRecordSorted implements
		Serializable {

	private static final long serialVersionUID = -2793393015124051073L;

	/**
	 * String primary key read from the recid column; nothing here generates it.
	 */
	@Id
	@Column(name = "recid", insertable = false, updatable = false)
	private String recid;

	/**
	 * The store product is loaded only when first accessed, using the storeproduct_id join column.
	 */
	@JoinColumn(name = "storeproduct_id", updatable = false, insertable = false)
	@OneToOne(targetEntity = StoreProductImpl.class, fetch = FetchType.LAZY)
	private StoreProduct storeProduct;

	@Column(name = "received", insertable = false, updatable = false)
	private Double qtyReceived;

	@Column(name = "received_adjusted", insertable = false, updatable = false)
	private Double qtyReceivedAdjusted;

	@Column(name = "qty_used", insertable = false, updatable = false)
	private Double qtyUsed;

	@Column(name = "cost_price", insertable = false, updatable = false)
	private Double costPrice;

	@Column(name = "purchase_amount", insertable = false, updatable = false)
	private Double purchaseAmount;

	@Column(name = "selling_price", insertable = false, updatable = false)
	private Double sellingPrice;

	@Column(name = "sale_amount", insertable = false, updatable = false)
	private Double saleAmount;
	
	@Column(name = "adjusted", insertable = false, updatable = false)
	private Double adjusted;
	
	@Column(name = "adjusted_amount", insertable = false, updatable = false)
	private Double adjustedAmount;

	/**
	 * This field has a getter but no setter, so its value only ever comes from the column.
	 */
	@Column(name = "qty_received_unused", insertable = false, updatable = false)
	private Double qtyReceivedUnused;

	/**
	 * Self-reference through prev_recid to another row of this same table, loaded lazily on first
	 * access; walking getPrevSummary repeatedly steps back row by row until a null link.
	 */
	@JoinColumn(name = "prev_recid", updatable = false, insertable = false)
	@OneToOne(targetEntity = IntermediateRunningStock.class, fetch = FetchType.LAZY)
	private IntermediateRunningStock prevSummary;

	/**
	 * Many rows can share one month record; this link is the key that compareTo in
	 * MonthlyRecordSorted sorts on.
	 */
	@JoinColumn(name = "mr_id", updatable = false, insertable = false)
	@ManyToOne(targetEntity = MonthRecordImpl.class, fetch = FetchType.LAZY)
	private MonthRecord monthRecord;

	public IntermediateRunningStock() {

	}

	public String getRecid() {
		return recid;
	}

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

	public Double getCostPrice() {
		return costPrice;
	}

	public void setCostPrice(Double costPrice) {
		this.costPrice = costPrice;
	}

	public Double getPurchaseAmount() {
		return purchaseAmount;
	}

	public void setPurchaseAmount(Double purchaseAmount) {
		this.purchaseAmount = purchaseAmount;
	}

	public Double getSellingPrice() {
		return sellingPrice;
	}

	public void setSellingPrice(Double sellingPrice) {
		this.sellingPrice = sellingPrice;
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

	public Double getAdjustedAmount() {
		return adjustedAmount;
	}

	public void setAdjustedAmount(Double adjustedAmount) {
		this.adjustedAmount = adjustedAmount;
	}

	public Double getQtyReceivedAdjusted() {
		return qtyReceivedAdjusted;
	}

	public void setQtyReceivedAdjusted(Double qtyReceivedAdjusted) {
		this.qtyReceivedAdjusted = qtyReceivedAdjusted;
	}

	public IntermediateRunningStock getPrevSummary() {
		return prevSummary;
	}

	public Double getOpeningStock() {
		if (this.getPrevSummary() == null) {
			return null;
		}
		return null;
	}

	public Double getQtyReceivedUnused() {
		return qtyReceivedUnused;
	}

	public void setPrevSummary(IntermediateRunningStock prevSummary) {
		this.prevSummary = prevSummary;
	}

	/**
	 * Feeds MonthlyRecordSorted.compareTo, which calls compareTo on the returned value, so a row
	 * with no month record throws NullPointerException when it is on the left of a comparison.
	 */
	@Override
	public MonthRecord getMonthRecord() {
		return monthRecord;
	}

	public void setMonthRecord(MonthRecord monthRecord) {
		this.monthRecord = monthRecord;
	}

}

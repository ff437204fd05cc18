package com.velrotro.hims.model.product.util;

import com.velrotro.hims.model.organisation.Store;
import com.velrotro.hims.model.organisation.TreatmentFacility;
import com.velrotro.hims.model.product.Product;
import com.velrotro.hims.model.product.StoreProduct;
import com.velrotro.hims.model.report.MonthRecord;
import com.velrotro.hims.model.report.ReportMonth;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.QueryHint;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Immutable;

/**
 * Read-only view of the monthly activity of a <code>StoreProduct</code>:
 * opening stock, receipts and purchases, usage and sales, adjustments and
 * closing stock, as held in <code>storeproduct_month_raw</code>.
 * 
 * Related entities: TreatmentFacility Store StoreProduct Product MonthRecord
 */
@Immutable
@Entity
@Table(name = "storeproduct_month_raw")
@NamedQueries( {

// The count bypasses the second-level cache on read, so it reflects the rows currently in the
// table rather than cached entities.
@NamedQuery(name = StoreProductMonthlyRawImpl.COUNT_BY_STOREID_MONTHRECORDID, query = "SELECT count(s) "
		+ "FROM StoreProductMonthlyRawImpl s "
		+ "where s.storeId=:storeId AND s.monthRecordId=:monthRecordId", hints = { @QueryHint(name = "javax.persistence.cache.retrieveMode", value = "BYPASS") }
),

})
@NamedNativeQueries( {

// Both native queries map rows onto this entity, so their select lists must supply every mapped
// column name, including the two aliased prev_closing columns.
@NamedNativeQuery(name = StoreProductMonthlyRawImpl.NATIVE_BY_STOREPRODUCT_MONTHRECORD, query = StoreProductMonthlyRawImpl.NATIVE_QUERY_BY_STOREPRODUCT_MONTHRECORD, resultClass = StoreProductMonthlyRawImpl.class
),

@NamedNativeQuery(name = StoreProductMonthlyRawImpl.NATIVE_BY_STOREPRODUCTS_MONTHRECORD, query = StoreProductMonthlyRawImpl.NATIVE_QUERY_BY_STOREPRODUCTS_MONTHRECORD, resultClass = StoreProductMonthlyRawImpl.class
) })
public class StoreProductMonthlyRawImpl implements StoreProductMonthlyRecord {

	private static final long serialVersionUID = -7656348663383516023L;

	public static final String BY_STORE = "StoreProductMonthlyRawImpl.BY_STORE";

	public static final String BY_STORE_MONTHRECORD = "StoreProductMonthlyRawImpl.BY_STORE_MONTHRECORD";

	public static final String COUNT_BY_STOREID_MONTHRECORDID = "StoreProductMonthlyRawImpl.COUNT_BY_STOREID_MONTHRECORDID";

	public static final String NATIVE_BY_STOREPRODUCT_MONTHRECORD = "StoreProductMonthlyRawImpl.NATIVE_BY_STOREPRODUCT_MONTHRECORD";

	public static final String NATIVE_BY_STOREPRODUCTS_MONTHRECORD = "StoreProductMonthlyRawImpl.NATIVE_BY_STOREPRODUCTS_MONTHRECORD";

	// Binds two positional parameters in order: the store product id, then the month record id. If
	// no earlier record has receipts, the prev values come back null, which the stock getters turn
	// into 0.
	public static final String NATIVE_QUERY_BY_STOREPRODUCT_MONTHRECORD =

	"select table1.recid,table1.facility_id,table1.store_id,table1.storeproduct_id,table1.product_id,table1.mr_id,table1.recordorder,"
			+ "table1.opening_stock_amount,table1.purchase_amount,"
			+ "table1.received,table1.opening_stock,"
			+ "table1.qty_used,table1.sale_amount,table1.adjusted,table1.adjusted_amount,"
			+ "table1.closing_stock,table1.closing_stock_amount, "
			+
			// when nothing was received or used in the month, the previous
			// closing values come from an earlier record of the same store
			// product that had receipts
			"case when table1.received=0 and table1.qty_used=0 then "
			+ "(select table2.closing_stock from storeproduct_month_raw table2 where table2.storeproduct_id=table1.storeproduct_id and "
			+ "table2.received>0 and table2.recordorder<table1.recordorder order by table2.recordorder desc limit 1)"
			+ " else table1.closing_stock end as prev_closing_stock, "
			+ "case when table1.received=0 and table1.qty_used=0 then "
			+ "(select table2.closing_stock_amount from storeproduct_month_raw table2 where table2.storeproduct_id=table1.storeproduct_id and "
			+ "table2.received>0 and table2.recordorder<table1.recordorder order by table2.recordorder desc limit 1)"
			+ " else table1.closing_stock_amount end as prev_closing_stock_amt "

			+ " from storeproduct_month_raw table1 where storeproduct_id=? and mr_id=?";

	// Here ?1 takes a collection of store product ids for the IN list and ?2 the month record id.
	// Columns are listed in a different order from the single-product query; they are matched by
	// name.
	public static final String NATIVE_QUERY_BY_STOREPRODUCTS_MONTHRECORD =

	"select table1.recid,table1.facility_id,table1.store_id,table1.storeproduct_id,table1.product_id,table1.mr_id,table1.recordorder,"
			+ "table1.opening_stock,table1.opening_stock_amount,"
			+ "table1.received,table1.purchase_amount,table1.qty_used,table1.sale_amount,table1.adjusted,"
			+ "table1.adjusted_amount,"
			+ "table1.closing_stock,table1.closing_stock_amount, "
			+
			// when nothing was received or used in the month, the previous
			// closing values come from an earlier record of the same store
			// product that had receipts
			"case when table1.received=0 and table1.qty_used=0 then "
			+ "(select table2.closing_stock from storeproduct_month_raw table2 where table2.storeproduct_id=table1.storeproduct_id and "
			+ "table2.received>0 and table2.recordorder<table1.recordorder order by table2.recordorder desc limit 1)"
			+ " else table1.closing_stock end as prev_closing_stock, "
			+ "case when table1.received=0 and table1.qty_used=0 then "
			+ "(select table2.closing_stock_amount from storeproduct_month_raw table2 where table2.storeproduct_id=table1.storeproduct_id and "
			+ "table2.received>0 and table2.recordorder<table1.recordorder order by table2.recordorder desc limit 1)"
			+ " else table1.closing_stock_amount end as prev_closing_stock_amt "

			+ " from storeproduct_month_raw table1 where storeproduct_id in (?1) and mr_id=?2";

	// The entity is immutable, so Hibernate does not write changes back; setters only alter the
	// loaded copy.
	@Id
	@Column(name = "recid")
	private String recid;
	@Column(name = "facility_id")
	private String facilityId;
	@Column(name = "store_id")
	private String storeId;
	@Column(name = "storeproduct_id")
	private String storeProductId;
	@Column(name = "product_id")
	private String productId;
	@Column(name = "mr_id")
	private String monthRecordId;

	// Orders a store product's records; compareTo and the native queries' earlier-record lookup
	// (recordorder less than this one) both depend on it.
	@Column(name = "recordorder")
	private Long recordOrder = 0L;

	// Transient links are never loaded with the row; callers must set them after the query.
	@Transient
	private TreatmentFacility facility;

	@Transient
	private Store store;

	@Transient
	private StoreProduct storeProduct;

	@Transient
	private Product product;

	@Column(name = "opening_stock")
	private Double openingStock;

	@Column(name = "opening_stock_amount")
	private Double openingStockAmount;

	@Column(name = "received")
	private Double received;

	@Column(name = "purchase_amount")
	private Double purchaseAmount;

	@Transient
	private MonthRecord monthRecord;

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

	// Filled from the aliased columns of the native queries: this row's own closing values when it
	// had receipts or usage, otherwise those of an earlier record with receipts.
	@Column(name = "prev_closing_stock")
	private Double prevClosingStock;

	@Column(name = "prev_closing_stock_amt")
	private Double prevClosingStockAmount;

	/**
	 * @return the recid
	 */

	public String getRecid() {
		return recid;
	}

	/**
	 * @param recid
	 *            the recid to set
	 */
	public void setRecid(String recid) {
		this.recid = recid;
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
		// Setting a store product also replaces the product with its product; a null store product
		// leaves the product as it was.
		if (storeProduct != null)
			product = storeproduct.getProduct();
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
	 * @return the recordYear
	 */
	public Integer getRecordYear() {
		// Throws NullPointerException unless setMonthRecord was called first; the same holds for
		// getRecordMonth.
		return getMonthRecord().getRecordYear();
	}

	/**
	 * @return the recordMonth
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
	 * @return the closingStock
	 */

	public Double getClosingStock() {
		// A stored zero counts as missing, so a true zero closing stock is replaced by
		// prevClosingStock. For example, closingStock 0 with prevClosingStock 12.5 returns 12.5.
		// If both are missing, the result is 0. Negative values are returned as stored.
		if (this.closingStock != null && this.closingStock != 0)
			return this.closingStock;
		else if (prevClosingStock == null) {

			return 0d;
		} else {

			return this.prevClosingStock;
		}
	}

	/**
	 * Please note that closingStock can take on a negative too
	 * 
	 * @param closingStock
	 *            the closingStock to set
	 */
	public void setClosingStock(Double closingStock) {
		this.closingStock = closingStock;
	}

	/**
	 * @return the closingStockAmount
	 */

	public Double getClosingStockAmount() {
		// Same fallback as getClosingStock, applied to the amount: zero or null becomes
		// prevClosingStockAmount, or 0 when that is null too.
		if (this.closingStockAmount != null && this.closingStockAmount != 0)
			return this.closingStockAmount;
		else if (prevClosingStockAmount == null) {

			return 0d;
		} else {

			return this.prevClosingStockAmount;
		}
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
		// Raw value, possibly null, without the fallback the stock getters apply.
		return prevClosingStock;
	}

	public Double getPrevClosingStockAmount() {
		return this.prevClosingStockAmount;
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
		// Without receipts or usage, falls back to the previous closing stock, the same value
		// getClosingStock uses. A row
		// with no activity, opening 0 and closing 0, whose earlier closing was 40 therefore
		// reports 40 as both opening and closing.
		if (this.openingStock != null && this.openingStock != 0)
			return this.openingStock;
		else if (prevClosingStock == null || received == null || received != 0 || qtyUsed == null || qtyUsed != 0) {

			return 0d;
		} else {

			return this.prevClosingStock;
		}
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
		// Zero or null opening amount falls back to prevClosingStockAmount, then to 0.
		if (this.openingStockAmount != null && this.openingStockAmount != 0)
			return this.openingStockAmount;
		else if (prevClosingStockAmount == null) {

			return 0d;
		} else {

			return this.prevClosingStockAmount;
		}
	}

	/**
	 * @param openingStockAmount
	 *            the openingStockAmount to set
	 */
	public void setOpeningStockAmount(Double openingStockAmount) {
		this.openingStockAmount = openingStockAmount;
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

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	@Override
	public int compareTo(StoreProductMonthlyRecord o) {
		
		// Records of the same store product are ordered by recordOrder. Other pairs are ordered
		// by store product id. A null store product id or record
		// order throws NullPointerException.
		if( getStoreProductId().equals(o.getStoreProductId()))
			return getRecordOrder().compareTo(o.getRecordOrder());
		
		return getStoreProductId().compareTo(o.getStoreProductId());

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.velrotro.hims.model.product.util.StoreProductMonthlyRecord#getRecordOrder
	 * ()
	 */
	@Override
	public Long getRecordOrder() {
		return this.recordOrder;
	}

	/**
	 * @param recordOrder
	 *            the recordOrder to set
	 */
	public void setRecordOrder(Long recordOrder) {
		this.recordOrder = recordOrder;
	}

	public void setId(Serializable id) {
		throw new UnsupportedOperationException("Not yet implemented");
	}

	public Serializable getId() {
		throw new UnsupportedOperationException("Not yet implemented");
	}

	public Date getCreatedOn() {
		throw new UnsupportedOperationException("Not yet implemented");
	}

	public void setCreatedOn(Date createdOn) {
		throw new UnsupportedOperationException("Not yet implemented");
	}

	public boolean isSelected() {
		throw new UnsupportedOperationException("Not yet implemented");
	}

	public void setSelected(boolean selected) {
		throw new UnsupportedOperationException("Not yet implemented");
	}

}

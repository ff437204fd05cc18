/*
 * Mutable carrier for one store product's monthly inventory figures, identified by facility,
 * store, store product and month record ids. The month record id also serves as the Model string
 * id: getStringId/setStringId and getMonthRecordId/setMonthRecordId read and write the same field,
 * so setting through either pair overwrites the other. The two closing getters fall back to the
 * previous month's values. A caller that fills only prevClosingStock and prevClosingStockAmt
 * therefore reads those values as the closing figures. The totals are boxed Doubles, so a setter
 * can put null back in place of the zero default.
 */
package com.velrotro.hims.model.product.util.summary;

import com.velrotro.hims.model.Model;

/**
 * Plain value holder for one store product's monthly totals, not mapped to a table. Quantity and
 * amount totals start at zero, while the closing and previous-month closing values start null until set.
 */
public class InventoryMonthlyState extends Model {

	private static final long serialVersionUID = 692673346741911627L;

	private String facilityId;

	private String storeId;

	private String storeProductId;

	/**
	 * Single backing field for both the month record id accessors and the Model string id
	 * accessors.
	 */
	private String monthRecordId;

	private Double received = 0D;

	private Double receivedAmount = 0D;

	private Double adjusted = 0D;

	private Double adjustedAmount = 0D;

	private Double receivedAdjusted = 0D;

	private Double receivedAdjustedAmount = 0D;

	private Double qtyUsed = 0D;

	private Double qtyUsedAmount = 0D;

	/**
	 * Null here means "not set", which getClosingStock answers with prevClosingStock; a stored
	 * zero does not trigger the fallback.
	 */
	private Double closingStock;

	private Double closingStockAmount;

	/**
	 * Used as the fallback for getClosingStock when closingStock is null.
	 */
	private Double prevClosingStock;

	private Double prevClosingStockAmt;

	public String getFacilityId() {
		return facilityId;
	}

	public void setFacilityId(String facilityId) {
		this.facilityId = facilityId;
	}

	public String getStoreId() {
		return storeId;
	}

	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}

	public String getStoreProductId() {
		return storeProductId;
	}

	public void setStoreProductId(String storeProductId) {
		this.storeProductId = storeProductId;
	}

	/**
	 * Returns monthRecordId, so for this class the Model string id is the month record id, not a
	 * row key of its own.
	 */
	@Override
	public String getStringId() {
		return monthRecordId;
	}

	@Override
	public void setStringId(String monthRecordId) {
		this.monthRecordId = monthRecordId;

		
	}

	public Double getReceived() {
		return received;
	}

	public void setReceived(Double received) {
		this.received = received;
	}

	public Double getReceivedAmount() {
		return receivedAmount;
	}

	public void setReceivedAmount(Double receivedAmount) {
		this.receivedAmount = receivedAmount;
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

	public Double getReceivedAdjusted() {
		return receivedAdjusted;
	}

	public void setReceivedAdjusted(Double receivedAdjusted) {
		this.receivedAdjusted = receivedAdjusted;
	}

	public Double getReceivedAdjustedAmount() {
		return receivedAdjustedAmount;
	}

	public void setReceivedAdjustedAmount(Double receivedAdjustedAmount) {
		this.receivedAdjustedAmount = receivedAdjustedAmount;
	}

	public Double getQtyUsed() {
		return qtyUsed;
	}

	public void setQtyUsed(Double qtyUsed) {
		this.qtyUsed = qtyUsed;
	}

	public Double getQtyUsedAmount() {
		return qtyUsedAmount;
	}

	public void setQtyUsedAmount(Double qtyUsedAmount) {
		this.qtyUsedAmount = qtyUsedAmount;
	}

	public Double getClosingStock() {
		// An unset (null) closing stock falls back to the previous month's closing stock, e.g.
		// closingStock null with prevClosingStock 12 gives 12. A set zero closing reads as zero.
		if (closingStock == null) {
			return prevClosingStock;
		}
		return closingStock;
	}

	/**
	 * Passing null restores the fallback to prevClosingStock in getClosingStock.
	 */
	public void setClosingStock(Double closingStock) {
		this.closingStock = closingStock;
	}

	public Double getClosingStockAmount() {
		// Same fallback for the amount: null returns prevClosingStockAmt.
		if (closingStockAmount == null) {
			return prevClosingStockAmt;
		}
		return closingStockAmount;
	}

	/**
	 * Passing null makes getClosingStockAmount return prevClosingStockAmt again.
	 */
	public void setClosingStockAmount(Double closingStockAmount) {
		this.closingStockAmount = closingStockAmount;
	}

	public String getMonthRecordId() {
		return monthRecordId;
	}

	public void setMonthRecordId(String monthRecordId) {
		this.monthRecordId = monthRecordId;
	}

	/**
	 * Returns the raw field with no fallback, unlike getClosingStock.
	 */
	public Double getPrevClosingStock() {
		return prevClosingStock;
	}

	public void setPrevClosingStock(Double prevClosingStock) {
		this.prevClosingStock = prevClosingStock;
	}

	public Double getPrevClosingStockAmt() {
		return prevClosingStockAmt;
	}

	public void setPrevClosingStockAmt(Double prevClosingStockAmt) {
		this.prevClosingStockAmt = prevClosingStockAmt;
	}

}

/*
 * One store product's stock and money figures for a single report month: opening and closing stock
 * with their amounts, quantities received, used and adjusted, and purchase and sale amounts.
 * Facility, store, store product and product are each held both as an object and as a string id.
 * Records are comparable, selectable unique models and carry a recordOrder alongside the
 * MonthRecord and the year and month fields.
 */
package com.velrotro.hims.model.product.util;

import com.velrotro.hims.model.Selectable;
import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.organisation.Store;
import com.velrotro.hims.model.organisation.TreatmentFacility;
import com.velrotro.hims.model.product.Product;
import com.velrotro.hims.model.product.StoreProduct;
import com.velrotro.hims.model.report.MonthRecord;
import com.velrotro.hims.model.report.ReportMonth;

import java.io.Serializable;

public interface StoreProductMonthlyRecord extends Serializable,
		Comparable<StoreProductMonthlyRecord>, UniqueModel,Selectable {
	/**
	 * getAdjusted and getAdjustedAmount form a quantity and amount pair, matching the opening and
	 * closing stock pairs below.
	 */
	Double getAdjusted();

	Double getAdjustedAmount();

	MonthRecord getMonthRecord();

	Double getPurchaseAmount();

	Double getClosingStock();

	Double getQtyUsed();

	Double getReceived();

	String getRecid();

	/**
	 * No setter for the record year or month is declared in this interface, only getters.
	 */
	ReportMonth getRecordMonth();

	Integer getRecordYear();

	Double getSaleAmount();

	Store getStore();

	StoreProduct getStoreProduct();

	void setAdjusted(Double adjusted);

	void setAdjustedAmount(Double adjustedAmount);

	void setMonthRecord(MonthRecord monthRecord);

	void setPurchaseAmount(Double purchaseAmount);

	void setClosingStock(Double closingStock);

	void setQtyUsed(Double qtyUsed);

	void setReceived(Double received);

	void setRecid(String recid);

	
	void setSaleAmount(Double saleAmount);

	void setStore(Store store);

	void setStoreProduct(StoreProduct storeProduct);
	
	Double getClosingStockAmount();
	void setClosingStockAmount(Double closingStockAmount);
	String getFacilityId();
	void setFacilityId(String facilityId);
	String getStoreId();
	void setStoreId(String storeId);
	String getStoreProductId();
	void setStoreProductId(String storeProductId);
	TreatmentFacility getFacility();
	void setFacility(TreatmentFacility facility);
	
	Double getOpeningStock();
	void setOpeningStock(Double openingStock);
	Double getOpeningStockAmount();
	void setOpeningStockAmount(Double openingStockAmount);
	Product getProduct();
	void setProduct(Product product);
	String getProductId();
	void setProductId(String productId);
	
	/**
	 * Held as a boxed Long, like the recordOrder of MonthRecord, so code reading it has to allow
	 * for null.
	 */
	Long getRecordOrder();
	void setRecordOrder(Long recordOrder);
}

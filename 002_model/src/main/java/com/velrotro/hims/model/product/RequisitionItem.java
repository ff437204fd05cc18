/*
 * Describes one line of a stock requisition: the product, batch and store it concerns, the
 * quantity asked for, and the amounts later received, supplied and issued, plus the receipt and
 * supply events recorded against it. It also carries stock levels and pricing figures for the
 * line.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.organisation.Store;
import com.velrotro.hims.model.product.inventory.RequisitionReceiptEvent;
import com.velrotro.hims.model.product.inventory.RequisitionSupplyEvent;

import java.util.Date;
import java.util.List;

public interface RequisitionItem extends UniqueModel {

	/**
	 * Receipt events and supply events are kept in two separate lists, one for each direction of
	 * movement.
	 */
	public List<RequisitionReceiptEvent> getReceiptEvents();
	public void setReceiptEvents(List<RequisitionReceiptEvent> receiptEvents);

	public List<RequisitionSupplyEvent> getSupplyEvents();
	public void setSupplyEvents(List<RequisitionSupplyEvent> supplyEvents);

	public InventoryBatch getBatch();
	public void setBatch(InventoryBatch batch);

	/**
	 * Quantities, stock levels and prices are boxed Double, so an unset value comes back as null
	 * rather than 0 and must be checked before arithmetic.
	 */
	public Double getRequestedQty();
	public void setRequestedQty(Double reqQty);

	public Date getDateReceived();
	public void setDateReceived(Date reqQty);

	public void setStore(Store store);
	public Store getStore();

	public String getInventoryId();
	public void setInventoryId(String inventoryId);

	public Double getReceivedQty();
	public void setReceivedQty(Double receivedQty);

	public Double getSuppliedQty();
	public void setSuppliedQty(Double suppliedQty);

	public Double getIssuedQty();
	public void setIssuedQty(Double issuedQty);

	public UOM getUom();
	public void setUom(UOM uom);

	public Double getConsumptionRate();
	public void setConsumptionRate(Double ratePerUnit); 

	public String getMeasurementUnit();
	public void setMeasurementUnit(String measUnit);

	/**
	 * Stock levels at both the requesting store and the supplying store are stored on the item
	 * itself.
	 */
	public Double getRequestingStoreQtyInStock();
	public void setRequestingStoreQtyInStock(Double qty);

	public Double getSupplyStoreQtyInStock();
	public void setSupplyStoreQtyInStock(Double suppyStoreQtyInStockQty);

	public Double getUnitPrice();
	public void setUnitPrice(Double price);

	public Double getCost();
	public void setCost(Double cost);

	public Product getProduct();
	public void setProduct(Product product);

	public Double getAverageQtyRequired();
	public void setAverageQtyRequired(Double aveQtyReq);

	public Double getAvgReqPeriod();
	public void setAvgReqPeriod(Double aveInventoryDur); 
}

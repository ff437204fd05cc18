/*
 * Flattens a requisition line item and its batch into a bean of plain strings, numbers and dates.
 * The static detail method holds the only logic. It reads the item, its product and its batch, and
 * copies each value across. It skips facility and store values that are null, and some quantities
 * that are zero, so those properties stay null. The other members are getters and setters. Detail
 * never fills the product type, signing employee, received date, product id or remarks, so callers
 * set those themselves.
 */
package com.velrotro.hims.model.details;

import com.velrotro.hims.model.product.RequisitionItem;

import java.util.Date;

public class RequisitionItemDetail {
    private String itemId;
    private String requisitionNo;
    private String facilityName;
    private String itemName;
    private String productType;
    private String requestingStoreName;
    private String signingEmployeeName;
    private String signingEmployeeDesignation;
    private String supplyingStoreName;
    private Date dateRequested;
    private Date dateIssued;
    /**
     * Each new instance starts with a fixed organisation name converted to upper case;
     * setEnterpriseName replaces it.
     */
    private String enterpriseName = "Ministry of Health / Ghana Health Service".toUpperCase();
    private Double qtyInStock;
    private Double averageQtyRequired;
    private Date dateReceived;
    private Double requestedQty;
    private Double receivedQty;
    private String productId;
    private String remarks;
    /**
     * Filled by detail from the item's inventory id.
     */
    private String issuedVocherNo;
    private Double issuedQty;
    private Double consumptionRate;
    private Double avgReqPeriod;

    /**
     * Requires a non-null item whose batch and product are non-null, because both are dereferenced
     * without checks; only the batch's facility and stores are guarded. Each call builds and
     * returns a new detail.
     */
    public static RequisitionItemDetail detail(RequisitionItem requisitionItem) {
        RequisitionItemDetail itemDetail = new RequisitionItemDetail();
        itemDetail.setRequisitionNo(requisitionItem.getBatch().getRequisitionNo());
        // The item name is the product's full display label.
        itemDetail.setItemName(requisitionItem.getProduct().getFullDisplayLabel());
        itemDetail.setAvgReqPeriod(requisitionItem.getAvgReqPeriod());
        // A batch without a facility leaves facilityName null instead of throwing.
        if(requisitionItem.getBatch().getFacility() != null) {
            itemDetail.setFacilityName(requisitionItem.getBatch().getFacility().getFacilityName());
        }
        itemDetail.setConsumptionRate(requisitionItem.getConsumptionRate());
        // Stock is copied here whatever its value, so a zero stock is kept as 0.0. The received,
        // issued and requested quantities below are instead left null when zero.
        itemDetail.setQtyInStock(requisitionItem.getRequestingStoreQtyInStock());
        itemDetail.setAverageQtyRequired(requisitionItem.getAverageQtyRequired());
        itemDetail.setIssuedVocherNo(requisitionItem.getInventoryId());
        // A zero quantity is treated as absent: a received quantity of 0 leaves receivedQty null,
        // while 12.5 is copied as 12.5.
        if(requisitionItem.getReceivedQty() != 0){
            itemDetail.setReceivedQty(requisitionItem.getReceivedQty());
        }
        // The same zero-as-absent rule applies to the issued quantity.
        if(requisitionItem.getIssuedQty() != 0){
            itemDetail.setIssuedQty(requisitionItem.getIssuedQty());
        }
        // The same rule applies here: a zero request leaves requestedQty null.
        if(requisitionItem.getRequestedQty() != 0){
            itemDetail.setRequestedQty(requisitionItem.getRequestedQty());
        }
        if(requisitionItem.getRequestingStoreQtyInStock() != 0){
            itemDetail.setQtyInStock(requisitionItem.getRequestingStoreQtyInStock());
        }
        // Each store name is copied only when the batch has that store; otherwise the name stays
        // null.
        if(requisitionItem.getBatch().getRequestingStore() != null)
            itemDetail.setRequestingStoreName(requisitionItem.getBatch().getRequestingStore().getName());
        if(requisitionItem.getBatch().getSupplyingStore() != null)
            itemDetail.setSupplyingStoreName(requisitionItem.getBatch().getSupplyingStore().getName());
        itemDetail.setDateRequested(requisitionItem.getDateReceived());
        // String concatenation turns the id into text, so an id of 42 becomes "42".
        itemDetail.setItemId(requisitionItem.getId()+"");
        // The issue date comes from the batch, so every item of one batch reports the same issue
        // date.
        itemDetail.setDateIssued(requisitionItem.getBatch().getDateIssued());
        return itemDetail;
    }

    public Double getConsumptionRate() {
        return consumptionRate;
    }

    public void setConsumptionRate(Double consumptionRate) {
        this.consumptionRate = consumptionRate;
    }

    public Double getQtyInStock() {
        return qtyInStock;
    }

    public void setQtyInStock(Double qtyInStock) {
        this.qtyInStock = qtyInStock;
    }

    public Double getRequestedQty() {
        return requestedQty;
    }

    public void setRequestedQty(Double requestedQty) {
        this.requestedQty = requestedQty;
    }

    public Double getReceivedQty() {
        return receivedQty;
    }

    public void setReceivedQty(Double receivedQty) {
        this.receivedQty = receivedQty;
    }

    public Double getIssuedQty() {
        return issuedQty;
    }

    public void setIssuedQty(Double issuedQty) {
        this.issuedQty = issuedQty;
    }

    public Date getDateReceived() {
        return dateReceived;
    }

    public void setDateReceived(Date dateReceived) {
        this.dateReceived = dateReceived;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getRequisitionNo() {
        return requisitionNo;
    }

    public void setRequisitionNo(String requisitionNo) {
        this.requisitionNo = requisitionNo;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getRequestingStoreName() {
        return requestingStoreName;
    }

    public void setRequestingStoreName(String requestingStoreName) {
        this.requestingStoreName = requestingStoreName;
    }

    public String getSigningEmployeeName() {
        return signingEmployeeName;
    }

    public void setSigningEmployeeName(String signingEmployeeName) {
        this.signingEmployeeName = signingEmployeeName;
    }

    public String getSigningEmployeeDesignation() {
        return signingEmployeeDesignation;
    }

    public void setSigningEmployeeDesignation(String signingEmployeeDesignation) {
        this.signingEmployeeDesignation = signingEmployeeDesignation;
    }

    public String getSupplyingStoreName() {
        return supplyingStoreName;
    }

    public void setSupplyingStoreName(String supplyingStoreName) {
        this.supplyingStoreName = supplyingStoreName;
    }

    public Date getDateRequested() {
        return dateRequested;
    }

    public void setDateRequested(Date dateRequested) {
        this.dateRequested = dateRequested;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getIssuedVocherNo() {
        return issuedVocherNo;
    }

    public void setIssuedVocherNo(String issuedVocherNo) {
        this.issuedVocherNo = issuedVocherNo;
    }

    public Date getDateIssued() {
        return dateIssued;
    }

    public void setDateIssued(Date dateIssued) {
        this.dateIssued = dateIssued;
    }

    public Double getAverageQtyRequired() {
        return averageQtyRequired;
    }

    public void setAverageQtyRequired(Double averageQtyRequired) {
        this.averageQtyRequired = averageQtyRequired;
    }

    public Double getAvgReqPeriod() {
        return avgReqPeriod;
    }

    public void setAvgReqPeriod(Double avgReqPeriod) {
        this.avgReqPeriod = avgReqPeriod;
    }
}

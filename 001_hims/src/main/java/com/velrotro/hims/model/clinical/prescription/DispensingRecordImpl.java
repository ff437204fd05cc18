/*
 * Records one dispensing of a drug supply: which store product was given, who gave it and when,
 * the unit price, the quantities and the bill item it charges. Choosing a store product copies its
 * product description into the given-drug text. updateNHIS prices the record from a medicine entry
 * by multiplying that entry's price by the NHIS quantity, so the quantity has to be set first. The
 * medicine entry is held only in memory and is gone once the record is reloaded.
 */
package com.velrotro.hims.model.clinical.prescription;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.hl7.DrugReturnReason;
import com.velrotro.hims.model.clinical.activity.hl7.DrugSupply;
import com.velrotro.hims.model.clinical.activity.hl7.DrugSupplyImpl;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;
import com.velrotro.hims.model.patient.billing.BillItem;
import com.velrotro.hims.model.patient.billing.BillItemImpl;
import com.velrotro.hims.model.product.StoreProduct;
import com.velrotro.hims.model.product.StoreProductImpl;
import com.velrotro.hims.model.xml.bridges.NHIS.Medicine;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;

@Entity
@Table(name =  "dispensing_record")
public class DispensingRecordImpl extends Model
		implements DispensingRecord 
{
	private static final long serialVersionUID = -5520131827398057133L;
	
	/**
	 * Required. Because REMOVE cascades, deleting this record also deletes the linked drug supply,
	 * and persisting or merging the record carries the supply along.
	 */
	@ManyToOne(targetEntity = DrugSupplyImpl.class, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REMOVE},
			fetch = FetchType.LAZY)
	@Index(name = "IDX_DISP_REC_SUPPL")
	@NotNull
	private DrugSupply drugSupply;
	
	/**
	 * Loaded eagerly, unlike the other links. Persist and merge cascade but removal does not, so
	 * the store product outlives the record.
	 */
	@ManyToOne(targetEntity = StoreProductImpl.class, cascade = {CascadeType.PERSIST, CascadeType.MERGE}, 
			fetch = FetchType.EAGER)
	@Index(name = "IDX_DISP_REC_STPRD")
	private StoreProduct storeProduct;
	

	@ManyToOne(targetEntity = EmployeeImpl.class, cascade = {CascadeType.PERSIST, CascadeType.MERGE}, 
			fetch = FetchType.LAZY)
	@Index(name = "IDX_DISP_REC_EMPDISP")
	private Employee dispensedBy;
	
	private Double unitPrice = 0.00;
	
	@Enumerated(EnumType.STRING)
	private DrugReturnReason returnReason;
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date dispensedOn = new Date();
	
	/**
	 * REMOVE cascades here as well, so deleting the record deletes its bill item.
	 */
	@ManyToOne(targetEntity = BillItemImpl.class, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REMOVE}, 
			fetch = FetchType.LAZY)
	@Index(name = "IDX_DISP_REC_BILLITEM")
	private BillItem billItem;
	
	private String actualDrugGiven;
	
	@Enumerated(EnumType.STRING)
	private DrugSupplySource drugSupplySource;
	
	private String formulationDispensed;
	
	/**
	 * Quantity used for NHIS pricing. updateNHIS multiplies the unit price by this value, so while
	 * it keeps its default of 0 the cost comes out as 0.
	 */
	private Double nhisQty = 0.00;

	private Double dispensedQty = 0.00;
	
	private String supplyMeasurement;
	
	private Double cost = 0.00;
	
	public DrugSupply getDrugSupply(){
		return drugSupply;
	}
	
	public void setDrugSupply(DrugSupply drugSupply){
		this.drugSupply = drugSupply;
	}
	@Override
	public StoreProduct getStoreProduct(){
		return storeProduct;
	}
	@Override
	public void setStoreProduct(StoreProduct storeProduct){
		this.storeProduct = storeProduct;
		// A null product leaves actualDrugGiven as it was, while a non-null one overwrites any
		// text set earlier. Call setActualDrugGiven afterwards to record a different name. The
		// store product must have its own product set, or this lookup fails.
		if(this.storeProduct != null){
			actualDrugGiven = storeProduct.getProduct().getDescription();
		}
	}
	public Employee getDispensedBy(){
		return dispensedBy;
	}
	public void setDispensedBy(Employee dispensedBy){
		this.dispensedBy = dispensedBy;
	}
	@Override
	public Double  getUnitPrice(){
		return unitPrice;
	}
	@Override
	public void  setUnitPrice(Double unitPrice){
		this.unitPrice = unitPrice;
	}
	public DrugReturnReason getReturnReason(){
		return returnReason;
	}
	public void setReturnReason(DrugReturnReason returnReason){
		this.returnReason = returnReason;
	}
	public Date getDispensedOn(){
		return dispensedOn;
	}

	public void setDispensedOn(Date dispensedOn){
		this.dispensedOn = dispensedOn;
	}
	public BillItem getBillItem(){
		return billItem;
	}
	public void setBillItem(BillItem billItem){
		this.billItem = billItem;
	}

	public String getActualDrugGiven() {
		return actualDrugGiven;
	}
	
	public void setActualDrugGiven(String actualDrugGiven) {
		this.actualDrugGiven = actualDrugGiven;
	}
	
	public DrugSupplySource getDrugSupplySource() {
		return drugSupplySource;
	}
	
	public void setDrugSupplySource(DrugSupplySource drugSupplySource) {
		this.drugSupplySource = drugSupplySource;
	}

	public String getFormulationDispensed() {
		return formulationDispensed;
	}

	public void setFormulationDispensed(String formulationDispensed) {
		this.formulationDispensed = formulationDispensed;
	}

	@Override
	public Double getNhisQty() {
		return nhisQty;
	}
	
	@Override
	public void setNhisQty(Double nhisQty) {
		this.nhisQty = nhisQty;
	}

	@Override
	public Double getDispensedQty() {
		return dispensedQty;
	}
	
	@Override
	public void setDispensedQty(Double dispensedQty) {
		this.dispensedQty = dispensedQty;
	}

	@Override
	public String getSupplyMeasurement() {
		return supplyMeasurement;
	}

	@Override
	public void setSupplyMeasurement(String supplyMeasurement) {
		this.supplyMeasurement = supplyMeasurement;
	}
	
	@Override
	public Double getCost() {
		return cost;
	}

	@Override
	public void setCost(Double cost) {
		this.cost = cost;
	}
	
	/**
	 * This field is Java transient, so JPA neither stores nor reloads it. After loading it stays
	 * null until setNhisMedicine or updateNHIS is called.
	 */
	private transient Medicine nhisMedicine;
	
	public Medicine getNhisMedicine() {
		return nhisMedicine;
	}

	public void setNhisMedicine(Medicine nhisMedicine) {
		this.nhisMedicine = nhisMedicine;
	}

	public void updateNHIS(Medicine medicine) {
		// A null medicine changes nothing, so the previous price, cost and medicine stay in place.
		if(medicine==null) return;
		this.nhisMedicine = medicine;
		this.unitPrice = nhisMedicine.getPriceInGhc().doubleValue();
		// For example, a price of 2.5 with nhisQty 4 gives unitPrice 2.5 and cost 10.0. nhisQty
		// must be non-null here, because it is unboxed for the multiplication.
		this.cost = unitPrice*nhisQty;
	}
}

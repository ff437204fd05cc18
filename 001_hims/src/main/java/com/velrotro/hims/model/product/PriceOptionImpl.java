/*
 * Holds one dated set of prices, split by residency group and by adult or child, and maps these
 * columns into each entity that extends it. getAppliedCost picks a local or foreign price for a
 * patient from a separate pricing object. compareTo orders options by effective date, so a sorted
 * list runs from the earliest effective date to the latest.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.patient.Patient;

import java.util.Calendar;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@MappedSuperclass
public class PriceOptionImpl extends Model implements PriceOption{

	@Column(name="effective_date")
	@Temporal(TemporalType.DATE)
	private Date effectiveDate = new Date();
	@Column(name="approval_date")
	@Temporal(TemporalType.DATE)
	private Date approvalDate = new Date();
	@Column(name="local_adult_price")
	private double localAdultPrice;
	@Column(name="local_child_price")
	private double localChildPrice;
	@Column(name="foreign_adult_price")
	private double foreignAdultPrice;
	@Column(name="foreign_child_price")
	private double foreignChildPrice;
	
	@Column(name="ecowas_child_price")
	private double ecowasChildPrice;
	
	@Column(name="ecowas_adult_price")
	private double ecowasAdultPrice;
	
	@Column(name="african_child_price")
	private double africanChildPrice;
	
	@Column(name="african_adult_price")
	private double africanAdultPrice;

	@Override
	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public double getLocalAdultPrice() {
		return localAdultPrice;
	}

	public void setLocalAdultPrice(double price) {
		this.localAdultPrice = price;
	}

	public double getLocalChildPrice() {
		return localChildPrice;
	}

	public void setLocalChildPrice(double price) {
		this.localChildPrice = price;
	}

	public double getForeignAdultPrice() {
		return foreignAdultPrice;
	}

	public void setForeignAdultPrice(double price) {
		this.foreignAdultPrice = price;
	}

	public double getForeignChildPrice() {
		return foreignChildPrice;
	}

	public void setForeignChildPrice(double price) {
		this.foreignChildPrice = price;
	}
	
	/**
	 * This returns the cost applicable to a patient. This is determined using
	 * nationality and age. Age is currently fixed at the adult age.
	 * @param patient
	 * @param price
	 * @return
	 */
	public double getAppliedCost(Patient patient, ServiceProductPricing price){
		// With no pricing object the cost is zero rather than an error, but the patient itself
		// must not be null.
		if(null == price){
			return 0d;
		}
		
		Calendar.getInstance();
		final int ADULT_AGE = 16;
		// The patient's age in years; without a birth date the adult age is kept.
		int age;
		age = patient.getBirthDate() == null ? ADULT_AGE : patient.getAge();
		// A null, blank or "Ghanaian" nationality is charged local rates; the match ignores case
		// and surrounding spaces. Any other value is charged foreign rates. The age test is
		// inclusive: " ghanaian " aged 10 gets the local child price, and "Nigerian" aged 16 gets
		// the foreign adult price.
		if(null == patient.getNationality()){
			return (age >= ADULT_AGE) ? price.getLocalAdultPrice():price.getLocalChildPrice();
		}else if(patient.getNationality().trim().isEmpty()){
			return (age>= ADULT_AGE) ? price.getLocalAdultPrice(): price.getLocalChildPrice();
		}else if(patient.getNationality().trim().equalsIgnoreCase("Ghanaian")){
			return (age >= ADULT_AGE) ? price.getLocalAdultPrice(): price.getLocalChildPrice();
		}else{
			return (age >= ADULT_AGE) ? price.getForeignAdultPrice(): price.getForeignChildPrice();
		}
		
	}

	public Date getApprovalDate() {
		return approvalDate;
	}

	public void setApprovalDate(Date approvalDate) {
		this.approvalDate = approvalDate;
	}

	public double getEcowasChildPrice() {
		return ecowasChildPrice;
	}

	public void setEcowasChildPrice(double ecowasChildPrice) {
		this.ecowasChildPrice = ecowasChildPrice;
	}

	public double getEcowasAdultPrice() {
		return ecowasAdultPrice;
	}

	public void setEcowasAdultPrice(double ecowasAdultPrice) {
		this.ecowasAdultPrice = ecowasAdultPrice;
	}

	public double getAfricanChildPrice() {
		return africanChildPrice;
	}

	public void setAfricanChildPrice(double africanChildPrice) {
		this.africanChildPrice = africanChildPrice;
	}

	public double getAfricanAdultPrice() {
		return africanAdultPrice;
	}

	public void setAfricanAdultPrice(double africanAdultPrice) {
		this.africanAdultPrice = africanAdultPrice;
	}

	@Override
	public int compareTo(PriceOption o) {
		// A null argument sorts before this option. This option sorts first whenever its own
		// effective date is null.
		if(o==null){
			return 1;
		}else{
			if(getEffectiveDate() == null){
				return -1;
			}else{
				return getEffectiveDate().compareTo(o.getEffectiveDate());
			}
		}
				
	}

}

/*
 * Describes one medicine line of a claim: code, quantity, unit price and line total go to XML
 * along with optional verification results, while description and date stay in memory only.
 * Mapping is by field with an unordered element set.
 */
package com.velrotro.hims.model.nhis.claims;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MedicineType", propOrder = {

})
public class MedicineType {

	@XmlElement(name = "MedicineCode", required = true)
	protected String medicineCode;
	// Quantity, unit price and total are required in a generated schema but are boxed, so nulls
	// are possible and are simply omitted on marshal.
	@XmlElement(name = "Quantity", required = true)
	protected Integer quantity;
	@XmlElement(name = "UnitPrice", required = true)
	protected Double unitPrice;
	// Stored as given, not computed: for quantity 3 and unit price 2.5 nothing here sets 7.5, so
	// the caller must keep the total consistent.
	@XmlElement(name = "MedicineTotal", required = true)
	protected Double medicineTotal;
	// Both verification levels are optional and written only when non-null.
	@XmlElement(name = "SecondVerificationLevel")
	protected MedicineSecondVerificationLevelType secondVerificationLevel;
	@XmlElement(name = "ThirdVerificationLevel")
	protected MedicineThirdVerificationLevelType thirdVerificationLevel;
	// XmlTransient: kept with the line for in-memory use and never written.
	@XmlTransient
	protected String description;
	@XmlTransient
	protected Date date;

	public String getMedicineCode() {
		return medicineCode;
	}

	public void setMedicineCode(String value) {
		this.medicineCode = value;
	}

	public Integer getQuantity() {
		return quantity;
	}

	public void setQuantity(Integer quantity) {
		this.quantity = quantity;
	}

	public Double getUnitPrice() {
		return unitPrice;
	}

	public void setUnitPrice(Double unitPrice) {
		this.unitPrice = unitPrice;
	}

	public Double getMedicineTotal() {
		return medicineTotal;
	}

	public void setMedicineTotal(Double medicineTotal) {
		this.medicineTotal = medicineTotal;
	}

	public MedicineSecondVerificationLevelType getSecondVerificationLevel() {
		return secondVerificationLevel;
	}

	public void setSecondVerificationLevel(MedicineSecondVerificationLevelType value) {
		this.secondVerificationLevel = value;
	}

	public MedicineThirdVerificationLevelType getThirdVerificationLevel() {
		return thirdVerificationLevel;
	}

	public void setThirdVerificationLevel(MedicineThirdVerificationLevelType value) {
		this.thirdVerificationLevel = value;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

}

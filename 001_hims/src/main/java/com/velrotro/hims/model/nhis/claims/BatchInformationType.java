/*
 * Carries the batch header fields that JAXB writes inside BatchInformation, bound directly on
 * fields. Dates, year and month are kept as plain strings, so whatever text the caller sets is
 * written unchanged, with no parsing or format check here.
 */
package com.velrotro.hims.model.nhis.claims;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BatchInformationType", propOrder = {

})
public class BatchInformationType implements Serializable {

	private static final long serialVersionUID = 2052519532930065884L;
	@XmlElement(name = "BatchNumber", required = true)
	protected String batchNumber;
	// Set independently of any claim totals; nothing in this class sums claim costs into it.
	@XmlElement(name = "BatchAmount", required = true)
	protected Double batchAmount;
	@XmlElement(name = "BatchCurrency", required = true)
	protected String batchCurrency;
	// A primitive int, so the element is always written, as 0 when never set; it is not derived
	// from any patient or claim list.
	@XmlElement(name = "ClaimsCount")
	protected int claimsCount;
	@XmlElement(name = "CreationDate", required = true)
	protected String creationDate;
	@XmlElement(name = "ServiceYear", required = true)
	protected String serviceYear;
	@XmlElement(name = "ServiceMonth", required = true)
	protected String serviceMonth;
	// Optional: a null payer id leaves the IDPayer element out.
	@XmlElement(name = "IDPayer")
	protected Integer idPayer;

	public String getBatchNumber() {
		return batchNumber;
	}

	public void setBatchNumber(String value) {
		this.batchNumber = value;
	}

	public void setBatchAmount(Double batchAmount) {
		this.batchAmount = batchAmount;
	}

	public Double getBatchAmount() {
		return batchAmount;
	}

	public String getBatchCurrency() {
		return batchCurrency;
	}

	public void setBatchCurrency(String value) {
		this.batchCurrency = value;
	}

	public int getClaimsCount() {
		return claimsCount;
	}

	public void setClaimsCount(int value) {
		this.claimsCount = value;
	}

	public String getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(String value) {
		this.creationDate = value;
	}

	public String getServiceYear() {
		return serviceYear;
	}

	public void setServiceYear(String value) {
		this.serviceYear = value;
	}

	public String getServiceMonth() {
		return serviceMonth;
	}

	public void setServiceMonth(String value) {
		this.serviceMonth = value;
	}

	// Accessor names use IDPayer while the field is idPayer; the field annotation, not these
	// names, decides the XML element.
	public Integer getIDPayer() {
		return idPayer;
	}

	public void setIDPayer(Integer value) {
		this.idPayer = value;
	}

}

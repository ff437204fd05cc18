/*
 * Carries the header facts of one claims batch: its number, total amount, currency, claim count,
 * creation date, service period and payer id. Fields are bound to XML directly, and their elements
 * may appear in any order. Values are stored as given, and nothing here checks formats or ties
 * claimsCount to any list.
 */
package com.velrotro.hims.model.nhis.claims.v1_1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The Batch Information Type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BatchInformationType", propOrder = {})
public class BatchInformationType
{

    @XmlElement(name = "BatchNumber", required = true)
    protected String batchNumber;
    
    // Stored as a Double, unlike the BigDecimal used for adjustment values, so binary rounding can
    // apply.
    @XmlElement(name = "BatchAmount", required = true)
    protected Double batchAmount;
    
    @XmlElement(name = "BatchCurrency", required = true)
    protected String batchCurrency;

    // Primitive int, so it defaults to 0 and is always written, even when never set.
    @XmlElement(name = "ClaimsCount")
    protected int claimsCount;
    
    // Creation date and service year and month are plain strings; their format is whatever the
    // caller sets.
    @XmlElement(name = "CreationDate", required = true)
    protected String creationDate;
    
    @XmlElement(name = "ServiceYear", required = true)
    protected String serviceYear;
    
    @XmlElement(name = "ServiceMonth", required = true)
    protected String serviceMonth;
    
    // Nullable Integer, unlike claimsCount, so an unset payer id is left out of the XML.
    @XmlElement(name = "IDPayer")
    protected Integer idPayer;
    

    public String getBatchNumber()
    {
        return batchNumber;
    }

    public void setBatchNumber(String value)
    {
        this.batchNumber = value;
    }

    public Double getBatchAmount() {
		return batchAmount;
	}

	public void setBatchAmount(Double batchAmount) {
		this.batchAmount = batchAmount;
	}

	public String getBatchCurrency()
    {
        return batchCurrency;
    }

    public void setBatchCurrency(String value)
    {
        this.batchCurrency = value;
    }

    public int getClaimsCount()
    {
        return claimsCount;
    }

    public void setClaimsCount(int value)
    {
        this.claimsCount = value;
    }

    public String getCreationDate()
    {
        return creationDate;
    }

    public void setCreationDate(String value)
    {
        this.creationDate = value;
    }

    public String getServiceYear()
    {
        return serviceYear;
    }

    public void setServiceYear(String value)
    {
        this.serviceYear = value;
    }

    public String getServiceMonth()
    {
        return serviceMonth;
    }

    public void setServiceMonth(String value)
    {
        this.serviceMonth = value;
    }

    public Integer getIDPayer()
    {
        return idPayer;
    }

    public void setIDPayer(Integer value)
    {
        this.idPayer = value;
    }
}

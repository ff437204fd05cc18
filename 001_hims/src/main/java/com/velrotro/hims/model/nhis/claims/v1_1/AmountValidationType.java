/*
 * Holds one amount check result: a reason code and an exact decimal adjustment, bound to XML
 * through its fields, whose elements may appear in any order.
 */
package com.velrotro.hims.model.nhis.claims.v1_1;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The Amount Validation Type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AmountValidationType", propOrder = {})
public class AmountValidationType
{

    @XmlElement(name = "ReasonCode")
    protected String reasonCode;
    
    // The Java field name and its _0020 accessors differ from the element name; only this
    // annotation decides the XML name AdjustmentValue.
    @XmlElement(name = "AdjustmentValue")
    protected BigDecimal adjustmentValue0020;
    

    public String getReasonCode()
    {
        return reasonCode;
    }

    public void setReasonCode(String value)
    {
        this.reasonCode = value;
    }

    public BigDecimal getAdjustmentValue_0020()
    {
        return adjustmentValue0020;
    }

    public void setAdjustmentValue_0020(BigDecimal value)
    {
        this.adjustmentValue0020 = value;
    }
}

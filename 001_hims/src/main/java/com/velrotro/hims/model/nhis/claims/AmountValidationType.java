/*
 * Holds one validation result as a reason code plus an optional adjustment amount; the empty
 * propOrder leaves the two child elements unordered in the generated schema.
 */
package com.velrotro.hims.model.nhis.claims;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AmountValidationType", propOrder = {

})
public class AmountValidationType {

	@XmlElement(name = "ReasonCode")
	protected String reasonCode;
	// The Java field name differs from the XML element AdjustmentValue; a null value leaves the
	// element out when marshalled.
	@XmlElement(name = "AdjustmentValue")
	protected Double adjustmentValue0020;

	public String getReasonCode() {
		return reasonCode;
	}

	public void setReasonCode(String value) {
		this.reasonCode = value;
	}

	public void setAdjustmentValue0020(Double adjustmentValue0020) {
		this.adjustmentValue0020 = adjustmentValue0020;
	}

	/**
	 * Gets the value of the adjustmentValue0020 property.
	 * 
	 * @return possible object is {@link Double }
	 * 
	 */
	public Double getAdjustmentValue0020() {
		return adjustmentValue0020;
	}

}

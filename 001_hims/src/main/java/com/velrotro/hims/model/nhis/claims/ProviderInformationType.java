package com.velrotro.hims.model.nhis.claims;

import java.io.Serializable;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ProviderInformationType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ProviderInformationType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ProviderAccreditationNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="EClaimAuthorizationNumber" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProviderInformationType", propOrder = {

})
public class ProviderInformationType implements Serializable {

	// The serialVersionUID is fixed. Changing it makes previously serialized providers fail to
	// deserialize.
	private static final long serialVersionUID = 1324904523785404883L;
	// The schema requires this value, but the setter does not check it. The accreditation number
	// is kept as given.
	@XmlElement(name = "ProviderAccreditationNumber", required = true)
	protected String providerAccreditationNumber;
	// The XML name is set by @XmlElement, so renaming the field does not change the XML.
	// BigInteger holds a whole number of any size, and null
	// leaves the element out.
	@XmlElement(name = "EClaimAuthorizationNumber")
	protected BigInteger eClaimAuthorizationNumber;

	/**
	 * Gets the value of the providerAccreditationNumber property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProviderAccreditationNumber() {
		return providerAccreditationNumber;
	}

	/**
	 * Sets the value of the providerAccreditationNumber property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setProviderAccreditationNumber(String value) {
		this.providerAccreditationNumber = value;
	}

	/**
	 * Gets the value of the eClaimAuthorizationNumber property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getEClaimAuthorizationNumber() {
		return eClaimAuthorizationNumber;
	}

	/**
	 * Sets the value of the eClaimAuthorizationNumber property.
	 * 
	 * @param value allowed object is {@link BigInteger }
	 * 
	 */
	public void setEClaimAuthorizationNumber(BigInteger value) {
		this.eClaimAuthorizationNumber = value;
	}

}

package com.velrotro.hims.model.nhis.claims;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TreatmentType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TreatmentType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Date" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Type" type="{}TreatmentTypeEnum"/>
 *         &lt;element name="TreatmentCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ICDCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Tariff" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/>
 *         &lt;element name="SecondVerificationLevel" type="{}TreatmentSecondVerificationLevelType" minOccurs="0"/>
 *         &lt;element name="ThirdVerificationLevel" type="{}TreatmentThirdVerificationLevelType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TreatmentType", propOrder = {

})
public class TreatmentType {

	// The empty propOrder makes these elements unordered when read. Date is an optional raw
	// string, and no date format is parsed or checked.
	@XmlElement(name = "Date")
	protected String date;
	// Type is written as the XML text of TreatmentTypeEnum, for example PROCEDURE becomes
	// Procedure.
	@XmlElement(name = "Type", required = true)
	protected TreatmentTypeEnum type;
	@XmlElement(name = "TreatmentCode", required = true)
	protected String treatmentCode;
	// The @XmlElement name ICDCode is what appears in the XML. The field and accessor names do not
	// affect it.
	@XmlElement(name = "ICDCode")
	protected String icdCode;
	// Tariff is a boxed Double so a missing tariff stays null rather than 0.0. A null tariff is
	// omitted from the XML, and unboxing it to double throws NullPointerException.
	@XmlElement(name = "Tariff")
	protected Double tariff;
	// Both verification levels are optional, and null leaves the element out.
	@XmlElement(name = "SecondVerificationLevel")
	protected TreatmentSecondVerificationLevelType secondVerificationLevel;
	@XmlElement(name = "ThirdVerificationLevel")
	protected TreatmentThirdVerificationLevelType thirdVerificationLevel;

	// The description is held only in memory. It is never written to XML and is null after reading
	// one.
	@XmlTransient
	protected String description;

	/**
	 * Gets the value of the date property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDate() {
		return date;
	}

	/**
	 * Sets the value of the date property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setDate(String value) {
		this.date = value;
	}

	/**
	 * Gets the value of the type property.
	 * 
	 * @return possible object is {@link TreatmentTypeEnum }
	 * 
	 */
	public TreatmentTypeEnum getType() {
		return type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value allowed object is {@link TreatmentTypeEnum }
	 * 
	 */
	public void setType(TreatmentTypeEnum value) {
		this.type = value;
	}

	/**
	 * Gets the value of the treatmentCode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTreatmentCode() {
		return treatmentCode;
	}

	/**
	 * Sets the value of the treatmentCode property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setTreatmentCode(String value) {
		this.treatmentCode = value;
	}

	/**
	 * Gets the value of the icdCode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getICDCode() {
		return icdCode;
	}

	/**
	 * Sets the value of the icdCode property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setICDCode(String value) {
		this.icdCode = value;
	}

	/**
	 * Gets the value of the tariff property.
	 * 
	 * @return possible object is {@link Double }
	 * 
	 */
	public Double getTariff() {
		// May return null when no Tariff was given, so check it before arithmetic.
		return tariff;
	}

	/**
	 * Sets the value of the tariff property.
	 * 
	 * @param value allowed object is {@link Double }
	 * 
	 */
	public void setTariff(Double tariff) {
		// Accepts null to clear the tariff.
		this.tariff = tariff;
	}

	/**
	 * Gets the value of the secondVerificationLevel property.
	 * 
	 * @return possible object is {@link TreatmentSecondVerificationLevelType }
	 * 
	 */
	public TreatmentSecondVerificationLevelType getSecondVerificationLevel() {
		return secondVerificationLevel;
	}

	/**
	 * Sets the value of the secondVerificationLevel property.
	 * 
	 * @param value allowed object is {@link TreatmentSecondVerificationLevelType }
	 * 
	 */
	public void setSecondVerificationLevel(TreatmentSecondVerificationLevelType value) {
		this.secondVerificationLevel = value;
	}

	/**
	 * Gets the value of the thirdVerificationLevel property.
	 * 
	 * @return possible object is {@link TreatmentThirdVerificationLevelType }
	 * 
	 */
	public TreatmentThirdVerificationLevelType getThirdVerificationLevel() {
		return thirdVerificationLevel;
	}

	/**
	 * Sets the value of the thirdVerificationLevel property.
	 * 
	 * @param value allowed object is {@link TreatmentThirdVerificationLevelType }
	 * 
	 */
	public void setThirdVerificationLevel(TreatmentThirdVerificationLevelType value) {
		this.thirdVerificationLevel = value;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

}

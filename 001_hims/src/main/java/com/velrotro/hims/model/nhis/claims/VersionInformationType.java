package com.velrotro.hims.model.nhis.claims;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for VersionInformationType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="VersionInformationType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="XMLFormatVersion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="MedicineVersion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="GDRGVersion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="TariffVersion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ICDVersion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="OpenHDDVersion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VersionInformationType", propOrder = {

})
public class VersionInformationType implements Serializable {

	// The serialVersionUID is fixed. Changing it makes previously serialized instances fail to
	// deserialize.
	private static final long serialVersionUID = -4479566187839180942L;
	// The empty propOrder leaves these elements unordered. Only XMLFormatVersion is required, yet
	// the setters still accept null for it.
	@XmlElement(name = "XMLFormatVersion", required = true)
	protected String xmlFormatVersion;
	// The optional version strings are stored as given, with no parsing. A null value leaves its
	// element out of the XML.
	@XmlElement(name = "MedicineVersion")
	protected String medicineVersion;
	// Accessor names use upper-case acronyms such as getGDRGVersion. With FIELD access JAXB binds
	// the fields, so renaming accessors does not change the XML, while changing an @XmlElement
	// name does.
	@XmlElement(name = "GDRGVersion")
	protected String gdrgVersion;
	@XmlElement(name = "TariffVersion")
	protected String tariffVersion;
	@XmlElement(name = "ICDVersion")
	protected String icdVersion;
	// Element names are case-sensitive, so OpenHDDVersion and OpenHddVersion are different
	// elements.
	@XmlElement(name = "OpenHDDVersion")
	protected String openHDDVersion;

	/**
	 * Gets the value of the xmlFormatVersion property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getXMLFormatVersion() {
		return xmlFormatVersion;
	}

	/**
	 * Sets the value of the xmlFormatVersion property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setXMLFormatVersion(String value) {
		this.xmlFormatVersion = value;
	}

	/**
	 * Gets the value of the medicineVersion property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMedicineVersion() {
		return medicineVersion;
	}

	/**
	 * Sets the value of the medicineVersion property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setMedicineVersion(String value) {
		this.medicineVersion = value;
	}

	/**
	 * Gets the value of the gdrgVersion property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getGDRGVersion() {
		return gdrgVersion;
	}

	/**
	 * Sets the value of the gdrgVersion property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setGDRGVersion(String value) {
		this.gdrgVersion = value;
	}

	/**
	 * Gets the value of the tariffVersion property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTariffVersion() {
		return tariffVersion;
	}

	/**
	 * Sets the value of the tariffVersion property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setTariffVersion(String value) {
		this.tariffVersion = value;
	}

	/**
	 * Gets the value of the icdVersion property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getICDVersion() {
		return icdVersion;
	}

	/**
	 * Sets the value of the icdVersion property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setICDVersion(String value) {
		this.icdVersion = value;
	}

	/**
	 * Gets the value of the openHDDVersion property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOpenHDDVersion() {
		return openHDDVersion;
	}

	/**
	 * Sets the value of the openHDDVersion property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setOpenHDDVersion(String value) {
		this.openHDDVersion = value;
	}

}

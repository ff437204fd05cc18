package com.velrotro.hims.model.nhis.claims;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TreatmentThirdVerificationLevelType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TreatmentThirdVerificationLevelType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TariffValidation" type="{}TariffValidationType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TreatmentThirdVerificationLevelType", propOrder = {
	"tariffValidation"
})
public class TreatmentThirdVerificationLevelType {

	// Each TariffValidation element becomes one AmountValidationType entry, in document order. The
	// list stays null when none were read, and a null or empty list writes no TariffValidation
	// elements.
	@XmlElement(name = "TariffValidation")
	protected List<AmountValidationType> tariffValidation;

	/**
	 * Gets the value of the tariffValidation property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the tariffValidation property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getTariffValidation().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link AmountValidationType }
	 * 
	 * 
	 */
	public List<AmountValidationType> getTariffValidation() {
		// Creates the list once on demand so callers can add without a null check; there is no
		// setter.
		if (tariffValidation == null) {
			tariffValidation = new ArrayList<>();
		}
		return this.tariffValidation;
	}

}

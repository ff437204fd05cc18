package com.velrotro.hims.model.nhis.claims;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PatientSecondVerificationLevelType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PatientSecondVerificationLevelType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Accepted" type="{}BooleanType"/>
 *         &lt;element name="ErrorCode " type="{http://www.w3.org/2001/XMLSchema}int" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PatientSecondVerificationLevelType", propOrder = {
	"accepted", "errorCode0020"
})
public class PatientSecondVerificationLevelType {

	// Here propOrder is explicit, so Accepted is always written before any ErrorCode elements,
	// unlike the unordered types in this package.
	@XmlElement(name = "Accepted")
	protected BooleanType accepted;
	// Each repeated error element becomes one Integer entry, in document order, with duplicates
	// kept. The list is null until unmarshalling or the getter creates it.
	@XmlElement(name = "ErrorCode", type = Integer.class)
	protected List<Integer> errorCode0020;

	/**
	 * Gets the value of the accepted property.
	 * 
	 * @return possible object is {@link BooleanType }
	 * 
	 */
	public BooleanType getAccepted() {
		return accepted;
	}

	/**
	 * Sets the value of the accepted property.
	 * 
	 * @param value allowed object is {@link BooleanType }
	 * 
	 */
	public void setAccepted(BooleanType value) {
		this.accepted = value;
	}

	/**
	 * Gets the value of the errorCode0020 property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the errorCode0020 property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getErrorCode_0020().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Integer }
	 * 
	 * 
	 */
	public List<Integer> getErrorCode_0020() {
		// Lazy creation means callers never see null. There is no setter, so error codes are added
		// to or cleared from this same list.
		if (errorCode0020 == null) {
			errorCode0020 = new ArrayList<>();
		}
		return this.errorCode0020;
	}

}

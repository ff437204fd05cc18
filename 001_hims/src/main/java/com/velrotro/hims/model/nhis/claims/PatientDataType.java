package com.velrotro.hims.model.nhis.claims;

import com.velrotro.hims.model.details.AttendanceDetail;
import com.velrotro.hims.model.patient.PatientFundingProvider;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * NHIS Attribute entities
 * 
 * 
 * <p>
 * Java class for PatientDataType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PatientDataType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Surname" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="OtherName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DateOfBirth" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="MemberNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HospitalRecordNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Gender" type="{}GenderEnum"/>
 *         &lt;element name="SecondVerificationLevel" type="{}PatientSecondVerificationLevelType" minOccurs="0"/>
 *         &lt;element name="Claims">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="Claim" maxOccurs="unbounded" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="Treatments" maxOccurs="unbounded" minOccurs="0">
 *                               &lt;complexType>
 *                                 &lt;complexContent>
 *                                   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                                     &lt;sequence>
 *                                       &lt;element name="Treatment" type="{}TreatmentType"/>
 *                                       &lt;element name="Drugs" maxOccurs="unbounded" minOccurs="0">
 *                                         &lt;complexType>
 *                                           &lt;complexContent>
 *                                             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                                               &lt;sequence>
 *                                                 &lt;element name="Code" type="{http://www.w3.org/2001/XMLSchema}anyURI"/>
 *                                                 &lt;element name="Quantity" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *                                                 &lt;element name="PerDay" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *                                                 &lt;element name="SecondVerificationLevel" type="{}MedicineSecondVerificationLevelType" minOccurs="0"/>
 *                                                 &lt;element name="ThirdVerificationLevel" type="{}MedicineThirdVerificationLevelType" minOccurs="0"/>
 *                                               &lt;/sequence>
 *                                             &lt;/restriction>
 *                                           &lt;/complexContent>
 *                                         &lt;/complexType>
 *                                       &lt;/element>
 *                                     &lt;/sequence>
 *                                   &lt;/restriction>
 *                                 &lt;/complexContent>
 *                               &lt;/complexType>
 *                             &lt;/element>
 *                             &lt;element name="Admission">
 *                               &lt;complexType>
 *                                 &lt;complexContent>
 *                                   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                                     &lt;sequence>
 *                                       &lt;element name="ServiceType" type="{}ServiceTypeEnum" minOccurs="0"/>
 *                                       &lt;element name="AdmissionDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                                       &lt;element name="DischargeDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                                       &lt;element name="Outcome" type="{}OutcomeTypeEnum" minOccurs="0"/>
 *                                     &lt;/sequence>
 *                                   &lt;/restriction>
 *                                 &lt;/complexContent>
 *                               &lt;/complexType>
 *                             &lt;/element>
 *                             &lt;element name="ProviderInformation" type="{}ProviderInformationType"/>
 *                             &lt;element name="VersionInformation" type="{}VersionInformationType"/>
 *                             &lt;element name="FirstVerificationLevel" type="{}FirstVerificationLevelType" minOccurs="0"/>
 *                             &lt;element name="SecondVerificationLevel" type="{}ClaimSecondVerificationLevelType" minOccurs="0"/>
 *                             &lt;element name="ThirdVerificationLevel" type="{}ClaimThirdVerificationLevelType" minOccurs="0"/>
 *                           &lt;/sequence>
 *                           &lt;attribute name="Sno" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PatientDataType", propOrder = {

})
public class PatientDataType {

	// The empty propOrder marks these elements as unordered, so they are read in any order. With
	// FIELD access JAXB reads and writes the fields directly and skips the setters, so logic added
	// to a setter does not run during unmarshalling. Each XML name comes from its @XmlElement, so
	// renaming a field does not change the XML.
	@XmlElement(name = "Surname", required = true)
	protected String surname;
	@XmlElement(name = "OtherName", required = true)
	protected String otherName;
	// The date of birth is kept as the raw string; no format is parsed or checked here.
	@XmlElement(name = "DateOfBirth", required = true)
	protected String dateOfBirth;
	// required = true is not enforced by the setters, so a null member number can still be set.
	@XmlElement(name = "MemberNumber", required = true)
	protected String memberNumber;
	// This element is optional, and a null record number leaves it out of the output.
	@XmlElement(name = "HospitalRecordNumber")
	protected String hospitalRecordNumber;
	@XmlElement(name = "Gender", required = true)
	protected GenderEnum gender;
	// The patient-level verification result is optional; null writes nothing.
	@XmlElement(name = "SecondVerificationLevel")
	protected PatientSecondVerificationLevelType secondVerificationLevel;
	// Each ClaimType is written as a Claim element inside one Claims wrapper. An empty list writes
	// an empty Claims element. A null list, which setClaims allows, leaves the wrapper out.
	@XmlElementWrapper(name = "Claims")
	@XmlElement(name = "Claim", required = true)
	protected List<ClaimType> claims = new ArrayList<>();

	// The @XmlTransient fields below are never read from or written to XML. After unmarshalling,
	// patientFundingProvider and schemeName are null and attendanceDetails is an empty list, so
	// callers must fill them in themselves.
	@XmlTransient
	protected PatientFundingProvider patientFundingProvider;
	@XmlTransient
	protected String schemeName;
	// This list starts empty. The setter can replace it with any list or with null, so
	// getAttendanceDetails() may return null after that.
	@XmlTransient
	protected List<AttendanceDetail> attendanceDetails = new LinkedList<>();

	/**
	 * Gets the value of the surname property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSurname() {
		return surname;
	}

	/**
	 * Sets the value of the surname property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setSurname(String value) {
		this.surname = value;
	}

	/**
	 * Gets the value of the otherName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOtherName() {
		return otherName;
	}

	/**
	 * Sets the value of the otherName property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setOtherName(String value) {
		this.otherName = value;
	}

	/**
	 * Gets the value of the dateOfBirth property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDateOfBirth() {
		return dateOfBirth;
	}

	/**
	 * Sets the value of the dateOfBirth property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setDateOfBirth(String value) {
		this.dateOfBirth = value;
	}

	/**
	 * Gets the value of the memberNumber property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMemberNumber() {
		return memberNumber;
	}

	/**
	 * Sets the value of the memberNumber property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setMemberNumber(String value) {
		this.memberNumber = value;
	}

	/**
	 * Gets the value of the hospitalRecordNumber property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHospitalRecordNumber() {
		return hospitalRecordNumber;
	}

	/**
	 * Sets the value of the hospitalRecordNumber property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setHospitalRecordNumber(String value) {
		this.hospitalRecordNumber = value;
	}

	/**
	 * Gets the value of the gender property.
	 * 
	 * @return possible object is {@link GenderEnum }
	 * 
	 */
	public GenderEnum getGender() {
		return gender;
	}

	/**
	 * Sets the value of the gender property.
	 * 
	 * @param value allowed object is {@link GenderEnum }
	 * 
	 */
	public void setGender(GenderEnum value) {
		this.gender = value;
	}

	/**
	 * Gets the value of the secondVerificationLevel property.
	 * 
	 * @return possible object is {@link PatientSecondVerificationLevelType }
	 * 
	 */
	public PatientSecondVerificationLevelType getSecondVerificationLevel() {
		return secondVerificationLevel;
	}

	/**
	 * Sets the value of the secondVerificationLevel property.
	 * 
	 * @param value allowed object is {@link PatientSecondVerificationLevelType }
	 * 
	 */
	public void setSecondVerificationLevel(PatientSecondVerificationLevelType value) {
		this.secondVerificationLevel = value;
	}

	// Stores the caller's list itself, not a copy, so later changes to that list show in the
	// marshalled Claims.
	public void setClaims(List<ClaimType> claims) {
		this.claims = claims;
	}

	/**
	 * Gets the value of the claims property.
	 * 
	 * @return possible object is {@link List } of {@link ClaimType }
	 * 
	 */
	public List<ClaimType> getClaims() {
		// Returns the live list, so adding to it adds Claim elements. It may be null if
		// setClaims(null) was called.
		return this.claims;
	}

	public PatientFundingProvider getPatientFundingProvider() {
		return patientFundingProvider;
	}

	// The funding provider is held only in memory and never reaches the XML.
	public void setPatientFundingProvider(PatientFundingProvider fundingProvider) {
		this.patientFundingProvider = fundingProvider;
	}

	public List<AttendanceDetail> getAttendanceDetails() {
		return attendanceDetails;
	}

	// Keeps the caller's list by reference; no copy is made.
	public void setAttendanceDetails(List<AttendanceDetail> attendanceDetails) {
		this.attendanceDetails = attendanceDetails;
	}

	public String getSchemeName() {
		return schemeName;
	}

	// The scheme name lives only in memory and is lost when the patient is written to XML and read
	// back.
	public void setSchemeName(String schemeName) {
		this.schemeName = schemeName;
	}

}

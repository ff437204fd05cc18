package com.velrotro.hims.model.nhis.claims.v1_1;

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
 * <p>
 * Java class for PatientDataType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PatientDataType", propOrder = {
})
public class PatientDataType {

    @XmlElement(name = "Surname", required = true)
    protected String surname;
    @XmlElement(name = "OtherName", required = true)
    protected String otherName;
    @XmlElement(name = "DateOfBirth", required = true)
    protected String dateOfBirth;
    // Defaults to NO, so Infant is written for every patient unless a caller sets it otherwise.
    @XmlElement(name = "Infant", required = true)
    protected BooleanType infant = BooleanType.NO;
    @XmlElement(name = "MemberNumber", required = true)
    protected String memberNumber;
    // Optional, unlike the required fields around it, and left out of the XML when null.
    @XmlElement(name = "HospitalRecordNumber")
    protected String hospitalRecordNumber;
    @XmlElement(name = "Gender", required = true)
    protected GenderEnum gender;
    @XmlElement(name = "SecondVerificationLevel")
    protected PatientSecondVerificationLevelType secondVerificationLevel;
    // Each ClaimType is written as a Claim element inside one Claims wrapper. The list starts
    // empty rather than null, so getClaims returns null only after setClaims was given null.
    @XmlElementWrapper(name = "Claims")
    @XmlElement(name = "Claim", required = true)
    protected List<ClaimType> claims = new ArrayList<ClaimType>();
    // These three fields are kept in memory only and are never marshalled or unmarshalled. On an
    // object read from XML, patientFundingProvider and schemeName are null and attendanceDetails
    // is an empty list.
    @XmlTransient
    protected PatientFundingProvider patientFundingProvider;
    @XmlTransient
    protected String schemeName;
    @XmlTransient
    protected List<AttendanceDetail> attendanceDetails = new LinkedList<AttendanceDetail>();

    /**
     * Gets the value of the surname property.
     * 
     * @return
     *         possible object is {@link String }
     */
    public String getSurname() {
        return surname;
    }

    /**
     * Sets the value of the surname property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setSurname(String value) {
        this.surname = value;
    }

    /**
     * Gets the value of the otherName property.
     * 
     * @return
     *         possible object is {@link String }
     */
    public String getOtherName() {
        return otherName;
    }

    /**
     * Sets the value of the otherName property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setOtherName(String value) {
        this.otherName = value;
    }

    /**
     * Gets the value of the dateOfBirth property.
     * 
     * @return
     *         possible object is {@link String }
     */
    public String getDateOfBirth() {
        return dateOfBirth;
    }

    /**
     * Sets the value of the dateOfBirth property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setDateOfBirth(String value) {
        this.dateOfBirth = value;
    }

    /**
     * Gets the value of the memberNumber property.
     * 
     * @return
     *         possible object is {@link String }
     */
    public String getMemberNumber() {
        return memberNumber;
    }

    /**
     * Sets the value of the memberNumber property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setMemberNumber(String value) {
        this.memberNumber = value;
    }

    /**
     * Gets the value of the hospitalRecordNumber property.
     * 
     * @return
     *         possible object is {@link String }
     */
    public String getHospitalRecordNumber() {
        return hospitalRecordNumber;
    }

    /**
     * Sets the value of the hospitalRecordNumber property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setHospitalRecordNumber(String value) {
        this.hospitalRecordNumber = value;
    }

    /**
     * Gets the value of the gender property.
     * 
     * @return
     *         possible object is {@link GenderEnum }
     */
    public GenderEnum getGender() {
        return gender;
    }

    /**
     * Sets the value of the gender property.
     * 
     * @param value
     *            allowed object is {@link GenderEnum }
     */
    public void setGender(GenderEnum value) {
        this.gender = value;
    }

    /**
     * Gets the value of the secondVerificationLevel property.
     * 
     * @return
     *         possible object is {@link PatientSecondVerificationLevelType }
     */
    public PatientSecondVerificationLevelType getSecondVerificationLevel() {
        return secondVerificationLevel;
    }

    /**
     * Sets the value of the secondVerificationLevel property.
     * 
     * @param value
     *            allowed object is {@link PatientSecondVerificationLevelType }
     */
    public void setSecondVerificationLevel(PatientSecondVerificationLevelType value) {
        this.secondVerificationLevel = value;
    }

    /**
     * Gets the value of the claims property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getClaims().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ClaimType }
     * 
     * 
     */
    public List<ClaimType> getClaims() {
        return this.claims;
    }

    // Stores the caller's list itself rather than a copy, so later changes to that list show up in
    // the XML. Passing null makes getClaims return null.
    public void setClaims(List<ClaimType> claims) {
		this.claims = claims;
	}

	public PatientFundingProvider getPatientFundingProvider() {
        return patientFundingProvider;
    }

    public void setPatientFundingProvider(PatientFundingProvider patientFundingProvider) {
        this.patientFundingProvider = patientFundingProvider;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public List<AttendanceDetail> getAttendanceDetails() {
        return attendanceDetails;
    }

    // Stores the reference as given. After a null here, getAttendanceDetails returns null instead
    // of an empty list.
    public void setAttendanceDetails(List<AttendanceDetail> attendanceDetails) {
        this.attendanceDetails = attendanceDetails;
    }

	public BooleanType getInfant() {
		return infant;
	}

	// A null value removes Infant from the output, even though the schema marks it required.
	public void setInfant(BooleanType infant) {
		this.infant = infant;
	}
}

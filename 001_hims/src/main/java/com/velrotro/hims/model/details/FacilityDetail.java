package com.velrotro.hims.model.details;

import com.velrotro.hims.model.organisation.TreatmentFacility;

import java.io.Serializable;
import java.util.Date;

/**
 * holds details of a facility and patient insurance used in the claim invoice
 * preview
 * 
 */
public class FacilityDetail implements Serializable {

	private String enterpriseName;
	private String facilityName;
	private String facilityAddress;
	private String facilityNo;
	private String facilityId;
	private String facilityContact;
	private String facilityEmail;
	private String fundingProvider;
	private String hiCode;
	private String claimNumber;
	private String insuranceNo;
	private String recordNo;
	private String specialtyCode;
	private String specialtyDescription;
	private Date claimDate;

	/**
	 * Copies facility fields for the invoice header. A null facility changes nothing. Fields whose
	 * source is absent keep any earlier value rather than being cleared. Funding, claim,
	 * insurance, record and specialty fields are set only through their own setters.
	 */
	public void setFacilityDetail(TreatmentFacility facility) {
		if (facility != null) {
			this.facilityName = facility.getFacilityName();
			this.facilityContact = facility.getPhoneNumber();
			this.facilityId = facility.getFacilityId();
			// Only the post box is kept as the address; without an address object facilityAddress
			// is left as it was.
			if (facility.getAddress() != null) {
				this.facilityAddress = facility.getAddress().getPostBox();
			}

			// Email and enterprise name both come from the healthcare enterprise and are skipped
			// together when it is absent.
			if (facility.getHealthcareEnterprise() != null) {
				this.facilityEmail = facility.getHealthcareEnterprise().getEmail();
				this.enterpriseName = facility.getHealthcareEnterprise().getStakeholderName();
			}
		}
	}

	/**
	 *
	 * @return name of funding provider
	 */
	public String getFundingProvider() {
		return fundingProvider;
	}

	public void setFundingProvider(String fundingProvider) {
		this.fundingProvider = fundingProvider;
	}

	/**
	 *
	 * @return equivalent health insurance code of the funding provider
	 */
	public String getHiCode() {
		return hiCode;
	}

	public void setHiCode(String hiCode) {
		this.hiCode = hiCode;
	}

	/**
	 *
	 * @return claim number for an appointment
	 */
	public String getClaimNumber() {
		return claimNumber;
	}

	public void setClaimNumber(String claimNumber) {
		this.claimNumber = claimNumber;
	}

	/**
	 *
	 * @return insurance number
	 */
	public String getInsuranceNo() {
		return insuranceNo;
	}

	public void setInsuranceNo(String insuranceNo) {
		this.insuranceNo = insuranceNo;
	}

	/**
	 *
	 * @return unique identifier for the encounter
	 */
	public String getRecordNo() {
		return recordNo;
	}

	public void setRecordNo(String recordNo) {
		this.recordNo = recordNo;
	}

	/**
	 *
	 * @return code for the specialty attended to
	 */
	public String getSpecialtyCode() {
		return specialtyCode;
	}

	public void setSpecialtyCode(String specialtyCode) {
		this.specialtyCode = specialtyCode;
	}

	/**
	 *
	 * @return name of the specialty attended too
	 */
	public String getSpecialtyDescription() {
		return specialtyDescription;
	}

	public void setSpecialtyDescription(String specialtyDescription) {
		this.specialtyDescription = specialtyDescription;
	}

	/**
	 *
	 * @return date of claim
	 */
	public Date getClaimDate() {
		return this.claimDate;
	}

	public void setClaimDate(Date claimDate) {
		this.claimDate = claimDate;
	}

	/**
	 *
	 * @return name of facility attended to
	 */
	public String getFacilityName() {
		return this.facilityName;
	}

	public void setFacilityName(String facilityName) {
		this.facilityName = facilityName;
	}

	/**
	 *
	 * @return facility number; not set by setFacilityDetail
	 */
	public String getFacilityNo() {
		return this.facilityNo;
	}

	public void setFacilityNo(String facilityNo) {
		this.facilityNo = facilityNo;
	}

	/**
	 *
	 * @return facility contact information
	 */
	public String getFacilityContact() {
		return this.facilityContact;
	}

	public void setFacilityContact(String facilityContact) {
		this.facilityContact = facilityContact;
	}

	/**
	 *
	 * @return organization that this facility belongs to
	 */
	public String getEnterpriseName() {
		return this.enterpriseName;
	}

	public void setEnterpriseName(String enterpriseName) {
		this.enterpriseName = enterpriseName;
	}

	/**
	 *
	 * @return unique identifier for the facility
	 */
	public String getFacilityId() {
		return this.facilityId;
	}

	/**
	 *
	 * @return address of the facility
	 */
	public String getFacilityAddress() {
		return this.facilityAddress;
	}

	public void setFacilityAddress(String facilityAddress) {
		this.facilityAddress = facilityAddress;
	}

	public void setFacilityId(String facilityId) {
		this.facilityId = facilityId;
	}

	/**
	 *
	 * @return Email address for the facility
	 */
	public String getFacilityEmail() {
		return this.facilityEmail;
	}

	public void setFacilityEmail(String facilityEmail) {
		this.facilityEmail = facilityEmail;
	}
}

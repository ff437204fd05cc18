package com.velrotro.hims.model.details;

import com.velrotro.hims.model.organisation.FundingProviderType;

import java.io.Serializable;

/**
 * Holds information about patient's health insurance
 * 
 */
public class FundingInfoDetail implements Serializable {

	/**
	 * Stored as free text; nothing here keeps it consistent with the FundingProviderType held in
	 * type.
	 */
	private String fundingType;
	private String fundingProvider;
	private String insuranceNo;
	private String schemeName;
	private String claimNumber;
	/**
	 * Null until setType is called.
	 */
	private FundingProviderType type;
	/**
	 * Stays 0 unless setHierarchy is called.
	 */
	private int hierarchy;

	/**
	 *
	 * @return Insurance category i.e. NHIS, NON-NHIS, Private, Cash, etc
	 */
	public String getFundingType() {
		return fundingType;
	}

	public void setFundingType(String fundingType) {
		this.fundingType = fundingType;
	}

	/**
	 *
	 * @return name of insurance provider
	 */
	public String getFundingProvider() {
		return fundingProvider;
	}

	public void setFundingProvider(String fundingProvider) {
		this.fundingProvider = fundingProvider;
	}

	/**
	 *
	 * @return patient's insurance number
	 */
	public String getInsuranceNo() {
		return insuranceNo;
	}

	public void setInsuranceNo(String insuranceNo) {
		this.insuranceNo = insuranceNo;
	}

	/**
	 *
	 * @return name of the insurance scheme
	 */
	public String getSchemeName() {
		return schemeName;
	}

	public void setSchemeName(String schemeName) {
		this.schemeName = schemeName;
	}

	/**
	 *
	 * @return claim number if patient has already made a claim
	 */
	public String getClaimNumber() {
		return claimNumber;
	}

	public void setClaimNumber(String claimNumber) {
		this.claimNumber = claimNumber;
	}

	/**
	 * Indicates if funding provider is of status state, pay-roll, private,
	 * cash, etc.
	 * 
	 * @see FundingProviderType
	 * @return Funding provider's type
	 */
	public FundingProviderType getType() {
		return type;
	}

	public void setType(FundingProviderType type) {
		this.type = type;
	}

	public int getHierarchy() {
		return hierarchy;
	}

	public void setHierarchy(int hierarchy) {
		this.hierarchy = hierarchy;
	}
}

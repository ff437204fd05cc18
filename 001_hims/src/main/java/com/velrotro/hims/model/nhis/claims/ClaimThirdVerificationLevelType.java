/*
 * Records a claim's third verification outcome: the accepted flag, a rejection reason and three
 * lists of amount adjustments, one each for outpatient tariff, inpatient tariff and total cost.
 * propOrder fixes the element order to the listed field order, and each list is written as
 * repeated elements under its own name with no wrapper.
 */
package com.velrotro.hims.model.nhis.claims;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClaimThirdVerificationLevelType", propOrder = { "accepted", "claimRejectionReason",
		"outPatientTariffAmountValidation", "inPatientTariffAmountValidation", "totalCostValidation" })
public class ClaimThirdVerificationLevelType {

	@XmlElement(name = "Accepted")
	protected BooleanType accepted;
	// Free text, written only when non-null.
	@XmlElement(name = "ClaimRejectionReason")
	protected String claimRejectionReason;
	@XmlElement(name = "OutPatientTariffAmountValidation")
	protected List<AmountValidationType> outPatientTariffAmountValidation;
	@XmlElement(name = "InPatientTariffAmountValidation")
	protected List<AmountValidationType> inPatientTariffAmountValidation;
	@XmlElement(name = "TotalCostValidation")
	protected List<AmountValidationType> totalCostValidation;

	public BooleanType getAccepted() {
		return accepted;
	}

	public void setAccepted(BooleanType value) {
		this.accepted = value;
	}

	public String getClaimRejectionReason() {
		return claimRejectionReason;
	}

	public void setClaimRejectionReason(String value) {
		this.claimRejectionReason = value;
	}

	// Each list getter below creates its list lazily and returns it live, so adding to the result
	// is how entries are recorded; an empty list writes no elements.
	public List<AmountValidationType> getOutPatientTariffAmountValidation() {
		if (outPatientTariffAmountValidation == null) {
			outPatientTariffAmountValidation = new ArrayList<>();
		}
		return this.outPatientTariffAmountValidation;
	}

	public List<AmountValidationType> getInPatientTariffAmountValidation() {
		if (inPatientTariffAmountValidation == null) {
			inPatientTariffAmountValidation = new ArrayList<>();
		}
		return this.inPatientTariffAmountValidation;
	}

	public List<AmountValidationType> getTotalCostValidation() {
		if (totalCostValidation == null) {
			totalCostValidation = new ArrayList<>();
		}
		return this.totalCostValidation;
	}

}

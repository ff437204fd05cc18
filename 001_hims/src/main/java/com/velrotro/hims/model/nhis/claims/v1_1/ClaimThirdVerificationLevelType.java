/*
 * Records the third-level check of a claim: an accepted flag, an optional rejection reason, and
 * three lists of AmountValidationType results for the out-patient tariff, the in-patient tariff
 * and the total cost, written in that fixed order. Each list is created on demand by its getter
 * and has no setter, so results are appended to the returned lists.
 */
package com.velrotro.hims.model.nhis.claims.v1_1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The third verification level details for claim object.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClaimThirdVerificationLevelType", propOrder = {
    "accepted",
    "claimRejectionReason",
    "outPatientTariffAmountValidation",
    "inPatientTariffAmountValidation",
    "totalCostValidation"
})
public class ClaimThirdVerificationLevelType
{

    @XmlElement(name = "Accepted")
    protected BooleanType accepted;
    
    // Free text; a null reason is omitted from the XML.
    @XmlElement(name = "ClaimRejectionReason")
    protected String claimRejectionReason;
    
    // Unwrapped: each entry becomes its own OutPatientTariffAmountValidation element, and the two
    // lists below work the same way.
    @XmlElement(name = "OutPatientTariffAmountValidation")
    protected List<AmountValidationType> outPatientTariffAmountValidation;
    
    @XmlElement(name = "InPatientTariffAmountValidation")
    protected List<AmountValidationType> inPatientTariffAmountValidation;
    
    @XmlElement(name = "TotalCostValidation")
    protected List<AmountValidationType> totalCostValidation;
    

    public BooleanType getAccepted()
    {
        return accepted;
    }

    public void setAccepted(BooleanType value)
    {
        this.accepted = value;
    }

    public String getClaimRejectionReason()
    {
        return claimRejectionReason;
    }

    public void setClaimRejectionReason(String value)
    {
        this.claimRejectionReason = value;
    }

    public List<AmountValidationType> getOutPatientTariffAmountValidation()
    {
        // Because creation is lazy, a list that is never read stays null and nothing is written
        // for it; once created, the same list instance is returned on every call.
        if (outPatientTariffAmountValidation == null)
        {
            outPatientTariffAmountValidation = new ArrayList<>();
        }
        return this.outPatientTariffAmountValidation;
    }

    public List<AmountValidationType> getInPatientTariffAmountValidation()
    {
        if (inPatientTariffAmountValidation == null)
        {
            inPatientTariffAmountValidation = new ArrayList<>();
        }
        return this.inPatientTariffAmountValidation;
    }

    public List<AmountValidationType> getTotalCostValidation()
    {
        if (totalCostValidation == null)
        {
            totalCostValidation = new ArrayList<>();
        }
        return this.totalCostValidation;
    }
}

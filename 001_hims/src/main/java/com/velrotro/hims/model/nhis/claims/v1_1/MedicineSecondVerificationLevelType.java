/*
 * Carries the second-level check result for one medicine entry, an accepted flag and its integer
 * error codes, in the same shape as the claim-level second check.
 */
package com.velrotro.hims.model.nhis.claims.v1_1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The second verification level details for Medicine object.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MedicineSecondVerificationLevelType", propOrder =
{
    "accepted",
    "errorCode0020"
})
public class MedicineSecondVerificationLevelType
{

    @XmlElement(name = "Accepted")
    protected BooleanType accepted;
    
    // Unwrapped repeated element: three codes become three sibling ErrorCode elements after
    // Accepted.
    @XmlElement(name = "ErrorCode", type = java.lang.Integer.class)
    protected List<Integer> errorCode0020;
    

    public BooleanType getAccepted()
    {
        return accepted;
    }

    public void setAccepted(BooleanType value)
    {
        this.accepted = value;
    }

    // Never returns null; the first call installs an empty list that later additions fill.
    public List<Integer> getErrorCode_0020()
    {
        if (errorCode0020 == null)
        {
            errorCode0020 = new ArrayList<>();
        }
        return this.errorCode0020;
    }
}

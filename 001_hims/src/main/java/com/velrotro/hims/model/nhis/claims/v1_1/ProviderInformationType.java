package com.velrotro.hims.model.nhis.claims.v1_1;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProviderInformationType", propOrder = {})
public class ProviderInformationType {

    @XmlElement(name = "ProviderAccreditationNumber", required = true
    )
    protected String providerAccreditationNumber;
    // Bound even without an annotation because of field access. The element takes the field name
    // and is optional. A BigInteger keeps no leading zeros, so "007" reads back as 7.
    protected BigInteger eClaimAuthorizationNumber;

    public String getProviderAccreditationNumber() {
        return providerAccreditationNumber;
    }

    public void setProviderAccreditationNumber(String value) {
        this.providerAccreditationNumber = value;
    }

    public BigInteger getEClaimAuthorizationNumber() {
        return eClaimAuthorizationNumber;
    }

    public void setEClaimAuthorizationNumber(BigInteger value) {
        this.eClaimAuthorizationNumber = value;
    }

}

/*
 * Carries the provider fields for a claim document, mapped by JAXB through its fields with element
 * order left unspecified.
 */
package com.velrotro.hims.model.nhis.claims.v1_1;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProviderInformationType", propOrder = {})
public class ProviderInformationType {

    // Kept as text, so leading zeros or letters pass through unchanged; required only affects the
    // schema, and a null is simply not written.
    @XmlElement(name = "ProviderAccreditationNumber", required = true
    )
    protected String providerAccreditationNumber;
    // The element is optional and named by @XmlElement, as in the schema. A BigInteger keeps no
    // leading zeros, so "007" reads back as 7.
    @XmlElement(name = "EClaimAuthorizationNumber")
    protected BigInteger eClaimAuthorizationNumber;

    public String getProviderAccreditationNumber() {
        return providerAccreditationNumber;
    }

    public void setProviderAccreditationNumber(String value) {
        this.providerAccreditationNumber = value;
    }

    // Returns null when the optional element was absent or never set.
    public BigInteger getEClaimAuthorizationNumber() {
        return eClaimAuthorizationNumber;
    }

    public void setEClaimAuthorizationNumber(BigInteger value) {
        this.eClaimAuthorizationNumber = value;
    }

}

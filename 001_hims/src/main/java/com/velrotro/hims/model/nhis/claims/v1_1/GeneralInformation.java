package com.velrotro.hims.model.nhis.claims.v1_1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * The General information.
 *
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
public class GeneralInformation
{

    /**
     * With PROPERTY access these fields are not bound themselves. The annotated getters define the
     * elements.
     */
    protected VersionInformationType versionInformation;
    protected BatchInformationType batchInformation;
    protected ProviderInformationType providerInformation;

    /**
     * Gets the value of the versionInformation property.
     * 
     * @return
     *     possible object is
     *     {@link VersionInformationType }
     *     
     */
    @XmlElement(name = "VersionInformation", required = true)
    public VersionInformationType getVersionInformation()
    {
        // Returns null if no version information was read or set; required=true is not checked
        // when unmarshalling.
        return versionInformation;
    }

    /**
     * Sets the value of the versionInformation property.
     * 
     * @param value
     *     allowed object is
     *     {@link VersionInformationType }
     *     
     */
    public void setVersionInformation(VersionInformationType value)
    {
        // JAXB needs a setter for each property so that unmarshalling can fill it in.
        this.versionInformation = value;
    }

    /**
     * Gets the value of the batchInformation property.
     * 
     * @return
     *     possible object is
     *     {@link BatchInformationType }
     *     
     */
    @XmlElement(name = "BatchInformation", required = true)
    public BatchInformationType getBatchInformation()
    {
        // Returns null if the element was missing from the input; required=true does not stop
        // this.
        return batchInformation;
    }

    /**
     * Sets the value of the batchInformation property.
     * 
     * @param value
     *     allowed object is
     *     {@link BatchInformationType }
     *     
     */
    public void setBatchInformation(BatchInformationType value)
    {
        this.batchInformation = value;
    }

    /**
     * Gets the value of the providerInformation property.
     * 
     * @return
     *     possible object is
     *     {@link ProviderInformationType }
     *     
     */
    @XmlElement(name = "ProviderInformation", required = true)
    public ProviderInformationType getProviderInformation()
    {
        // Returns null if the element was missing from the input; required=true does not stop
        // this.
        return providerInformation;
    }

    /**
     * Sets the value of the providerInformation property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProviderInformationType }
     *     
     */
    public void setProviderInformation(ProviderInformationType value)
    {
        this.providerInformation = value;
    }

}

/*
 * Carries version strings as XML elements, mapped by JAXB through its fields in unspecified
 * element order; only the format version is marked required.
 */
package com.velrotro.hims.model.nhis.claims.v1_1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VersionInformationType", propOrder = {})
public class VersionInformationType {

    // All values are plain strings, so no version format is checked; a null required value is
    // still left out on marshalling unless schema validation is on.
    @XmlElement(name = "XMLFormatVersion", required = true
    )
    protected String xmlFormatVersion;
    // The optional versions are omitted from the XML when null.
    @XmlElement(name = "MedicineVersion")
    protected String medicineVersion;
    @XmlElement(name = "GDRGVersion")
    protected String gdrgVersion;
    @XmlElement(name = "TariffVersion")
    protected String tariffVersion;
    @XmlElement(name = "ICDVersion")
    protected String icdVersion;
    @XmlElement(name = "OpenHDDVersion")
    protected String openHDDVersion;

    // Accessor names such as getXMLFormatVersion do not affect the XML, because field access takes
    // names from the @XmlElement annotations.
    public String getXMLFormatVersion() {
        return xmlFormatVersion;
    }

    public void setXMLFormatVersion(String value) {
        this.xmlFormatVersion = value;
    }

    public String getMedicineVersion() {
        return medicineVersion;
    }

    public void setMedicineVersion(String value) {
        this.medicineVersion = value;
    }

    public String getGDRGVersion() {
        return gdrgVersion;
    }

    public void setGDRGVersion(String value) {
        this.gdrgVersion = value;
    }

    public String getTariffVersion() {
        return tariffVersion;
    }

    public void setTariffVersion(String value) {
        this.tariffVersion = value;
    }

    public String getICDVersion() {
        return icdVersion;
    }

    public void setICDVersion(String value) {
        this.icdVersion = value;
    }

    public String getOpenHDDVersion() {
        return openHDDVersion;
    }

    public void setOpenHDDVersion(String value) {
        this.openHDDVersion = value;
    }

}

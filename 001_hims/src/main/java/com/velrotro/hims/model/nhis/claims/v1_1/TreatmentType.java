/*
 * Holds one treatment entry of a claim for JAXB, which reads and writes its fields directly in
 * unspecified element order. The Type element goes through TreatmentTypeEnum's mixed-case values,
 * and verification-level objects can be nested under the entry.
 */
package com.velrotro.hims.model.nhis.claims.v1_1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TreatmentType", propOrder = {})
public class TreatmentType {

    // Optional plain text: a null date is omitted from the XML, and nothing here checks its
    // format.
    @XmlElement(name = "Date")
    protected String date;
    // Required in the schema, and written as Diagnosis, Procedure or Investigation.
    @XmlElement(name = "Type", required = true)
    protected TreatmentTypeEnum type;
    @XmlElement(name = "TreatmentCode", required = true
    )
    protected String treatmentCode;
    // The XML name comes from the annotation, so the spelling of the getICDCode accessor does not
    // affect the mapping.
    @XmlElement(name = "ICDCode")
    protected String icdCode;
    // Boxed and optional: a null tariff is left out of the XML, and getTariff then returns null,
    // not zero.
    @XmlElement(name = "Tariff")
    protected Double tariff;
    @XmlElement(name = "SecondVerificationLevel")
    protected TreatmentSecondVerificationLevelType secondVerificationLevel;
    @XmlElement(name = "ThirdVerificationLevel")
    protected TreatmentThirdVerificationLevelType thirdVerificationLevel;
    // In memory only: @XmlTransient keeps it out of the XML in both directions.
    @XmlTransient
    protected String description;

    public String getDate() {
        return date;
    }

    public void setDate(String value) {
        this.date = value;
    }

    public TreatmentTypeEnum getType() {
        return type;
    }

    public void setType(TreatmentTypeEnum value) {
        this.type = value;
    }

    public String getTreatmentCode() {
        return treatmentCode;
    }

    public void setTreatmentCode(String value) {
        this.treatmentCode = value;
    }

    public String getICDCode() {
        return icdCode;
    }

    public void setICDCode(String value) {
        this.icdCode = value;
    }

    public TreatmentSecondVerificationLevelType getSecondVerificationLevel() {
        return secondVerificationLevel;
    }

    public void setSecondVerificationLevel(TreatmentSecondVerificationLevelType value) {
        this.secondVerificationLevel = value;
    }

    public TreatmentThirdVerificationLevelType getThirdVerificationLevel() {
        return thirdVerificationLevel;
    }

    public void setThirdVerificationLevel(TreatmentThirdVerificationLevelType value) {
        this.thirdVerificationLevel = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Double getTariff() {
        return tariff;
    }

    public void setTariff(Double tariff) {
        this.tariff = tariff;
    }
}

/*
 * Holds one medicine line of a claim, mapped to XML by JAXB through its fields rather than its
 * getters and setters, so element names come only from the @XmlElement annotations. The empty
 * propOrder leaves element order unspecified. Verification-level objects may be nested under the
 * line, and two extra values stay in memory only.
 */
package com.velrotro.hims.model.nhis.claims.v1_1;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MedicineType", propOrder = {})
public class MedicineType {

    // The date is plain text that nothing here parses or checks, and it is kept apart from the
    // in-memory date field. required only shapes the schema: JAXB leaves a null element out when
    // marshalling unless schema validation is set.
    @XmlElement(name = "MedicineDate", required = true)
    protected String medicineDate;
    @XmlElement(name = "MedicineCode", required = true)
    protected String medicineCode;
    @XmlElement(name = "Quantity", required = true
    )
    protected Integer quantity;
    @XmlElement(name = "UnitPrice", required = true
    )
    protected Double unitPrice;
    // Stored as given: nothing here keeps it equal to quantity times unitPrice, so setQuantity(3)
    // after a total of 7.5 was set leaves 7.5 in place.
    @XmlElement(name = "MedicineTotal", required = true
    )
    protected Double medicineTotal;
    @XmlElement(name = "SecondVerificationLevel")
    protected MedicineSecondVerificationLevelType secondVerificationLevel;
    @XmlElement(name = "ThirdVerificationLevel")
    protected MedicineThirdVerificationLevelType thirdVerificationLevel;
    // @XmlTransient keeps description and date out of the XML in both directions.
    @XmlTransient
    protected String description;
    @XmlTransient
    protected Date date;

    public String getMedicineDate() {
        return medicineDate;
    }

    public void setMedicineDate(String value) {
        this.medicineDate = value;
    }

    public String getMedicineCode() {
        return medicineCode;
    }

    public void setMedicineCode(String value) {
        this.medicineCode = value;
    }

    public MedicineSecondVerificationLevelType getSecondVerificationLevel() {
        return secondVerificationLevel;
    }

    public void setSecondVerificationLevel(MedicineSecondVerificationLevelType value) {
        this.secondVerificationLevel = value;
    }

    public MedicineThirdVerificationLevelType getThirdVerificationLevel() {
        return thirdVerificationLevel;
    }

    public void setThirdVerificationLevel(MedicineThirdVerificationLevelType value) {
        this.thirdVerificationLevel = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    // Boxed type, so this returns null when unset, and unboxing that null into an int throws
    // NullPointerException.
    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(Double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public Double getMedicineTotal() {
        return medicineTotal;
    }

    public void setMedicineTotal(Double medicineTotal) {
        this.medicineTotal = medicineTotal;
    }
}

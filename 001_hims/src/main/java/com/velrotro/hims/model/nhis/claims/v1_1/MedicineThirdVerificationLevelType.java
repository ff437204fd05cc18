/*
 * Holds the third-level check for a medicine as a list of amount validation results, each written
 * as a repeated MedicineTotalValidation element.
 */
package com.velrotro.hims.model.nhis.claims.v1_1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The third verification level details for Medicine object.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MedicineThirdVerificationLevelType", propOrder =
{
    "medicineTotalValidation"
})
public class MedicineThirdVerificationLevelType
{

    @XmlElement(name = "MedicineTotalValidation")
    protected List<AmountValidationType> medicineTotalValidation;
    

    // Creates the list on first use, so callers can add results directly; an empty list writes no
    // elements.
    public List<AmountValidationType> getMedicineTotalValidation()
    {
        if (medicineTotalValidation == null)
        {
            medicineTotalValidation = new ArrayList<>();
        }
        return this.medicineTotalValidation;
    }
}

package com.velrotro.hims.model.nhis.claims.v1_1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TreatmentThirdVerificationLevelType complex type.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
 * 
 * <pre>
 * &lt;complexType name="TreatmentThirdVerificationLevelType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TariffValidation" type="{}AmountValidationType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TreatmentThirdVerificationLevelType", propOrder = {
        "tariffValidation"
})
public class TreatmentThirdVerificationLevelType {

    // Stays null after construction, and after unmarshalling a document with no TariffValidation
    // elements. Only the getter creates the list. Entries are written as repeated elements in list
    // order, and the propOrder entry must match this field name.
    @XmlElement(name = "TariffValidation")
    protected List<AmountValidationType> tariffValidation;

    /**
     * Gets the value of the tariffValidation property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the tariffValidation property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getTariffValidation().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link AmountValidationType }
     * 
     * 
     */
    public List<AmountValidationType> getTariffValidation() {
        // Creating the list on first access lets callers add without a null check. An empty list
        // writes nothing.
        if (tariffValidation == null) {
            tariffValidation = new ArrayList<AmountValidationType>();
        }
        return this.tariffValidation;
    }

}

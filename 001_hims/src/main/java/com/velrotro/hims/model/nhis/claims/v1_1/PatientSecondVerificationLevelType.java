package com.velrotro.hims.model.nhis.claims.v1_1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PatientSecondVerificationLevelType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PatientSecondVerificationLevelType", propOrder = {
        "accepted",
        "errorCode0020"
})
public class PatientSecondVerificationLevelType {

    // The propOrder entries name these fields, so renaming either field without updating propOrder
    // makes JAXB context creation fail. Accepted is optional and is left out when null.
    @XmlElement(name = "Accepted")
    protected BooleanType accepted;
    // Each code is written as its own repeated element. The field stays null until the getter or
    // unmarshalling fills it.
    @XmlElement(name = "ErrorCode", type = Integer.class)
    protected List<Integer> errorCode0020;

    /**
     * Gets the value of the accepted property.
     * 
     * @return
     *         possible object is {@link BooleanType }
     */
    public BooleanType getAccepted() {
        return accepted;
    }

    /**
     * Sets the value of the accepted property.
     * 
     * @param value
     *            allowed object is {@link BooleanType }
     */
    public void setAccepted(BooleanType value) {
        this.accepted = value;
    }

    /**
     * Gets the value of the errorCode0020 property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the errorCode_0020 property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getErrorCode_0020().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Integer }
     * 
     * 
     */
    public List<Integer> getErrorCode_0020() {
        // Creating the list on first access means the getter never returns null. An empty list
        // writes no elements.
        if (errorCode0020 == null) {
            errorCode0020 = new ArrayList<Integer>();
        }
        return this.errorCode0020;
    }

}

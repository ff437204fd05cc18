package com.velrotro.hims.model.nhis.claims.v1_1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root element of claims.
 *
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "Batch")
public class Batch implements Serializable
{

    // Keep this value fixed so that Batch instances serialized earlier can still be deserialized.
    private static final long serialVersionUID = -6860312033673263168L;    
    // With PROPERTY access these fields are not bound themselves. The annotated getters below
    // define the XML elements.
    protected FirstVerificationLevelType firstVerificationLevel;
    protected GeneralInformation generalInformation;

    // Starts as an empty list, so getPatients() returns null only after setPatients(null).
    protected List<PatientDataType> patients = new ArrayList<PatientDataType>();
    

    /**
     * Gets the value of the firstVerificationLevel property.
     * 
     * @return
     *     possible object is
     *     {@link FirstVerificationLevelType }
     *     
     */
    @XmlElement(name = "FirstVerificationLevel")
    public FirstVerificationLevelType getFirstVerificationLevel()
    {
        return firstVerificationLevel;
    }

    /**
     * Sets the value of the firstVerificationLevel property.
     * 
     * @param value
     *     allowed object is
     *     {@link FirstVerificationLevelType }
     *     
     */
    public void setFirstVerificationLevel(FirstVerificationLevelType value)
    {
        this.firstVerificationLevel = value;
    }

    /**
     * Gets the value of the generalInformation property.
     * 
     * @return
     *     possible object is
     *     {@link GeneralInformation }
     *     
     */
    @XmlElement(name = "GeneralInformation", required = true)
    public GeneralInformation getGeneralInformation()
    {
        return generalInformation;
    }

    /**
     * Sets the value of the generalInformation property.
     * 
     * @param value
     *     allowed object is
     *     {@link GeneralInformation }
     *     
     */
    public void setGeneralInformation(GeneralInformation value)
    {
        this.generalInformation = value;
    }

    /**
     * Gets the value of the patients property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPatients().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PatientDataType }
     * 
     * 
     */
    @XmlElementWrapper(name = "Patients", required = true)
    @XmlElement(name = "PatientData", required = true)
    public List<PatientDataType> getPatients()
    {
        // This is the live list, so changes made through it show up when the batch is marshalled.
        return patients;
    }

	// This replaces the list reference outright. PROPERTY access needs this getter/setter pair for
	// JAXB to bind patients.
	public void setPatients(List<PatientDataType> patients)
	{
		this.patients = patients;
	}

	
}

/*
 * Root of a claims batch document: JAXB writes a Batch element holding the optional first
 * verification result, the required general information and a Patients wrapper with one
 * PatientData element per list entry. Access is by property, so the mapping annotations sit on the
 * getters, and each mapped getter is paired with a setter.
 */
package com.velrotro.hims.model.nhis.claims;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "Batch")
public class Batch implements Serializable {

	private static final long serialVersionUID = -1046312882791961385L;
	protected FirstVerificationLevelType firstVerificationLevel;
	protected GeneralInformation generalInformation;
	// Starts as an empty list so getPatients returns a usable list before any setter call.
	protected List<PatientDataType> patients = new ArrayList<>();

	@XmlElement(name = "FirstVerificationLevel")
	public FirstVerificationLevelType getFirstVerificationLevel() {
		return firstVerificationLevel;
	}

	public void setFirstVerificationLevel(FirstVerificationLevelType value) {
		this.firstVerificationLevel = value;
	}

	@XmlElement(name = "GeneralInformation", required = true)
	public GeneralInformation getGeneralInformation() {
		return generalInformation;
	}

	public void setGeneralInformation(GeneralInformation value) {
		this.generalInformation = value;
	}

	// Stores the given list reference itself, so later changes by the caller show up in this
	// batch.
	public void setPatients(List<PatientDataType> patients) {
		this.patients = patients;
	}

	@XmlElementWrapper(name = "Patients", required = true)
	@XmlElement(name = "PatientData", required = true)
	public List<PatientDataType> getPatients() {
		return patients;
	}

}

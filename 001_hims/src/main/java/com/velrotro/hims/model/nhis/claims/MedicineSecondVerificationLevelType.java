/*
 * Records whether one medicine line passed second verification, written as Accepted followed by
 * repeated ErrorCode elements without a wrapper.
 */
package com.velrotro.hims.model.nhis.claims;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MedicineSecondVerificationLevelType", propOrder = { "accepted", "errorCode0020" })
public class MedicineSecondVerificationLevelType {

	@XmlElement(name = "Accepted")
	protected BooleanType accepted;
	@XmlElement(name = "ErrorCode", type = Integer.class)
	protected List<Integer> errorCode0020;

	public BooleanType getAccepted() {
		return accepted;
	}

	public void setAccepted(BooleanType value) {
		this.accepted = value;
	}

	// Creates the list on first call and returns it live; there is no setter, so codes are added
	// through this list and an empty list writes nothing.
	public List<Integer> getErrorCode_0020() {
		if (errorCode0020 == null) {
			errorCode0020 = new ArrayList<Integer>();
		}
		return this.errorCode0020;
	}

}

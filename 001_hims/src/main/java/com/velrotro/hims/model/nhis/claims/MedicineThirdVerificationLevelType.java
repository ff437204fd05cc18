/*
 * Holds the amount adjustments made to a medicine total at third verification, one
 * MedicineTotalValidation element per list entry.
 */
package com.velrotro.hims.model.nhis.claims;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MedicineThirdVerificationLevelType", propOrder = { "medicineTotalValidation" })
public class MedicineThirdVerificationLevelType {

	@XmlElement(name = "MedicineTotalValidation")
	protected List<AmountValidationType> medicineTotalValidation;

	// Lazily created and returned live; callers add entries here since no setter exists.
	public List<AmountValidationType> getMedicineTotalValidation() {
		if (medicineTotalValidation == null) {
			medicineTotalValidation = new ArrayList<>();
		}
		return this.medicineTotalValidation;
	}

}

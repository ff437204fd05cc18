/*
 * Links a medical template to a borrower of any UniqueModel type, with a getter and setter for
 * each.
 */
package com.velrotro.hims.model.clinical.prescription;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.template.MedicalTemplate;

public interface SharedMedicalTemplate extends UniqueModel {
	UniqueModel getBorrower();

	MedicalTemplate getTemplate();

	void setBorrower(UniqueModel borrower);

	void setTemplate(MedicalTemplate template);
}

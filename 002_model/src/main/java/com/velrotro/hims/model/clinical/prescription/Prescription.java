/*
 * Extends a medical order with dispensing state: flags for dispensed drugs, completion,
 * substitution attention and template origin, plus the drug supplies and the employee who served
 * it.
 */
package com.velrotro.hims.model.clinical.prescription;

import com.velrotro.hims.model.clinical.activity.MedicalOrder;
import com.velrotro.hims.model.clinical.activity.hl7.DrugSupply;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.patient.Patient;

import java.util.List;

public interface Prescription extends MedicalOrder {
	boolean isDrugsDispensed();

	void setDrugsDispensed(boolean drugsDispensed);

	boolean isPrescriptionCompleted();

	void setPrescriptionCompleted(boolean prescriptionCompleted);

	boolean isSubstitutionAttentionRequired();

	/**
	 * The setter takes a boxed Boolean, so it accepts null, while the getter returns a primitive.
	 */
	void setSubstitutionAttentionRequired(Boolean substitutionAttentionRequired);

	List<DrugSupply> getDrugSupplys();

	void setDrugSupplys(List<DrugSupply> drugSupplys);

	Employee getServedBy();

	void setServedBy(Employee servedBy);

	Patient patient();

	Boolean isTemplateBased();

	void setTemplateBased(Boolean templateBased);
}

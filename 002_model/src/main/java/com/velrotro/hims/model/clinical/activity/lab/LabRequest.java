/*
 * A lab order: a medical order extended with its list of lab tests, a test count and the single
 * order result it produced.
 */
package com.velrotro.hims.model.clinical.activity.lab;

import com.velrotro.hims.model.clinical.activity.MedicalOrder;

import java.util.List;

public interface LabRequest extends MedicalOrder {

	List<LabTest> getLabTests();

	int getNumberOfTests();

	OrderResult getOrderResult();

	void setLabTests(List<LabTest> labTests);

	void setOrderResult(OrderResult orderResult);
}

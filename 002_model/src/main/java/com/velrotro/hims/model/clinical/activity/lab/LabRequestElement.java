/*
 * The shared shape of an orderable lab item: a unique model with a concept code inside a named
 * code system, a display test name and an order priority.
 */
package com.velrotro.hims.model.clinical.activity.lab;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.activity.hl7.OrderPriority;

public interface LabRequestElement extends UniqueModel {

	String getConceptCode();

	String getCodeSystemId();

	OrderPriority getPriority();

	String getTestName();

	void setCodeSystemId(String codeSystemId);

	void setConceptCode(String conceptCode);

	void setPriority(OrderPriority priority);

	void setTestName(String testName);
}

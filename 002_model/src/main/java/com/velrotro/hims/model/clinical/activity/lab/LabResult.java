/*
 * The result of a lab order. It extends the generic order result with one result per test, an
 * overall result status and free-text comments. It also records who confirmed the result and when.
 */
package com.velrotro.hims.model.clinical.activity.lab;

import com.velrotro.hims.model.employment.Employee;

import java.util.Date;
import java.util.List;

public interface LabResult extends OrderResult {

	/**
	 * One entry per test. Each entry points back to this result through
	 * LabTestResult.getLabResult.
	 */
	List<LabTestResult> getLabTestResults();

	ResultStatus getResultStatus();

	String getComments();

	Employee getConfirmedBy();

	Date getConfirmedOn();

	void setLabTestResults(List<LabTestResult> labTestResults);

	void setResultStatus(ResultStatus resultStatus);

	void setComments(String comments);

	void setConfirmedBy(Employee confirmedBy);

	void setConfirmedOn(Date confirmedOn);

}

/*
 * The outcome of one lab test. It links the test to the overall lab result that groups it and
 * holds the measured observations, a status and comments. It also records who recorded and
 * confirmed it, and when.
 */
package com.velrotro.hims.model.clinical.activity.lab;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.activity.hl7.Observation;
import com.velrotro.hims.model.employment.Employee;

import java.util.Date;
import java.util.List;

public interface LabTestResult extends UniqueModel {

	LabResult getLabResult();

	LabTest getLabTest();

	/**
	 * The measured values, each held as an HL7-style observation.
	 */
	List<Observation> getTestResults();

	Employee getRecordedBy();

	Date getRecordedOn();

	ResultStatus getResultStatus();

	String getComments();

	Employee getConfirmedBy();

	void setLabResult(LabResult labResult);

	void setLabTest(LabTest labTest);

	void setTestResults(List<Observation> testResults);

	void setRecordedBy(Employee recordedBy);

	void setRecordedOn(Date recordedOn);

	void setResultStatus(ResultStatus resultStatus);

	void setComments(String comments);

	void setConfirmedBy(Employee confirmedBy);

	/**
	 * The confirmation time is set here, but its getter is declared at the end of the interface.
	 */
	void setConfirmedOn(Date confirmedOn);

	Date getConfirmedOn();
}

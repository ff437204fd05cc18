/*
 * One test within a lab request, extending the orderable element with a workflow status, a mood
 * code, a cost and a selected flag. It links back to its owning request and forward to at most one
 * test result, so a request, its tests and their results form a navigable chain.
 */
package com.velrotro.hims.model.clinical.activity.lab;

import com.velrotro.hims.model.clinical.activity.hl7.MoodCode;
import com.velrotro.hims.model.clinical.organiser.OrganiserComponent;

import java.math.BigDecimal;

public interface LabTest extends LabRequestElement {

	LabTestStatus getStatus();

	LabRequest getLabRequest();

	MoodCode getMoodCode();

	BigDecimal getCost();

	/**
	 * The organiser component this test is attached to, separate from the owning request.
	 */
	OrganiserComponent getOrganiserComponent();

	LabTestResult getTestResult();

	boolean isSelected();

	void setStatus(LabTestStatus status);

	void setLabRequest(LabRequest labRequest);

	void setMoodCode(MoodCode moodCode);

	void setCost(BigDecimal cost);

	void setOrganiserComponent(OrganiserComponent organiserComponent);

	void setTestResult(LabTestResult testResult);

	void setSelected(boolean selected);

}

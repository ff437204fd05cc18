/*
 * Declares a history record: the list of HistoryElement entries, the Employee who recorded them
 * and when, each as a get/set pair.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.employment.Employee;

import java.util.Date;
import java.util.List;

public interface HistoryRecord extends UniqueModel {
	
	public List<HistoryElement> getHistoryElements();
	public Employee getRecordedBy();
	public Date getRecordedOn();
	public void setHistoryElements(List<HistoryElement> historyElements);
	public void setRecordedBy(Employee recordedBy);
	public void setRecordedOn(Date recordedOn);
	
}

/*
 * Declares the data an alert carries: its type, the ids of the record and encounter it concerns,
 * the employee it targets, when it was noted, a message or message key, and the subject's name.
 * AlertImpl stores these fields in the database.
 */
package com.velrotro.hims.model.notifications;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.employment.Employee;

import java.util.Date;

public interface Alert extends UniqueModel {

	public AlertType getType();

	public void setType(AlertType type);

	public String getRecordId();

	public void setRecordId(String recordId);

	public String getEncounterId();

	public void setEncounterId(String encounterId);

	public Employee getTarget();

	public void setTarget(Employee t);

	public Date getNotedOn();

	public void setNotedOn(Date notedOn);

	public String getMessage();

	public void setMessage(String message);

	public String getSubjectName();

	public void setSubjectName(String subjectName);

	public String getMessageKey();

	/**
	 * @param messageKey
	 *            the message key to set
	 */
	public void setMessageKey(String messageKey);
}

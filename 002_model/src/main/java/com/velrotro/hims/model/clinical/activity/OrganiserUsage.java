/*
 * Declares one use of an organiser within an Encounter. It holds the list of Act entries gathered,
 * the organiser name, code, subsection and display type. Its UsagePurpose is one of vital signs,
 * examinations or labour monitoring.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.activity.hl7.Act;
import com.velrotro.hims.model.clinical.organiser.OrgDisplayType;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.patient.Patient;

import java.util.List;

public interface OrganiserUsage extends UniqueModel{
	
	public List<Act> getActs();
	public void setActs(List<Act> acts);
	public String getOrganiserName();
	public void setOrganiserName(String organiserName);
	/**
	 * Participants and subject are read-only here; this interface gives no setters for them,
	 * unlike the other properties.
	 */
	public List<Employee> getParticipants();
	public Patient getSubject();
	public Encounter getEncounter();
	public void setEncounter(Encounter encounter);
	public UsagePurpose getPurpose();
	public void setPurpose(UsagePurpose purpose);
	public String getCode();
	public void setCode(String code);
	public void setSubsection(String subsection);
	public String getSubsection();
	public OrgDisplayType getDisplayType();
	public void setDisplayType(OrgDisplayType displayType);

}

package com.velrotro.hims.model.clinical.activity.hl7;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.patient.Patient;

import java.io.Serializable;
import java.util.List;

public interface Participation extends UniqueModel{

	public Patient getSubject();

	public void setSubject(Patient subject) ;

	public Act getAct();

	public void setAct(Act act) ;

	/**
	 * There are two addActParticipant forms: one takes a ready participant, the other builds one
	 * from an actor and a Serializable type. Both report success as a boolean.
	 */
	public List<ActParticipant> getParticipants();

	public void setParticipants(List<ActParticipant> participants);
	
	/**
	 * Add an ActParticipant
	 * @param actParticipant The Participant to add
	 */
	public boolean addActParticipant(ActParticipant actParticipant);
	
	/**
	 * Creates a new ActParticipant and adds it to the list of participants
	 * @param actor The actor (Employee) for the participant
	 * @param participationType
	 * @return true if the model was added successfully false otherwise.
	 */
	public boolean addActParticipant(Employee actor, Serializable participationType);
	
}

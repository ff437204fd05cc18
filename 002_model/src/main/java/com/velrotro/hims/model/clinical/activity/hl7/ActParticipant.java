/*
 * Ties one Employee, the actor, to a Participation, which keeps these in its participants list.
 */
package com.velrotro.hims.model.clinical.activity.hl7;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.employment.Employee;

public interface ActParticipant extends UniqueModel{

	public void setParticipation(Participation participation) ;

	public Participation getParticipation();

	public void setActor(Employee actor);

	public Employee getActor();
	
}

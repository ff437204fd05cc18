/*
 * Declares the shape shared by clinical acts. Each act has class, mood and status codes, activity
 * and effective times, and a display order. It also links to other acts through ActRelationship
 * lists, to a Participation holding its subject and participants, and to the CareProvision that
 * groups it. Acts are Comparable, so implementations set their natural order.
 */
package com.velrotro.hims.model.clinical.activity.hl7;

import com.velrotro.hims.model.Selectable;
import com.velrotro.hims.model.UniqueModel;

import java.util.Date;
import java.util.List;

public interface Act extends UniqueModel, Comparable<Act>, Selectable {
	
	public ClassCode getClassCode();
	
	public void setClassCode(ClassCode classCode);
	
	public String getActId();

	public void setActId(String actId);

	public Date getActivityTime() ;

	public void setActivityTime(Date activityTime);

	public Date getEffectiveTime();

	public void setEffectiveTime(Date effectiveTime) ;

	public MoodCode getMood();

	public void setMood(MoodCode mood);

	public StatusCode getStatus();

	public void setStatus(StatusCode status) ;
	
	/**
	 * Both lists hold ActRelationship links, and each link carries its own source and target Act.
	 */
	public void setSourceRelationships(List<ActRelationship> sourceRelationships);

	public List<ActRelationship> getSourceRelationships();

	public List<ActRelationship> getTargetRelationships();

	public void setTargetRelationships(List<ActRelationship> targetRelationships);

	public Participation getParticipation();

	public void setParticipation(Participation participation) ;
	
	public void setCareProvision(CareProvision careProvision);
	
	public CareProvision getCareProvision();
	
	public Integer getDisplayOrder();

	public void setDisplayOrder(Integer displayOrder);
	


}

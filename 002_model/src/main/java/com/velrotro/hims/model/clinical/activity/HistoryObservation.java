/*
 * Declares the accessors for one recorded history observation. It is an Observation that is also a
 * UniqueModel, and it adds course, duration, episodicity, severity, management, dosage, finding
 * site, laterality, occurrence and pain details. Most items come as a get/set pair. The derived
 * pain strings and isPainful have only a getter.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.activity.attribute.Duration;
import com.velrotro.hims.model.clinical.activity.attribute.Occurence;
import com.velrotro.hims.model.clinical.activity.hl7.Observation;
import com.velrotro.hims.model.clinical.activity.symptom.PainAttributes;

public interface HistoryObservation extends UniqueModel, Observation {
	
	public String getCourse();
	public Duration getDuration();
	/**
	 * The amount that goes with getDuration is kept as its own boxed Integer, so it can be null
	 * independently of the Duration.
	 */
	public Integer getDurationValue();
	public String getEpisodicity();
	public String getSeverity();
	public void setCourse(String course);
	public void setDuration(Duration duration);
	public void setDurationValue(Integer durationValue);
	public void setEpisodicity(String episodicity);
	public void setSeverity(String severity);
	public HistoryElementType getHistoryElementType();
	public void setHistoryElementType(HistoryElementType historyElementType);
	public void setManagement(String management);
	public String getManagement();
	public void setDosage(String dosage);
	public String getDosage();
	public void setFindingSite(String findingSite);
	public String getFindingSite();
	public void setLaterality(String laterality);
	public String getLaterality();
	public String getDetail();
	public void setDetail(String detail);
	/**
	 * The occurrence is held twice, as a free-text value and as an Occurence, and each is set
	 * separately.
	 */
	public String getOccurenceValue();
	public void setOccurenceValue(String occurenceValue);
	public Occurence getOccurence();
	public void setOccurence(Occurence occurence);
	public PainAttributes getPain();
	public void setPain(PainAttributes pain);
	/**
	 * These text forms of the pain details have no setters, so the implementation supplies them
	 * rather than storing them through this interface.
	 */
	public String getPainReliversString();
	public String getPainCharactristicsString();
	public String getPainAggravatorsString();
	public String getPainTimingsString();
	/**
	 * This flag has no setter; like the pain strings, the implementation supplies it.
	 */
	public boolean isPainful();
	public String getOtherHistoryType();
	public void setOtherHistoryType(String otherHistoryType);
	
}

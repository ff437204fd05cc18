/*
 * Tracks one item in a review group through a Serializable id, so ids of any serializable type fit
 * here. It also holds a name, a generatedBy text and an activity time, and points back to its
 * owning ReviewGroup.
 */
package com.velrotro.hims.model.clinical.activity.review;

import com.velrotro.hims.model.UniqueModel;

import java.io.Serializable;
import java.util.Date;

/**
 * Represents a tracker to an element of the review group
 *
 */
public interface ReviewGroupElement extends UniqueModel
{
    public Serializable getElemId();

    public ReviewGroup getGroup();

    public void setElemId(Serializable elemId);

    public void setGroup(ReviewGroup group);

    public java.lang.String getName();

    public void setName(java.lang.String name);
    
    public String getGeneratedBy();
        
    public void setGeneratedBy(String generatedBy);
    
    public Date getActivityTime();
    
    public void setActivityTime(Date activityTime);
}

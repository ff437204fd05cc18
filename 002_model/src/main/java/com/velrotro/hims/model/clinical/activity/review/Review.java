/*
 * Describes a review record for one encounter, with a reviewer, a review time, a comment and a
 * list of review groups, each of which points back to its review. Thirteen getters each return a
 * single ReviewGroup by category. The period covered is given by a date, a care shift and an
 * encounter day number.
 */
package com.velrotro.hims.model.clinical.activity.review;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.activity.Encounter;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.organisation.department.CareShift;

import java.util.Date;
import java.util.List;

/**
 * Represents nurse shift review records
 *
 */
public interface Review extends UniqueModel
{
    public String getComment();

    public Encounter getEncounter();

    public Date getReviewedOn();

    public Employee getReviewer();

    public void setComment(String comment);

    public void setEncounter(Encounter encounter);

    public void setReviewedOn(Date reviewedOn);

    public void setReviewer(Employee reviewer);
    
    /**
     * Holds the full set of groups for this review, while the category getters below each return
     * one group; each group refers back through ReviewGroup.getReview.
     */
    public List<ReviewGroup> getReviewGroups();
    
    public void setReviewGroups(List<ReviewGroup> reviewGroups);
    
    public ReviewGroup getAdmissionsGroup();
    
    public ReviewGroup getCareActivitiesGroup();
    
    public ReviewGroup getDrugAdminGroup();
    
    public ReviewGroup getFluidIoGroup();
    
    public ReviewGroup getLabTestGroup();
    
    public ReviewGroup getLabTestResultGroup();
    
    public ReviewGroup getNursingNotesGroup();
    
    public ReviewGroup getNursingExamsGroup();
    
    public ReviewGroup getNursingHistoryGroup();
    
    public ReviewGroup getRadiologyProcGroup();
    
    public ReviewGroup getRadiologyProcResultGroup();
    
    public ReviewGroup getVitalSignsGroup();
    
    public ReviewGroup getTherapeuticsGroup();
    
    public Date getAppliesTo();
    
    public void setAppliesTo(Date appliesTo);
    
    public CareShift getShift();
    
    public void setShift(CareShift shift);
    
    public Integer getEncounterDay();
    
    public void setEncounterDay(Integer encounterDay);
    
    /**
     * Start and end have getters only, so they cannot be assigned through this interface, unlike
     * appliesTo, shift and encounterDay, which each have a setter.
     */
    public Date getComputedStart();
    
    public Date getComputedEnd();
}

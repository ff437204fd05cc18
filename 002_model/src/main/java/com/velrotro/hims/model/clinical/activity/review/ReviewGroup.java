/*
 * Represents one category of a review, named by a ReviewGroupType and linked back to its parent
 * Review. It keeps a reviewed flag, a summary, the tracked elements and attached notes, and each
 * element and note points back to the group.
 */
package com.velrotro.hims.model.clinical.activity.review;

import com.velrotro.hims.model.UniqueModel;

import java.io.Serializable;
import java.util.List;

/**
 * Represents a shift review group
 *
 */
public interface ReviewGroup extends UniqueModel
{
    public ReviewGroupType getGroupType();

    public Review getReview();

    public void setGroupType(ReviewGroupType groupType);

    public void setReview(Review review);

    public boolean isReviewed();

    public void setReviewed(boolean reviewed);

    public List<ReviewGroupElement> getGroupElements();

    public void setGroupElements(List<ReviewGroupElement> groupElements);

    public String getSummary();

    public void setSummary(String summary);

    public List<ReviewNote> getNotes();

    public void setNotes(List<ReviewNote> notes);
    
    /**
     * Takes a Serializable id, the same type as ReviewGroupElement.getElemId, so the check can be
     * made against the ids of this group's elements.
     */
    public boolean isElementExistent(Serializable elemId);
}

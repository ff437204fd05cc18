/*
 * Holds a free-text comment attached to one ReviewGroup, and the group in turn lists its notes
 * through getNotes.
 */
package com.velrotro.hims.model.clinical.activity.review;

import com.velrotro.hims.model.UniqueModel;

/**
 * Represents comments made on specific review groups
 *
 */
public interface ReviewNote extends UniqueModel
{
    public String getComment();

    public ReviewGroup getReviewGroup();

    public void setComment(String comment);

    public void setReviewGroup(ReviewGroup reviewGroup);
}

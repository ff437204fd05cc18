/*
 * Persists a free-text comment attached to a nursing review group in table nurse_review_note.
 * Validation requires both the group and the comment before a note can be saved.
 */
package com.velrotro.hims.model.clinical.activity.nursing;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.review.ReviewGroup;
import com.velrotro.hims.model.clinical.activity.review.ReviewNote;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

@Entity
@Table(name="nurse_review_note")
public class NursingReviewNote extends Model implements ReviewNote{
	/**
	 * Query name for looking notes up by encounter. Callers pass this string to the persistence
	 * layer to select the query.
	 */
	public static final String FIND_BY_ENCOUNTER="NursingReviewNote.FIND_BY_ENCOUNTER";
	private static final long serialVersionUID = -6277823943295273027L;
	/**
	 * Mapped to NursingReviewGroup and required, so a note cannot be saved without its group. The
	 * group is loaded lazily.
	 */
	@NotNull
	@ManyToOne(targetEntity=NursingReviewGroup.class,fetch=FetchType.LAZY)
	private ReviewGroup reviewGroup;
	/**
	 * TEXT column so comments are not cut to a fixed length.
	 */
	@Column(columnDefinition="TEXT")	
	@NotNull
	private String comment;			
			
	public ReviewGroup getReviewGroup() {
		return reviewGroup;
	}

	public void setReviewGroup(ReviewGroup review) {
		this.reviewGroup = review;
		
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
		
	}
	

}

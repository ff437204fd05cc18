/*
 * Groups one type of item within a nursing review, such as vital signs or notes, holding a
 * reviewed flag, a summary, the elements under review and the notes written about them. Each group
 * points back to its review, and its elements and notes point back to the group through their
 * mappedBy fields, so those back references are what set the foreign keys. isElementExistent scans
 * the group's elements for a given element id.
 */
package com.velrotro.hims.model.clinical.activity.nursing;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.review.Review;
import com.velrotro.hims.model.clinical.activity.review.ReviewGroup;
import com.velrotro.hims.model.clinical.activity.review.ReviewGroupElement;
import com.velrotro.hims.model.clinical.activity.review.ReviewGroupType;
import com.velrotro.hims.model.clinical.activity.review.ReviewNote;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "nurse_review_group")
@org.hibernate.annotations.Table(appliesTo = "nurse_review_group",
        indexes = { @Index(name = "IDX_NRS_REVGP_REVGPTP", columnNames = { "review_id", "grouptype" }) })
@NamedQueries({
        @NamedQuery(name = "NursingReviewGroup.FIND_BY_REVIEW", query = "Select n from NursingReviewGroup n where n.review =:review"),
        @NamedQuery(name = "NursingReviewGroup.FIND_BY_REVIEW_TYPE",
                query = "Select n from NursingReviewGroup n where n.review =:review and n.groupType=:groupType"), })
public class NursingReviewGroup extends Model implements ReviewGroup {

    private static final long serialVersionUID = -1739036583684550439L;

    public final static String FIND_BY_REVIEW = "NursingReviewGroup.FIND_BY_REVIEW";
    public final static String FIND_BY_REVIEW_TYPE = "NursingReviewGroup.FIND_BY_REVIEW_TYPE";

    // Stored by enum constant name, so renaming a constant breaks matching with existing rows.
    @Enumerated(EnumType.STRING)
    @NotNull
    private ReviewGroupType groupType;

    @ManyToOne(targetEntity = NursingReview.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_NRS_REVGP_REV")
    private Review review;

    private boolean reviewed;

    // Persist, merge and remove cascade to elements and notes, but there is no orphan removal, so
    // taking an item out of these lists does not delete its row.
    @OneToMany(targetEntity = NursingReviewGroupElement.class, fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST,
            CascadeType.MERGE, CascadeType.REMOVE }, mappedBy = "group")
    private List<ReviewGroupElement> groupElements = new ArrayList<ReviewGroupElement>();

    @OneToMany(targetEntity = NursingReviewNote.class, fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST,
            CascadeType.MERGE, CascadeType.REMOVE }, mappedBy = "reviewGroup")
    private List<ReviewNote> notes = new ArrayList<ReviewNote>();

    private String summary;

    public NursingReviewGroup() {
    }

    // Sets the identifier directly through the superclass, so a caller can build a group with a
    // chosen id as well as its type and owning review.
    public NursingReviewGroup(Serializable id, ReviewGroupType groupType, Review review) {
        super();
        super.setId(id);
        this.groupType = groupType;
        this.review = review;
    }

    @Override
    public ReviewGroupType getGroupType() {
        return groupType;
    }

    public void setGroupType(ReviewGroupType groupType) {
        this.groupType = groupType;
    }

    public Review getReview() {
        return review;
    }

    public void setReview(Review review) {
        this.review = review;
    }

    public boolean isReviewed() {
        return reviewed;
    }

    public void setReviewed(boolean reviewed) {
        this.reviewed = reviewed;
    }

    public List<ReviewGroupElement> getGroupElements() {
        return groupElements;
    }

    public void setGroupElements(List<ReviewGroupElement> groupElements) {
        this.groupElements = groupElements;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public List<ReviewNote> getNotes() {
        return notes;
    }

    public void setNotes(List<ReviewNote> notes) {
        this.notes = notes;
    }

    // Returns false for a null id; otherwise returns true as soon as any element's elemId equals
    // the given one. Equality follows the id's own type, so a Long 5 does not match an Integer 5.
    public boolean isElementExistent(Serializable elemId) {
        if (elemId == null) {
            return false;
        }

        for (ReviewGroupElement reviewGroupElement : getGroupElements()) {
            if (reviewGroupElement.getElemId().equals(elemId)) {
                return true;
            }
        }

        return false;
    }

}

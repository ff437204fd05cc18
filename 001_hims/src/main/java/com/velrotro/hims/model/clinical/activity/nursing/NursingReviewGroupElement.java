/*
 * Persists one entry of a nursing review group: a pointer to some other record by its id and class
 * name, a display name, who generated it and when the activity happened. Only the full constructor
 * turns a Class into its name; setElemClass stores whatever string it is given.
 */
package com.velrotro.hims.model.clinical.activity.nursing;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.review.ReviewGroup;
import com.velrotro.hims.model.clinical.activity.review.ReviewGroupElement;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;

@Entity
@Table(name="nurse_review_group_element")
public class NursingReviewGroupElement extends Model implements ReviewGroupElement {
	
	/**
	 * The declared type is the ReviewGroup interface, but JPA maps the column to
	 * NursingReviewGroup. Lazy fetch lets the provider defer loading the group until it is first
	 * accessed.
	 */
	@ManyToOne(targetEntity=NursingReviewGroup.class,fetch=FetchType.LAZY)
	private ReviewGroup group;
	/**
	 * Typed as Serializable so the referenced record's id can be any serializable type. Validation
	 * requires it, while elemClass may stay null.
	 */
	@NotNull
	private Serializable elemId;
	private String elemClass;
	/**
	 * Stored as TEXT, so a name of any length fits without a column length limit.
	 */
	@NotNull
	@Column(columnDefinition="TEXT")
	private String name;
	private String generatedBy;
	@Temporal(TemporalType.TIMESTAMP)
	private Date activityTime;
	
	public NursingReviewGroupElement() {
	}

	/**
	 * The id goes to the Model superclass through setId, not to a field here. A null elemClazz
	 * leaves elemClass null instead of failing. Otherwise Class.getName stores the fully qualified
	 * name, package included.
	 */
	public NursingReviewGroupElement(Serializable id,ReviewGroup group,Serializable elemId, Class elemClazz, String name,
			String generatedBy,Date activityTime) {
		super.setId(id);
		this.group = group;
		this.elemId = elemId;
		this.name = name;
		this.generatedBy = generatedBy;
		this.activityTime = activityTime;
		if(elemClazz!=null)
			this.elemClass = elemClazz.getName();
	}

	public ReviewGroup getGroup() {
		return group;
	}

	public void setGroup(ReviewGroup group) {
		this.group = group;
	}

	@Override
	public Serializable getElemId() {
		return elemId;
	}

	public void setElemId(Serializable elemId) {
		this.elemId = elemId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}


	public String getGeneratedBy() {
		return generatedBy;
	}

	public void setGeneratedBy(String generatedBy) {
		this.generatedBy = generatedBy;
	}

	public Date getActivityTime() {
		return activityTime;
	}

	public void setActivityTime(Date activityTime) {
		this.activityTime = activityTime;
	}

	public String getElemClass() {
		return elemClass;
	}

	public void setElemClass(String elemClass) {
		this.elemClass = elemClass;
	}

}

/*
 * Persists a family-history entry that ties a HistoryElement to a Relationship, extending
 * RelationshipHistoryElement with a required link back to its parent history element. The
 * no-argument constructor serves JPA, and the other two hand the id, or the element and
 * relationship, to the superclass.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.personal.Relationship;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

/*
 * FamilyHistoryElement is a component of the medical and family history
 * records of a patient.
 */
@Entity
@Table(name = "family_history_element")
public class FamilyHistoryElementImpl extends
		RelationshipHistoryElement {

	/**
	 * Owning side of HistoryElementImpl.familyHistoryElements. The join column is NOT NULL, so
	 * this field must be set before flush or the insert fails.
	 */
	@ManyToOne(targetEntity = HistoryElementImpl.class, fetch = FetchType.LAZY)
	@JoinColumn(nullable = false)
	@Index(name = "IDX_FAM_HIST_ELEM_HIST_ELEM")
	private HistoryElement historyElement;

	public FamilyHistoryElementImpl() {
	}

	public FamilyHistoryElementImpl(Serializable id) {
		super(id);
	}

	public FamilyHistoryElementImpl(HistoryElement historyElement,
			Relationship relationship) {
		super(historyElement, relationship);
	}

	public HistoryElement getHistoryElement() {
		return historyElement;
	}

	@Override
	public void setHistoryElement(HistoryElement historyElement) {
		this.historyElement = historyElement;
	}

}

/*
 * Base mapping for family history elements that pair a history element with a relationship, stored
 * by enum name in each subclass's table. A constructor can leave the element empty, set only its
 * id, or set both the history element and the relationship.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.personal.Relationship;

import java.io.Serializable;

import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class RelationshipHistoryElement extends Model implements FamilyHistoryElement {

	private static final long serialVersionUID = -3733694273465559L;

	@Enumerated(EnumType.STRING)
	private Relationship relationship;

	public RelationshipHistoryElement() {

	}

	public RelationshipHistoryElement(Serializable id) {
		setId(id);
	}

	/**
	 * setHistoryElement is not defined in this class, so the subclass's version runs here before
	 * that subclass's constructor body.
	 */
	public RelationshipHistoryElement(HistoryElement historyElement, Relationship relationship) {
		this.setHistoryElement(historyElement);
		this.relationship = relationship;
	}

	public void setRelationship(Relationship relationship) {
		this.relationship = relationship;
	}

	@Override
	public Relationship getRelationship() {
		return relationship;
	}

}

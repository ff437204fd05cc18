package com.velrotro.hims.terminology.model.careplan;

import com.velrotro.hims.model.Model;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;

import org.hibernate.search.annotations.Field;

/**
 * A concept of the care-plan terminology, known by its concept id and name; each kind is an
 * indexed entity of its own table.
 */
@MappedSuperclass
public abstract class CarePlanConcept extends Model {

	private static final long serialVersionUID = 1L;

	@Field
	@Column(name = "concept_id")
	private String conceptId;
	@Field
	@Column(name = "name")
	private String name;

	public String getConceptId() {
		return conceptId;
	}

	public void setConceptId(String conceptId) {
		this.conceptId = conceptId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}

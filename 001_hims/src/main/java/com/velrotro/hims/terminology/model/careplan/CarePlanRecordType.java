package com.velrotro.hims.terminology.model.careplan;

import com.velrotro.hims.model.Model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.search.annotations.Field;
import org.hibernate.search.annotations.Indexed;

@Entity
@Indexed
@Table(name = "care_plan_record_type")
public class CarePlanRecordType extends Model {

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

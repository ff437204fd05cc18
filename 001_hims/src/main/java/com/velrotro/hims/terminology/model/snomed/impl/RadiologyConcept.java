/*
 * Persisted, full-text indexed radiology concept with three string columns, which JAXB also writes
 * as attributes of one XML element. Each value is read and set only through plain getter and
 * setter pairs, with no checks or derived values.
 */
package com.velrotro.hims.terminology.model.snomed.impl;

import com.velrotro.hims.model.Model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.hibernate.search.annotations.Field;
import org.hibernate.search.annotations.Indexed;

/**
 * A radiology concept. RadiologyOrganiserContainer queries preferredrepresentationdisplayterm by
 * that exact property name.
 */
@Entity
@Indexed
@Table(name = "radiology_concept")
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class RadiologyConcept extends Model {

	private static final long serialVersionUID = 1L;

	/**
	 * With FIELD access, JAXB reads these fields directly rather than through the getters, and
	 * each field is indexed under its property name.
	 */
	@Field
	@Column(name = "concept_id")
	@XmlAttribute
	private String conceptID;
	@Field
	@Column(name = "short_code")
	@XmlAttribute
	private String shortCode;
	/**
	 * The column is preferred_term but the Java name stays long and lowercase; renaming the field
	 * would also change the XML attribute name and the index field name, since both default to it.
	 */
	@Field
	@Column(name = "preferred_term")
	@XmlAttribute
	private String preferredrepresentationdisplayterm;

	public String getConceptID() {
		return conceptID;
	}

	public void setConceptID(String conceptID) {
		this.conceptID = conceptID;
	}

	public String getShortCode() {
		return shortCode;
	}

	public void setShortCode(String shortCode) {
		this.shortCode = shortCode;
	}

	public String getPreferredrepresentationdisplayterm() {
		return preferredrepresentationdisplayterm;
	}

	public void setPreferredrepresentationdisplayterm(String preferredrepresentationdisplayterm) {
		this.preferredrepresentationdisplayterm = preferredrepresentationdisplayterm;
	}
}

/*
 * Groups a patient's physical traits and blood group as an embeddable value. Its columns sit in
 * the owning entity's table, and it has no id or table of its own. Each field carries a Hibernate
 * Search Field mark, so its value goes into the owner's search index and searches can match on it.
 */
package com.velrotro.hims.model.patient;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;

import org.hibernate.search.annotations.Field;

/**
 * Embedded in the patient table and indexed with the patient.
 */
@Embeddable
public class PatientCharacteristicsImpl implements PatientCharacteristics {

	private static final long serialVersionUID = 1L;

	@Field
	@Column(name = "build")
	private String build;
	@Field
	@Column(name = "eye_color")
	private String eyeColor;
	@Field
	@Column(name = "hair_color")
	private String hairColor;
	/**
	 * Doubles with no unit given here. As wrapper types, height and weight may be null when
	 * unknown.
	 */
	@Field
	@Column(name = "height")
	private Double height;
	@Field
	@Column(name = "weight")
	private Double weight;
	/**
	 * Stored, and indexed by default, as the BloodGroup constant's name.
	 */
	@Field
	@Enumerated(EnumType.STRING)
	@Column(name = "blood_group")
	private BloodGroup bloodGroup;

	public String getBuild() {
		return build;
	}

	public void setBuild(String build) {
		this.build = build;
	}

	public String getEyeColor() {
		return eyeColor;
	}

	public void setEyeColor(String eyeColor) {
		this.eyeColor = eyeColor;
	}

	public String getHairColor() {
		return hairColor;
	}

	public void setHairColor(String hairColor) {
		this.hairColor = hairColor;
	}

	public Double getHeight() {
		return height;
	}

	public void setHeight(Double height) {
		this.height = height;
	}

	public Double getWeight() {
		return weight;
	}

	public void setWeight(Double weight) {
		this.weight = weight;
	}

	public BloodGroup getBloodGroup() {
		return bloodGroup;
	}

	public void setBloodGroup(BloodGroup bloodGroup) {
		this.bloodGroup = bloodGroup;
	}
}

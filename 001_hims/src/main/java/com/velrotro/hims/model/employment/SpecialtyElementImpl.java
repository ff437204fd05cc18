/*
 * Maps an element of a facility specialty to the facility_specialty_element table. Each element
 * carries a name, a concept code, the kind of item it applies to, and optional gender and age
 * restrictions. Each restriction is a flag plus its value, and the setters store these
 * independently, with nothing here keeping them consistent.
 */
package com.velrotro.hims.model.employment;

import com.velrotro.hims.model.AgeLimitApplication;
import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.organisation.FacilitySpecialty;
import com.velrotro.hims.model.organisation.FacilitySpecialtyImpl;
import com.velrotro.hims.model.personal.Gender;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "facility_specialty_element")
public class SpecialtyElementImpl extends Model implements SpecialtyElement {
	private static final long serialVersionUID = 8400698243410477137L;
	
	private String name;
	
	/**
	 * The accessors call this getFacilitySpecialty, but queries must use the field name specialty.
	 * Lazy fetch loads the specialty on first access.
	 */
	@ManyToOne(targetEntity = FacilitySpecialtyImpl.class, fetch=FetchType.LAZY)
	@org.hibernate.annotations.Index(name = "IDX_SPEC_ELEM_SPEC")
	private FacilitySpecialty specialty;
	
	private boolean genderSpecific = false;

	/**
	 * Enums are stored by constant name, so renaming a Gender, AgeLimitApplication or
	 * SpecialtyElementType constant stops stored rows from mapping back.
	 */
	@Enumerated(EnumType.STRING)
	private Gender gender;
	
	private boolean ageSpecific = false;
	
	/**
	 * Integer rather than int, so an element may have no age limit at all (null).
	 */
	private Integer ageLimit;

	@Enumerated(EnumType.STRING)
	private AgeLimitApplication limitApplication;
	
	/**
	 * New elements apply to EXAMINATIONS unless set otherwise.
	 */
	@Enumerated(EnumType.STRING)
	private SpecialtyElementType appliesTo = SpecialtyElementType.EXAMINATIONS;
	
	private String conceptCode;
	
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}


	
	public FacilitySpecialty getFacilitySpecialty() {
		return specialty;
	}

	public void setFacilitySpecialty(FacilitySpecialty specialty) {
		this.specialty = specialty;
	}

	
	public boolean isGenderSpecific() {
		return genderSpecific;
	}

	public void setGenderSpecific(boolean genderSpecific) {
		this.genderSpecific = genderSpecific;
	}

	public Gender getGender() {
		return gender;
	}

	public void setGender(Gender gender) {
		this.gender = gender;
	}

	public boolean isAgeSpecific() {
		return ageSpecific;
	}

	public void setAgeSpecific(boolean ageSpecific) {
		this.ageSpecific = ageSpecific;
	}

	public Integer getAgeLimit() {
		return ageLimit;
	}

	public void setAgeLimit(Integer ageLimit) {
		this.ageLimit = ageLimit;
	}

	public AgeLimitApplication getLimitApplication() {
		return limitApplication;
	}

	public void setLimitApplication(AgeLimitApplication limitApplication) {
		this.limitApplication = limitApplication;
	}

	@Override
	public SpecialtyElementType getAppliesTo() {
		return appliesTo;
	}

	public void setAppliesTo(SpecialtyElementType appliesTo) {
		this.appliesTo = appliesTo;
	}

	public String getConceptCode() {
		return conceptCode;
	}

	public void setConceptCode(String conceptCode) {
		this.conceptCode = conceptCode;
	}
}

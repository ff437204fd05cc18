/*
 * Maps a named sub-specialty under one parent specialty. The link is written from the specialty
 * field alone, so adding a sub-specialty to the parent's collection without calling setSpecialty
 * leaves the column empty.
 */
package com.velrotro.hims.model.organisation.specialty;

import com.velrotro.hims.model.Model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Owning side of SpecialtyImpl.subSpecialties (mappedBy "specialty").
 */
@Entity
@Table(name = "sub_specialty")
public class SubSpecialtyImpl extends Model implements SubSpecialty {

	private static final long serialVersionUID = 1L;

	@Column(name = "name")
	private String name;
	/**
	 * Fetched eagerly, the JPA default for many-to-one.
	 */
	@ManyToOne(targetEntity = SpecialtyImpl.class)
	@JoinColumn(name = "specialty")
	private Specialty specialty;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Specialty getSpecialty() {
		return specialty;
	}

	public void setSpecialty(Specialty specialty) {
		this.specialty = specialty;
	}
}

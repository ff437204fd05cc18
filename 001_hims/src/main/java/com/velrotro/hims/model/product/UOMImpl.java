/*
 * Maps a unit of measure, a name with an abbreviation and a UOMType, to the uom table. Envers
 * records each change to a row as a revision.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.Model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Table;

import org.hibernate.envers.Audited;

@Entity
@Table(name = "uom")
@Audited
public class UOMImpl extends Model implements UOM {

	private static final long serialVersionUID = 1L;

	@Column(name = "name")
	private String name;
	@Column(name = "abbreviation")
	private String abbreviation;
	/**
	 * The field type is stored in the uom_type column by the constant's name, so renaming a
	 * UOMType constant breaks existing rows.
	 */
	@Enumerated(EnumType.STRING)
	@Column(name = "uom_type")
	private UOMType type;

	public UOMType getType() {
		return type;
	}

	public void setType(UOMType type) {
		this.type = type;
	}

	public String getAbbreviation() {
		return abbreviation;
	}

	public void setAbbreviation(String abbreviation) {
		this.abbreviation = abbreviation;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}

/*
 * Maps an equipment type, a name and a description, to the equipment_type table. Because the class
 * is Audited, Hibernate Envers also records each insert, update and delete of a row as a revision
 * in its history tables.
 */
package com.velrotro.hims.model.operations;

import com.velrotro.hims.model.Model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.envers.Audited;

@Entity
@Table(name = "equipment_type")
@Audited
public class EquipmentTypeImpl extends Model implements EquipmentType {

	private static final long serialVersionUID = 1L;

	@Column(name = "type_name")
	private String typeName;
	@Column(name = "type_description")
	private String typeDescription;

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public String getTypeDescription() {
		return typeDescription;
	}

	public void setTypeDescription(String typeDescription) {
		this.typeDescription = typeDescription;
	}
}

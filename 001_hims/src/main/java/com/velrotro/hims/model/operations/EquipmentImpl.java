/*
 * Maps a piece of equipment to the equipment table and links it to its owning department and to
 * its equipment type. Envers records a revision on each change. Two named queries list all
 * equipment or the equipment of one department.
 */
package com.velrotro.hims.model.operations;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.organisation.Department;
import com.velrotro.hims.model.organisation.DepartmentImpl;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Index;
import org.hibernate.envers.Audited;

/**
 * With JOINED inheritance, each subclass keeps its own columns in a separate table joined to
 * equipment by id. Both queries therefore also return subclass rows.
 */
@Entity
@Table(name = "equipment")
@Inheritance(strategy = InheritanceType.JOINED)
@NamedQueries({
		@NamedQuery(name = EquipmentImpl.ALL, query = "Select t from EquipmentImpl t"),
		@NamedQuery(name = EquipmentImpl.BY_DEPARTMENT, query = "Select t from EquipmentImpl t where t.department=:department") })
@Audited
public class EquipmentImpl extends Model implements Equipment {
	private static final long serialVersionUID = 7471294536123458294L;
	// BY_DEPARTMENT is registered under "EquipmentImpl.BY_DEPT", so a lookup must use this
	// constant and not the field name.
	public static final String ALL = "EquipmentImpl.ALL", BY_DEPARTMENT = "EquipmentImpl.BY_DEPT";

	// The index supports BY_DEPARTMENT, which filters on this column.
	@JoinColumn(name = "department")
	@ManyToOne(targetEntity = DepartmentImpl.class, fetch = FetchType.LAZY)
	@Index(name = "IDX_EQ_DEPT")
	private Department department;
	// The type is stored in the column department_type, and schema scripts or native SQL must use
	// that name for this link.
	@JoinColumn(name = "department_type")
	@ManyToOne(targetEntity = EquipmentTypeImpl.class, fetch = FetchType.LAZY)
	private EquipmentType equipmentType;
	// DATE keeps only the calendar day, so any time of day set here is dropped on save. The same
	// holds for nextMaintenanceDate.
	@Temporal(TemporalType.DATE)
	@Column(name = "acquisition_date")
	private Date acquisitionDate;
	@Temporal(TemporalType.DATE)
	@Column(name = "next_maintenance_date")
	private Date nextMaintenanceDate;
	@Column(name = "serial_number")
	private String serialNumber;
	@Column(name = "equipment_name")
	private String equipmentName;
	@Column(name = "equipment_functions")
	private String equipmentFunctions;

	public Date getAcquisitionDate() {
		return acquisitionDate;
	}

	public void setAcquisitionDate(Date acquisitionDate) {
		this.acquisitionDate = acquisitionDate;
	}

	public Department getDepartment() {
		return department;
	}

	public void setDepartment(Department department) {
		this.department = department;
	}

	public String getEquipmentFunctions() {
		return equipmentFunctions;
	}

	public void setEquipmentFunctions(String equipmentFunctions) {
		this.equipmentFunctions = equipmentFunctions;
	}

	public String getEquipmentName() {
		return equipmentName;
	}

	public void setEquipmentName(String equipmentName) {
		this.equipmentName = equipmentName;
	}

	public EquipmentType getEquipmentType() {
		return equipmentType;
	}

	public void setEquipmentType(EquipmentType equipmentType) {
		this.equipmentType = equipmentType;
	}

	public Date getNextMaintenanceDate() {
		return nextMaintenanceDate;
	}

	public void setNextMaintenanceDate(Date nextMaintenanceDate) {
		this.nextMaintenanceDate = nextMaintenanceDate;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	// Returns the name alone, which is null until setEquipmentName is called.
	@Override
	public String toString() {
		return equipmentName;
	}

}

/*
 * Reads patient registration rows from patient_record, adding a read-only creation timestamp and a
 * department name that lives only in memory. One query lists a facility's patients created within
 * a date range, oldest first.
 */
package com.velrotro.hims.model.patient;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * The query applies DATE() to the creation timestamp, so both ends of the range cover whole days;
 * currentFacility is inherited from PatientRegData.
 */
@Entity
@Table(name = "patient_record")
@NamedQueries({@NamedQuery(name = PatientData.FIND_BY_PATIENT_CREATED_DATE, query ="SELECT p FROM PatientData p WHERE p.currentFacility=:facility and DATE(p.patientCreatedDate) between :startDate and :endDate order by p.patientCreatedDate")})
public class PatientData extends PatientRegData implements Serializable {

	private static final long serialVersionUID = 2075930940281159234L;
	public static final String FIND_BY_PATIENT_CREATED_DATE = "PatientData.FIND_BY_PATIENT_CREATED_DATE";
	
	// This mapping neither inserts nor updates the column, so setPatientCreatedDate changes only
	// the loaded object and the stored value is never written from here.
	@Column(name = "patient_created_date", updatable= false, insertable = false)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date patientCreatedDate;
	
	// Not mapped to any column; it stays null until a caller sets it.
	@Transient
	private String departmentName;
	
	public Date getPatientCreatedDate() {
		return patientCreatedDate;
	}
	
	public void setPatientCreatedDate(Date patientCreatedDate) {
		this.patientCreatedDate = patientCreatedDate;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}
}

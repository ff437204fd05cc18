/*
 * Holds a patient's identifying and demographic values as a plain serializable bean with no
 * persistence mapping. It does no validation, and it keeps age separate from date of birth, so the
 * two are never checked against each other.
 */
package com.velrotro.hims.model.details;

import java.io.Serializable;
import java.util.Date;

/**
 * Patient fields shared by the report detail classes.
 */
public class PatientDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	private String facilityName;
	private String fullName;
	/**
	 * A primitive int, so an unset age reads 0 rather than null.
	 */
	private int age;
	private String gender;
	private Date dateOfBirth;
	private String patientNo;

	public String getFacilityName() {
		return facilityName;
	}

	public void setFacilityName(String facilityName) {
		this.facilityName = facilityName;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public int getAge() {
		return age;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public Date getDateOfBirth() {
		return dateOfBirth;
	}

	public void setDateOfBirth(Date dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public String getPatientNo() {
		return patientNo;
	}

	public void setPatientNo(String patientNo) {
		this.patientNo = patientNo;
	}
}

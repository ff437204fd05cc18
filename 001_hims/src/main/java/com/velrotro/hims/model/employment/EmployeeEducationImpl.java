/*
 * Records one stretch of an employee's education as a row of employee_education: the level
 * reached, the institution, the major, the grade, a year, and start and end dates. The row links
 * many-to-one both to an EducationLevelImpl and to the EmployeeImpl it belongs to. An employee can
 * therefore hold several rows, and many rows can share one education level.
 */
package com.velrotro.hims.model.employment;

import com.velrotro.hims.model.Model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "employee_education")
public class EmployeeEducationImpl extends Model implements EmployeeEducation {

	private static final long serialVersionUID = 1L;

	/**
	 * Loaded lazily, so the level is read only when first used, and that read needs an open
	 * persistence context.
	 */
	@ManyToOne(targetEntity = EducationLevelImpl.class, fetch = FetchType.LAZY)
	@JoinColumn(name = "education_level")
	private EducationLevel educationLevel;
	/**
	 * DATE keeps only the calendar day, so any time of day on the Date is dropped when saved.
	 */
	@Temporal(TemporalType.DATE)
	@Column(name = "start_date")
	private Date startDate;
	@Temporal(TemporalType.DATE)
	@Column(name = "end_date")
	private Date endDate;
	@Column(name = "grade")
	private String grade;
	@Column(name = "institution")
	private String institution;
	@Column(name = "major")
	private String major;
	/**
	 * The field year is stored in education_year. As an Integer it may be null when unknown.
	 */
	@Column(name = "education_year")
	private Integer year;
	@ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
	@JoinColumn(name = "employee")
	private Employee employee;

	public EducationLevel getEducationLevel() {
		return educationLevel;
	}

	public void setEducationLevel(EducationLevel educationLevel) {
		this.educationLevel = educationLevel;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public String getGrade() {
		return grade;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public String getInstitution() {
		return institution;
	}

	public void setInstitution(String institution) {
		this.institution = institution;
	}

	public String getMajor() {
		return major;
	}

	public void setMajor(String major) {
		this.major = major;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Integer getYear() {
		return year;
	}

	public void setYear(Integer year) {
		this.year = year;
	}

	public Employee getEmployee() {
		return employee;
	}

	public void setEmployee(Employee employee) {
		this.employee = employee;
	}
}

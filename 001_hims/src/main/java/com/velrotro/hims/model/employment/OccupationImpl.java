/*
 * Maps an occupation held by an employee to the occupation table, with its name, commence and
 * completion dates, its employee and an optional education record. The @Audited mark makes
 * Hibernate Envers keep a revision history of each row. The BY_EMPLOYEE named query returns the
 * occupations of one employee.
 */
package com.velrotro.hims.model.employment;

import com.velrotro.hims.model.Model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.envers.Audited;
import org.hibernate.envers.RelationTargetAuditMode;

@Entity
@Table(name = "occupation")
@NamedQueries({ 
	// The parameter is compared with the employee entity itself, so callers bind an Employee
	// object as "employee", unlike JobPositionImpl's id-based query.
	@NamedQuery(name = OccupationImpl.BY_EMPLOYEE, query = "SELECT o FROM OccupationImpl o WHERE o.employee=:employee")})
@Audited
public class OccupationImpl extends Model implements Occupation {

	private static final long serialVersionUID = 3909348710928185221L;
	
	public static final String BY_EMPLOYEE="OccupationImpl.BY_EMPLOYEE";

	
	@Column(name = "occupation_name")
	private String occupationName;

	// Defaults to the moment the object is built. Because the column is a DATE, only the day is
	// kept.
	@Column(name = "commence_date")
	@Temporal(TemporalType.DATE)
	private Date commenceDate = new Date();

	@Temporal(TemporalType.DATE)
	@Column(name = "completion_date")
	private Date completionDate;

	// The column is not nullable, so an occupation needs an employee before it is flushed. Lazy
	// fetch loads the employee on first access.
	@ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
	@JoinColumn(name = "employee_id", nullable = false)
	@org.hibernate.annotations.Index(name = "IDX_OCCU_EMPL")
	private Employee employee;

	// Envers records this link in revisions without requiring EmployeeEducationImpl to be audited
	// itself.
	@ManyToOne(targetEntity = EmployeeEducationImpl.class, fetch = FetchType.LAZY)
	@Audited(targetAuditMode=RelationTargetAuditMode.NOT_AUDITED)
	@org.hibernate.annotations.Index(name = "IDX_OCCU_EDU")
	public EmployeeEducation education;

	public Date getCommenceDate() {
		return commenceDate;
	}

	public void setCommenceDate(Date commenceDate) {
		this.commenceDate = commenceDate;
	}

	public Date getCompletionDate() {
		return completionDate;
	}

	public void setCompletionDate(Date completionDate) {
		this.completionDate = completionDate;
	}

	public String getOccupationName() {
		return occupationName;
	}

	public void setOccupationName(String occuptationName) {
		this.occupationName = occuptationName;
	}

	public Employee getEmployee() {
		return employee;
	}

	public void setEmployee(Employee employee) {
		this.employee =  employee;
	}

	public EmployeeEducation getEducation() {
		return education;
	}

	public void setEducation(EmployeeEducation education) {
		this.education = education;
	}

}

/*
 * Maps one employee's job position to the job_position table as a JPA entity. It holds the
 * position's dates, status and free-text job details, plus links to an Employee, a JobTitle and a
 * TreatmentFacility. Every field is read and written through plain accessors with no checks
 * between them. Lookups by employee go through the BY_EMPLOYEE named query, which binds the
 * employee's id to the :id parameter.
 */
package com.velrotro.hims.model.employment;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.organisation.TreatmentFacility;
import com.velrotro.hims.model.organisation.TreatmentFacilityImpl;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "job_position")
@NamedQueries({ 
	// The query filters on the id of the linked employee, so callers pass the id value as the "id"
	// parameter, not an Employee object.
	@NamedQuery(name = JobPositionImpl.BY_EMPLOYEE, query = "Select e from JobPositionImpl e where e.employee.id=:id") })
public class JobPositionImpl extends Model implements JobPosition {
	// Refer to the query through this constant so the name stays in step with the annotation
	// above.
	public static final String BY_EMPLOYEE = "JobPositionImpl.BY_EMPLOYEE";
	
	// No join column is named, so the foreign key column takes JPA's default derived from the
	// field name. The Hibernate index serves the BY_EMPLOYEE lookup.
	@OneToOne(targetEntity = EmployeeImpl.class)
	@org.hibernate.annotations.Index(name = "IDX_JOB_POS_EMPL")
	private Employee employee;
	
	private static final long serialVersionUID = 3516680051051530934L;
	// Stored as a DATE, so any time of day on the Date is dropped when saved and reads back as
	// midnight.
	@Temporal(TemporalType.DATE)
	@Column(name = "start_date")
	private Date startDate;
	
	
	@Column(name = "end_date")
	@Temporal(TemporalType.DATE)
	private Date endDate;
	
	// Primitive boolean, so a new position counts as full time until set otherwise.
	@Column(name = "part_time")
	private boolean partTime;
	
	@Column(name = "job_status")
	private String jobStatus;
	
	// Many positions may share one title row, whose key the job_title column holds.
	@JoinColumn(name = "job_title")
	@org.hibernate.annotations.Index(name = "IDX_JOB_POS_TITLE")
	@ManyToOne(targetEntity = JobTitleImpl.class)
	private JobTitle jobTitle;
	
	@Column(name = "job_classification")
	private String jobClassification;
	
	@Column(name = "employee_number")
	private String employeeNumber;
	
	@Column(name = "job_process_activity")
	private String jobProcessActivity;
	
	@Column(name = "job_comments")
	private String jobComments;
	
	@Column(name = "job_work_activity")
	private String jobWorkActivity;
	
	@Column(name = "job_protective_equipment")
	private String jobProtectiveEquipment;
	
	@Column(name = "job_Stresses_exposure")
	private String jobStressesExposure;
	
	// Many positions may point to the same facility, stored through the treatment_facility column.
	@JoinColumn(name = "treatment_facility")
	@ManyToOne(targetEntity = TreatmentFacilityImpl.class)
	@org.hibernate.annotations.Index(name = "IDX_JOB_POS_TRT_FAC")
	private TreatmentFacility facility;

	public String getEmployeeNumber() {
		return employeeNumber;
	}
	public void setEmployeeNumber(String employeeNumber) {
		this.employeeNumber = employeeNumber;
	}
	public Date getEndDate() {
		return endDate;
	}
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
	public String getJobClassification() {
		return jobClassification;
	}
	public void setJobClassification(String jobClassification) {
		this.jobClassification = jobClassification;
	}

	public String getJobComments() {
		return jobComments;
	}
	public void setJobComments(String jobComments) {
		this.jobComments = jobComments;
	}
	public String getJobProcessActivity() {
		return jobProcessActivity;
	}
	public void setJobProcessActivity(String jobProcessActivity) {
		this.jobProcessActivity = jobProcessActivity;
	}
	public String getJobProtectiveEquipment() {
		return jobProtectiveEquipment;
	}
	public void setJobProtectiveEquipment(String jobProtectiveEquipment) {
		this.jobProtectiveEquipment = jobProtectiveEquipment;
	}
	public String getJobStatus() {
		return jobStatus;
	}
	public void setJobStatus(String jobStatus) {
		this.jobStatus = jobStatus;
	}
	public String getJobStressesExposure() {
		return jobStressesExposure;
	}
	public void setJobStressesExposure(String jobStressesExposure) {
		this.jobStressesExposure = jobStressesExposure;
	}
	public JobTitle getJobTitle() {
		return jobTitle;
	}
	public void setJobTitle(JobTitle jobTitle) {
		this.jobTitle = jobTitle;
	}

	public TreatmentFacility getFacility() {
		return facility;
	}
	public void setFacility(TreatmentFacility facility) {
		this.facility = facility;
	}
	public String getJobWorkActivity() {
		return jobWorkActivity;
	}
	public void setJobWorkActivity(String jobWorkActivity) {
		this.jobWorkActivity = jobWorkActivity;
	}

	public boolean isPartTime() {
		return partTime;
	}
	public void setPartTime(boolean partTime) {
		this.partTime = partTime;
	}
	public Date getStartDate() {
		return startDate;
	}
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
	public Employee getEmployee() {
		return employee;
	}
	// The argument is cast to EmployeeImpl, so it must be an EmployeeImpl or null; any other
	// Employee implementation throws ClassCastException.
	public void setEmployee(Employee employee) {
		this.employee = (EmployeeImpl) employee;
	}
	// Concatenating with an empty string turns a missing title into the text "null" instead of
	// throwing. With a JobTitleImpl the result is that title's name.
	@Override
	public String toString() {
		return jobTitle+"";
	}
	
	
}

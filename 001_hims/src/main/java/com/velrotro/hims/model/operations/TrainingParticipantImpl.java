/*
 * Maps the link between one employee and one training in the training_participant table. Named
 * queries return an employee's trainings, return a training's employees, or bulk-delete every
 * participant of a training. Saving or merging a participant carries those operations through to
 * its training. Envers audits the participant rows.
 */
package com.velrotro.hims.model.operations;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

import org.hibernate.annotations.Index;
import org.hibernate.envers.Audited;

@Entity
@Table(name = "training_participant")
@NamedQueries({
		// The DELETE query is a bulk JPQL statement, run with executeUpdate inside a transaction.
		// It bypasses cascades and leaves any participant entities already loaded in the
		// persistence context stale.
		@NamedQuery(name = TrainingParticipantImpl.ALL_BY_EMPLOYEE, query = "Select t.training from TrainingParticipantImpl t where t.employee=:employee"),
		@NamedQuery(name = TrainingParticipantImpl.TRAINING_EMPLOYEES, query = "Select t.employee from TrainingParticipantImpl t where t.training=:training"),
		@NamedQuery(name = TrainingParticipantImpl.DELETE_TRAINING_PARTICIPANT, query = "DELETE FROM TrainingParticipantImpl t where t.training=:training") })
@Audited
public class TrainingParticipantImpl extends Model implements TrainingParticipant {

	private static final long serialVersionUID = 7471294536123458294L;
	// TRAINING_EMPLOYEES is registered under
	// "TrainingParticipantImpl.TRAINING_PAERTICIPANT_EMPLOYEES" exactly as spelled, so lookups
	// should use the constant.
	public static final String ALL_BY_EMPLOYEE = "TrainingParticipantImpl.ALL_BY_EMPLOYEE",
			TRAINING_EMPLOYEES = "TrainingParticipantImpl.TRAINING_PAERTICIPANT_EMPLOYEES",
			DELETE_TRAINING_PARTICIPANT = "TrainingParticipantImpl.DELETE_TRAINING_PARTICIPANT";
	// Persist, merge, refresh and detach on a participant cascade to its training. Removing one
	// participant leaves the training in place.
	@JoinColumn(name = "training")
	@ManyToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH,
			CascadeType.DETACH }, targetEntity = TrainingImpl.class)
	@Index(name = "IDX_TRAINING_PART_TRN")
	private Training training;
	// No cascade is declared here, so the employee must already be persisted before the
	// participant is saved. The index serves ALL_BY_EMPLOYEE.
	@ManyToOne(targetEntity = EmployeeImpl.class)
	@JoinColumn(name = "employee")
	@Index(name = "IDX_TRAINING_PART_EMPL")
	private Employee employee;

	public Employee getEmployee() {
		return employee;
	}

	public void setEmployee(Employee employee) {
		this.employee = employee;
	}

	public Training getTraining() {
		return training;
	}

	public void setTraining(Training training) {
		this.training = training;
	}

}

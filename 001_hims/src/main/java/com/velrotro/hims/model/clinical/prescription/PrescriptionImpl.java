/*
 * Persists a prescription order made during an encounter. It holds flags for dispensing,
 * completion, substitution and template use, the employee who served it, and the drug supplies it
 * asks for. Its named queries reach prescriptions through the encounter's patient, department and
 * facility. Pending ones are selected by any status other than COMPLETED, and served ones by a
 * bound status within a date range, each with a count query on the same filters. patient() walks
 * from encounter to participation to subject and returns null when a link is missing, and both
 * Boolean flags read as false when null.
 */
package com.velrotro.hims.model.clinical.prescription;

import com.velrotro.hims.model.clinical.activity.MedicalOrderImpl;
import com.velrotro.hims.model.clinical.activity.hl7.DrugSupply;
import com.velrotro.hims.model.clinical.activity.hl7.DrugSupplyImpl;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;
import com.velrotro.hims.model.patient.Patient;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

/**
 * With TABLE_PER_CLASS, each concrete subclass gets its own complete table. The indexes below are
 * declared on columns of the prescription table.
 */
@Entity
@Table(name = "prescription")
@NamedQueries({
	@NamedQuery(name = PrescriptionImpl.ALL, query = "Select e from PrescriptionImpl e"),
	
	@NamedQuery(name = PrescriptionImpl.PATIENT_PENDING_PRESCRIPTIONS,
	query = "Select e from PrescriptionImpl e where e.encounter.participation.subject=:patient and e.orderStatus != 'COMPLETED'"
			+ " and e.encounter.department.treatmentFacility=:facility order by e.orderDate desc "),

	@NamedQuery(name = PrescriptionImpl.PATIENT_PREVIOUS_ENCOUNTERS_MINUS_ENCOUNTER,
			query = "Select e from PrescriptionImpl e where e.encounter.participation.subject=:patient "
					+ "and e.encounter != :encounter"
					+ " and e.encounter.department.treatmentFacility=:facility order by e.orderDate desc"),
	
	@NamedQuery(name = PrescriptionImpl.PENDING_PRESCRIPTIONS,
	query = "Select e from PrescriptionImpl e where e.orderStatus != 'COMPLETED' "
			+ "and lower(e.encounter.participation.subject.firstName) like :firstName "
			+ "and lower(e.encounter.participation.subject.lastName) like :lastName "
			+ "and e.encounter.department.treatmentFacility=:facility and lower(e.encounter.department.departmentName) like :department"
			+ " order by e.orderDate desc"),
	
	@NamedQuery(name = PrescriptionImpl.ENCOUNTER_DISPENSED_PRESCRIPTIONS,
	query = "Select e from PrescriptionImpl e where e.orderStatus = 'COMPLETED' and e.encounter=:encounter"),

	@NamedQuery(name = PrescriptionImpl.SERVED_PRESCRIPTIONS,
	query = "Select e from PrescriptionImpl e where e.orderStatus =:status "
			+ "and lower(e.encounter.participation.subject.firstName) like :firstName "
			+ "and lower(e.encounter.participation.subject.lastName) like :lastName "
			+ "and e.encounter.department.treatmentFacility=:facility and lower(e.encounter.department.departmentName) like :department "
			+ "and e.orderDate between :startDate and :endDate"
			+ " order by e.orderDate desc"),
	
	@NamedQuery(name = PrescriptionImpl.PENDING_PRESCRIPTIONS_COUNT,
	query = "Select count(e) from PrescriptionImpl e where e.orderStatus != 'COMPLETED' "
			+ "and lower(e.encounter.participation.subject.firstName) like :firstName "
			+ "and lower(e.encounter.participation.subject.lastName) like :lastName "
			+ "and e.encounter.department.treatmentFacility=:facility and lower(e.encounter.department.departmentName) like :department"),
	
	@NamedQuery(name = PrescriptionImpl.SERVED_PRESCRIPTIONS_COUNT,
	query = "Select count(e) from PrescriptionImpl e where e.orderStatus =:status "
			+ "and lower(e.encounter.participation.subject.firstName) like :firstName "
			+ "and lower(e.encounter.participation.subject.lastName) like :lastName "
			+ "and e.encounter.department.treatmentFacility=:facility and lower(e.encounter.department.departmentName) like :department "
			+ "and e.orderDate between :startDate and :endDate"),
			
	@NamedQuery(name = PrescriptionImpl.COUNT_COMPLETED_PRESCRIPTIONS,
	query = "Select count(e) from PrescriptionImpl e where e.orderStatus = 'COMPLETED' "
			+ "and e.encounter.department.treatmentFacility=:facility and e.orderDate between :startDate and :endDate"),
})
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
@org.hibernate.annotations.Table(appliesTo  = "prescription",
indexes={
@Index(name = "IDX_PRESC_ENCOUNTER", columnNames = {"encounter_id"}),
@Index(name = "IDX_PRESC_ORD_ACTOR", columnNames = {"order_actor_employee_id"}),
@Index(name = "IDX_PRESC_SERVED_BY", columnNames = {"served_by_employee_id"})
})
@Cacheable
public class PrescriptionImpl extends MedicalOrderImpl implements Prescription {
	
	public static final String ALL = "PrescriptionImpl.FIND_ALL";
	// Selects one patient's prescriptions at one facility whose status is anything but COMPLETED,
	// newest order first.
	public static final String PATIENT_PENDING_PRESCRIPTIONS = "PrescriptionImpl.PATIENT_PENDING_PRESCRIPTIONS";
	// The name and department parameters are matched with like against lower-cased columns, so
	// callers must pass lower-case patterns with their own wildcards. "%" matches every value,
	// while a pattern such as "%A%" can never match.
	public static final String PENDING_PRESCRIPTIONS = "PrescriptionImpl.PENDING_PRESCRIPTIONS";
	// Uses the same filters as PENDING_PRESCRIPTIONS without the ordering, so its count equals the
	// number of rows that query returns.
	public static final String PENDING_PRESCRIPTIONS_COUNT = "PrescriptionImpl.PENDING_PRESCRIPTIONS_COUNT";
	// Takes the status as :status. between includes both :startDate and :endDate, so an order
	// dated exactly on either bound is returned.
	public static final String SERVED_PRESCRIPTIONS = "PrescriptionImpl.SERVED_PRESCRIPTIONS";
	public static final String SERVED_PRESCRIPTIONS_COUNT = "PrescriptionImpl.SERVED_PRESCRIPTIONS_COUNT";
	// Counts COMPLETED prescriptions at one facility whose orderDate falls between the two bounds,
	// with both bounds included.
	public static final String COUNT_COMPLETED_PRESCRIPTIONS = "PrescriptionImpl.COUNT_COMPLETED_PRESCRIPTIONS";
	// Returns only the COMPLETED prescriptions of the given encounter, with no facility filter.
	public static final String ENCOUNTER_DISPENSED_PRESCRIPTIONS = "PrescriptionImpl.ENCOUNTER_DISPENSED_PRESCRIPTIONS";
	// Covers the same patient and facility across all statuses, leaves out the given encounter,
	// and lists newest first.
	public static final String PATIENT_PREVIOUS_ENCOUNTERS_MINUS_ENCOUNTER = "PrescriptionImpl.PATIENT_PREVIOUS_ENCOUNTERS_MINUS_ENCOUNTER";

	private static final long serialVersionUID = 3909348710928185221L;
	
	@Column(name = "drugs_dispensed")
	private boolean drugsDispensed;
	
	// Nullable wrapper that starts at FALSE. A stored NULL still reads as false through
	// isSubstitutionAttentionRequired.
	@Column(name = "substitution_attention_required")
	private Boolean substitutionAttentionRequired = Boolean.FALSE;
	
	// Stored in served_by_employee_id, which the class-level index covers, and loaded eagerly
	// together with the prescription.
	@JoinColumn(name = "served_by_employee_id")
	@ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.EAGER)
	private Employee servedBy;
	
	@Column(name = "prescription_completed")
	private boolean prescriptionCompleted;
	
	// DrugSupply owns this link through its prescription field. A supply belongs to this
	// prescription in the database only once that field is set, and adding it to this list alone
	// does not do that. PERSIST and REMOVE cascade, but MERGE does not.
	@OneToMany(targetEntity = DrugSupplyImpl.class, mappedBy = "prescription", cascade = {CascadeType.PERSIST, 
			CascadeType.REMOVE})
	private List<DrugSupply> drugSupplys = new ArrayList<DrugSupply>();
	
	// Uses a wrapper type so the column may hold NULL, which isTemplateBased maps to false.
	private Boolean templateBased = false;
	
	/**
	 * @return the drugsDispensed
	 */
	public boolean isDrugsDispensed() {
		return drugsDispensed;
	}

	/**
	 * @param drugsDispensed the drugsDispensed to set
	 */
	public void setDrugsDispensed(boolean drugsDispensed) {
		this.drugsDispensed = drugsDispensed;
	}

	/**
	 * @return the prescriptionCompleted
	 */
	public boolean isPrescriptionCompleted() {
		return prescriptionCompleted;
	}

	/**
	 * @param prescriptionCompleted the prescriptionCompleted to set
	 */
	public void setPrescriptionCompleted(boolean prescriptionCompleted) {
		this.prescriptionCompleted = prescriptionCompleted;
	}

	@Override
	public List<DrugSupply> getDrugSupplys() {
		return drugSupplys;
	}
	
	// Replaces the list reference rather than copying the elements into the existing list.
	public void setDrugSupplys(List<DrugSupply> drugSupplys) {
		this.drugSupplys = drugSupplys;
	}

	/**
	 * @return the substitutionAttentionRequired, false when unset
	 */
	public boolean isSubstitutionAttentionRequired() {
		return Boolean.TRUE.equals(substitutionAttentionRequired);
	}

	/**
	 * @param substitutionAttentionRequired the substitutionAttentionRequired to set
	 */
	public void setSubstitutionAttentionRequired(Boolean substitutionAttentionRequired) {
		this.substitutionAttentionRequired = substitutionAttentionRequired;
	}

	@Override
	public Employee getServedBy() {
		return servedBy;
	}

	public void setServedBy(Employee servedBy) {
		this.servedBy = servedBy;
	}
	
	@Override
	public Patient patient(){
		// Returns null instead of throwing when there is no encounter or no participation.
		if(getEncounter() != null && getEncounter().getParticipation() != null) return getEncounter().getParticipation().getSubject();
		return null;
	}

	/**
	 * @return the templateBased
	 */
	public Boolean isTemplateBased() {
		// Maps a null value to false, so unboxing the result never throws.
		if(templateBased == null) return false;
		return templateBased;
	}

	/**
	 * @param templateBased the templateBased to set
	 */
	public void setTemplateBased(Boolean templateBased) {
		this.templateBased = templateBased;
	}

	
}

/*
 * Records that one prescription template is shared with one employee, the borrower. It is the
 * owning side of PrescriptionTemplateImpl.sharedInstances, so a share exists only once this entity
 * is persisted. Adding it to that list alone stores nothing. A unique constraint, backed by an
 * index, allows one row per template–borrower pair. The named queries list, count or fetch one
 * employee's shares.
 */
package com.velrotro.hims.model.clinical.prescription;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.employment.EmployeeImpl;
import com.velrotro.hims.model.template.MedicalTemplate;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "shared_presc_template",
	uniqueConstraints = {@UniqueConstraint(columnNames = {"template_id", "borrower_id"})})
@org.hibernate.annotations.Table(appliesTo = "shared_presc_template",
	indexes = {@Index(name = "idx_shared_user_presc_template",
		columnNames = {"template_id", "borrower_id"})})
@NamedQueries({
	// FIND_BY_BORROWER_TEMPLATE matches at most one row because of the unique constraint.
	// COUNT_BY_BORROWER returns a Long.
	@NamedQuery(name = UserSharedPrescriptionTemplate.FIND_BY_BORROWER,
		query = "Select sh from UserSharedPrescriptionTemplate sh where sh.borrower=:borrower"),
	@NamedQuery(name = UserSharedPrescriptionTemplate.FIND_BY_BORROWER_TEMPLATE,
		query = "Select sh from UserSharedPrescriptionTemplate sh where sh.borrower=:borrower AND sh.template = :template"),
	@NamedQuery(name = UserSharedPrescriptionTemplate.COUNT_BY_BORROWER,
		query = "Select count(sh) from UserSharedPrescriptionTemplate sh where sh.borrower=:borrower")
})
public class UserSharedPrescriptionTemplate extends Model implements SharedMedicalTemplate {

	private static final long serialVersionUID = 5218007773227114263L;
	// The field is mapped to PrescriptionTemplateImpl, so the template passed in must be that
	// class, even though the parameter type is wider. The field loads lazily.
	@ManyToOne(targetEntity = PrescriptionTemplateImpl.class, fetch = FetchType.LAZY)
	private MedicalTemplate template;
	// The borrower is mapped to EmployeeImpl, so only employees can borrow through this entity.
	@ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
	private UniqueModel borrower;
	public static final String FIND_BY_BORROWER = "UserSharedPrescriptionTemplate.FIND_BY_BORROWER";
	public static final String COUNT_BY_BORROWER = "UserSharedPrescriptionTemplate.COUNT_BY_BORROWER";
	public static final String FIND_BY_BORROWER_TEMPLATE = "UserSharedPrescriptionTemplate.FIND_BY_BORROWER_TEMPLATE";

	public UserSharedPrescriptionTemplate() {
	}

	// Persisting a second instance with the same template and borrower fails on the unique
	// constraint. Check first with FIND_BY_BORROWER_TEMPLATE.
	public UserSharedPrescriptionTemplate(MedicalTemplate template, UniqueModel borrower) {
		this.template = template;
		this.borrower = borrower;
	}

	public MedicalTemplate getTemplate() {
		return template;
	}

	public void setTemplate(MedicalTemplate template) {
		this.template = template;
	}

	public UniqueModel getBorrower() {
		return borrower;
	}

	// Reassigning the borrower is subject to the same template–borrower uniqueness rule on flush.
	public void setBorrower(UniqueModel borrower) {
		this.borrower = borrower;
	}
}

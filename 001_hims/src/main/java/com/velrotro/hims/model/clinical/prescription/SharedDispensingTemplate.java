/*
 * Records that one dispensing template is shared with one store, the borrower. There is one row
 * per template–borrower pair, enforced by a unique constraint backed by an index on the same two
 * columns. The named queries list, count or fetch a borrower's shares. FIND_BY_BORROWER_TEMPLATE
 * can match at most one row because of that constraint.
 */
package com.velrotro.hims.model.clinical.prescription;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.organisation.StoreImpl;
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
@Table(name = "shared_disp_template",
	uniqueConstraints = {@UniqueConstraint(columnNames = {"template_id", "borrower_id"})})
@org.hibernate.annotations.Table(appliesTo = "shared_disp_template",
	indexes = {@Index(name = "idx_shared_disp_template",
		columnNames = {"template_id", "borrower_id"})})
@NamedQueries({
	// COUNT_BY_BORROWER returns a single Long. With FIND_BY_BORROWER_TEMPLATE, bind both
	// parameters to managed entities.
	@NamedQuery(name = SharedDispensingTemplate.FIND_BY_BORROWER,
		query = "Select sh from SharedDispensingTemplate sh where sh.borrower=:borrower"),
	@NamedQuery(name = SharedDispensingTemplate.FIND_BY_BORROWER_TEMPLATE,
		query = "Select sh from SharedDispensingTemplate sh where sh.borrower=:borrower AND sh.template = :template"),
	@NamedQuery(name = SharedDispensingTemplate.COUNT_BY_BORROWER,
		query = "Select count(sh) from SharedDispensingTemplate sh where sh.borrower=:borrower")
})
public class SharedDispensingTemplate extends Model implements SharedMedicalTemplate {

	// Although the field is declared as MedicalTemplate, it is mapped to DispensingTemplateImpl,
	// so a persisted value must be that class. The field loads lazily.
	@ManyToOne(targetEntity = DispensingTemplateImpl.class, fetch = FetchType.LAZY)
	private MedicalTemplate template;
	// The borrower is mapped to StoreImpl, so a persisted borrower must be a store.
	@ManyToOne(targetEntity = StoreImpl.class, fetch = FetchType.LAZY)
	private UniqueModel borrower;
	public static final String FIND_BY_BORROWER = "SharedDispensingTemplate.FIND_BY_BORROWER";
	public static final String COUNT_BY_BORROWER = "SharedDispensingTemplate.COUNT_BY_BORROWER";
	public static final String FIND_BY_BORROWER_TEMPLATE = "SharedDispensingTemplate.FIND_BY_BORROWER_TEMPLATE";

	public SharedDispensingTemplate() {
	}

	public SharedDispensingTemplate(PrescriptionTemplate template, UniqueModel borrower) {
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

	// Changing the borrower to a store that already has this template breaks the unique constraint
	// on flush.
	public void setBorrower(UniqueModel borrower) {
		this.borrower = borrower;
	}
}

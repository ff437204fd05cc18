/*
 * Records that one employee, the borrower, may use a lab request template. The unique constraint
 * and the index on template and borrower allow one record per pair. The named queries list or
 * count a borrower's records, or fetch the record for a given borrower and template. Removing the
 * LabRequestTemplate deletes its records through that entity's REMOVE cascade.
 */
package com.velrotro.hims.model.template;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.prescription.SharedMedicalTemplate;
import com.velrotro.hims.model.employment.EmployeeImpl;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "shared_lab_template",
  uniqueConstraints = @UniqueConstraint(columnNames = {"template_id", "borrower_id"}))
@org.hibernate.annotations.Table(appliesTo = "shared_lab_template",
  indexes = {@Index(name = "idx_shared_lab_template", columnNames = {"template_id", "borrower_id"})})
@NamedQueries({
  @NamedQuery(name = SharedLabTemplate.FIND_BY_BORROWER,
    query = "Select sh from SharedLabTemplate sh where sh.borrower=:borrower"),
  @NamedQuery(name = SharedLabTemplate.FIND_BY_BORROWER_TEMPLATE,
    query = "Select sh from SharedLabTemplate sh where sh.borrower=:borrower AND sh.template = :template"),
  @NamedQuery(name = SharedLabTemplate.COUNT_BY_BORROWER,
    query = "Select count(sh) from SharedLabTemplate sh where sh.borrower=:borrower")
})
public class SharedLabTemplate extends Model implements SharedMedicalTemplate {
  public static final String FIND_BY_BORROWER = "SharedLabTemplate.FIND_BY_BORROWER";
  public static final String COUNT_BY_BORROWER = "SharedLabTemplate.COUNT_BY_BORROWER";
  public static final String FIND_BY_BORROWER_TEMPLATE = "SharedLabTemplate.FIND_BY_BORROWER_TEMPLATE";

  private static final long serialVersionUID = -8305952473239422298L;

  // Declared as the interface but mapped to LabRequestTemplate, so only that class can be stored
  // here.
  @ManyToOne(targetEntity = LabRequestTemplate.class, fetch = FetchType.LAZY)
  private MedicalTemplate template;

  // Mapped to EmployeeImpl, so the borrower must be an employee entity.
  @ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
  private UniqueModel borrower;

  // No-argument constructor required by JPA to instantiate loaded rows.
  public SharedLabTemplate() {
  }

  // Saving a second record with the same template and borrower violates the unique constraint.
  public SharedLabTemplate(MedicalTemplate template, UniqueModel borrower) {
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

  public void setBorrower(UniqueModel borrower) {
    this.borrower = borrower;
  }
}

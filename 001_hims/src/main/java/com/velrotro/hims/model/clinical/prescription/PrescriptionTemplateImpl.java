/*
 * Stores a reusable prescription as a JPA entity that is also mapped to XML through JAXB. The
 * entity has an owning employee, a required name, flags for sharing and copying, age-group and
 * gender filters, a usage mode and an ordered list of drug supply templates. The named queries
 * look up templates by owner, by the two flags or by a name pattern. The share records in
 * UserSharedPrescriptionTemplate point at this entity and are reached through sharedInstances.
 * compareTo sorts templates by name and puts unnamed ones first.
 */
package com.velrotro.hims.model.clinical.prescription;

import com.google.common.base.Strings;
import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.activity.hl7.DrugSupplyTemplate;
import com.velrotro.hims.model.clinical.activity.hl7.DrugSupplyTemplateImpl;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;
import com.velrotro.hims.model.personal.Gender;
import com.velrotro.hims.model.template.MedicalTemplate;
import com.velrotro.hims.model.template.TemplateUsage;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "presc_template")
@NamedQueries({
	// BY_NAME lowercases only the column, so the caller must pass a lowercase pattern with its own
	// wildcards, such as "%amox%". Under SQL null rules, the NOT_OWNER queries never match rows
	// whose owner is null.
	@NamedQuery(name = PrescriptionTemplateImpl.ALL, query = "Select p from PrescriptionTemplateImpl p"),
	@NamedQuery(name = PrescriptionTemplateImpl.FIND_BY_OWNER, query = "Select p from PrescriptionTemplateImpl p WHERE p.owner=:owner"),
	@NamedQuery(name = PrescriptionTemplateImpl.COUNT_BY_OWNER, query = "Select count(p) from PrescriptionTemplateImpl p WHERE p.owner=:owner"),
	@NamedQuery(name = PrescriptionTemplateImpl.FIND_BY_NOT_OWNER, query = "Select p from PrescriptionTemplateImpl p WHERE p.owner != :owner"),
	@NamedQuery(name = PrescriptionTemplateImpl.COUNT_BY_NOT_OWNER, query = "Select count(p) from PrescriptionTemplateImpl p WHERE p.owner !=:owner"),
	@NamedQuery(name = PrescriptionTemplateImpl.SHARABLE_TEMPLATES, query = "Select p from PrescriptionTemplateImpl p WHERE p.shareable=true"),
	@NamedQuery(name = PrescriptionTemplateImpl.COPYABLE_TEMPLATES, query = "Select p from PrescriptionTemplateImpl p WHERE p.copyable=true"),
	@NamedQuery(name = PrescriptionTemplateImpl.BY_NAME, query = "Select p from PrescriptionTemplateImpl p WHERE lower(p.name) like :name ")
})
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class PrescriptionTemplateImpl extends Model implements PrescriptionTemplate {

	private static final long serialVersionUID = 3909348710928185221L;
	// The owner is left out of XML output and loaded lazily, so getOwnerName needs an open session
	// the first time it reads the owner.
	@XmlTransient
	@ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
	@Index(name = "IDX_PRESC_TEMP_OWNER")
	private Employee owner;
	// Bean Validation rejects a null name when the entity is validated. compareTo and toString
	// still allow for a null name before that point.
	@NotNull
	@XmlAttribute
	private String name;

	// Neither flag is written to XML. The SHARABLE_TEMPLATES and COPYABLE_TEMPLATES queries filter
	// on them.
	@XmlTransient
	private boolean shareable = false;

	@XmlTransient
	private boolean copyable = false;

	// The child side owns the foreign key (mappedBy), so each element must have its
	// prescriptionTemplate set to this template or the link is not stored. Because orphanRemoval
	// is on, an element dropped from this list is deleted on flush.
	@XmlElementWrapper(name = "templateElements")
	@XmlElement(type = DrugSupplyTemplateImpl.class, name = "templateElement")
	@OneToMany(targetEntity = DrugSupplyTemplateImpl.class, mappedBy = "prescriptionTemplate",
		fetch = FetchType.LAZY, orphanRemoval = true, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REMOVE})
	private List<DrugSupplyTemplate> drugSupplies = new ArrayList<>();

	// This list is read-only from this side: it has no cascade and the share entity owns the link.
	// A share only exists once a UserSharedPrescriptionTemplate is persisted.
	@XmlTransient
	@OneToMany(targetEntity = UserSharedPrescriptionTemplate.class, mappedBy = "template",
		fetch = FetchType.LAZY)
	private List<SharedMedicalTemplate> sharedInstances = new ArrayList<>();

	@XmlAttribute
	@Enumerated(EnumType.STRING)
	private ChildAdult ageGroup;

	@XmlAttribute
	@Enumerated(EnumType.STRING)
	private Gender genderApplied;

	// New templates start in STORE usage unless the caller changes it.
	@XmlAttribute
	@Enumerated(EnumType.STRING)
	private TemplateUsage templateUsage = TemplateUsage.STORE;
	public static final String ALL = "PrescriptionTemplateImpl.FIND_ALL";
	public static final String FIND_BY_OWNER = "PrescriptionTemplateImpl.FIND_BY_OWNER";
	public static final String COUNT_BY_OWNER = "PrescriptionTemplateImpl.COUNT_BY_OWNER";
	public static final String FIND_BY_NOT_OWNER = "PrescriptionTemplateImpl.FIND_BY_NOT_OWNER";
	public static final String COUNT_BY_NOT_OWNER = "PrescriptionTemplateImpl.COUNT_BY_NOT_OWNER";
	public static final String SHARABLE_TEMPLATES = "PrescriptionTemplateImpl.SHARABLE_TEMPLATES";
	public static final String COPYABLE_TEMPLATES = "PrescriptionTemplateImpl.COPYABLE_TEMPLATES";
	public static final String BY_NAME = "PrescriptionTemplateImpl.BY_NAME";

	public PrescriptionTemplateImpl() {
	}

	public PrescriptionTemplateImpl(Employee owner) {
		this.owner = owner;
	}

	public UniqueModel getOwner() {
		return owner;
	}

	// The argument must be an Employee, or the cast throws ClassCastException. A null owner is
	// accepted.
	public void setOwner(UniqueModel owner) {
		this.owner = (Employee) owner;
	}

	@Override
	public String getName() {
		return name;
	}

	public void setName(String templateName) {
		this.name = templateName;
	}

	public boolean isShareable() {
		return shareable;
	}

	public void setShareable(boolean sharable) {
		this.shareable = sharable;
	}

	// Returns null when no name has been set.
	@Override
	public String toString() {
		return name;
	}

	public List getTemplateElements() {
		return drugSupplies;
	}

	// Refills the existing list instead of replacing it, so orphan removal can track deleted
	// elements. The identity check matters because clearing the same list first would leave it
	// empty. A null argument just empties the list.
	public void setTemplateElements(List supplies) {
		if (supplies == this.drugSupplies) return;
		this.drugSupplies.clear();
		if (supplies != null) this.drugSupplies.addAll(supplies);
	}

	public boolean isCopyable() {
		return copyable;
	}

	public void setCopyable(boolean copyable) {
		this.copyable = copyable;
	}

	public List<SharedMedicalTemplate> getSharedInstances() {
		return sharedInstances;
	}

	public void setSharedInstances(List<SharedMedicalTemplate> sharedInstances) {
		this.sharedInstances = sharedInstances;
	}

	@Override
	public Gender getGenderApplied() {
		return genderApplied;
	}

	public void setGenderApplied(Gender gender) {
		this.genderApplied = gender;
	}

	@Override
	public ChildAdult getAgeGroup() {
		return ageGroup;
	}

	public void setAgeGroup(ChildAdult childAdult) {
		this.ageGroup = childAdult;
	}

	public TemplateUsage getTemplateUsage() {
		return templateUsage;
	}

	public void setTemplateUsage(TemplateUsage templateUsage) {
		this.templateUsage = templateUsage;
	}

	// Assumes the owner is an EmployeeImpl. Returns null when there is no owner.
	public String getOwnerName() {
		if (owner != null) {
			return ((EmployeeImpl) owner).getFullName();
		}

		return null;
	}

	// Null and empty names count as equal and sort before any real name. For example, "" vs "Amox"
	// gives -1, and "" vs null gives 0. Real names use case-sensitive String order, so "Amox" vs
	// "Ibu" gives 'A'-'I' = -8, and "ibu" sorts after "Zinc".
	@Override
	public int compareTo(MedicalTemplate o) {
		if (Strings.isNullOrEmpty(o.getName())) {
			return Strings.isNullOrEmpty(this.getName()) ? 0 : 1;
		} else if (Strings.isNullOrEmpty(this.getName())) {
			return -1;
		} else {
			return this.getName().compareTo(o.getName());
		}
	}
}

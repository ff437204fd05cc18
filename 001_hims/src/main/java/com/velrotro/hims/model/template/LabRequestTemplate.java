/*
 * Stores a lab request template as a JPA entity and maps it to XML for export. The named queries
 * find templates by owner, or find other employees' templates that have the shareable flag set,
 * with an optional usage filter and a count variant of each. Element rows hang off the template
 * and are persisted, merged and removed with it. Share records that point at it are removed when
 * it is. The owner is left out of XML, so an unmarshalled template needs setOwner before it can
 * pass the owner not-null check.
 */
package com.velrotro.hims.model.template;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.prescription.SharedMedicalTemplate;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import org.hibernate.annotations.Index;

/**
 * Every query except FIND_ALL, FIND_BY_OWNER, COUNT_BY_OWNER and COPYABLE_TEMPLATES also requires
 * shareable=true. The not-owner queries use != :owner to leave out the caller's own templates.
 */
@Entity
@Table(name = "lab_request_template")
@NamedQueries(value = {
  @NamedQuery(name = LabRequestTemplate.FIND_ALL, query = "Select p from LabRequestTemplate p"),
  @NamedQuery(name = LabRequestTemplate.FIND_BY_OWNER, query = "Select p from LabRequestTemplate p WHERE p.owner=:owner"),
  @NamedQuery(name = LabRequestTemplate.COUNT_BY_OWNER, query = "Select count(p) "
    + "from LabRequestTemplate p WHERE p.owner=:owner"),
  @NamedQuery(name = LabRequestTemplate.FIND_BY_NOT_OWNER, query = "Select p "
    + "from LabRequestTemplate p WHERE p.owner != :owner and p.shareable=true"),
  @NamedQuery(name = LabRequestTemplate.FIND_BY_NOT_OWNER_USAGE, query = "Select p "
    + "from LabRequestTemplate p WHERE p.owner != :owner and p.templateUsage=:templateUsage and p.shareable=true"),
  @NamedQuery(name = LabRequestTemplate.COUNT_BY_NOT_OWNER_USAGE, query = "Select count(p) "
    + "from LabRequestTemplate p WHERE p.owner != :owner and p.templateUsage=:templateUsage and p.shareable=true"),
  @NamedQuery(name = LabRequestTemplate.COUNT_BY_NOT_OWNER, query = "Select count(p) "
    + "from LabRequestTemplate p WHERE p.owner !=:owner and p.shareable=true"),
  @NamedQuery(name = LabRequestTemplate.SHARABLE_TEMPLATES, query = "Select p from LabRequestTemplate p WHERE p.shareable=true"),
  @NamedQuery(name = LabRequestTemplate.COPYABLE_TEMPLATES, query = "Select p from LabRequestTemplate p WHERE p.copyable=true")
})
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class LabRequestTemplate extends MedicalTemplateImpl
{
	// The annotations above read their names from these constants, so callers that build named
	// queries from them always match what is declared.
	public static final String FIND_ALL = "LabRequestTemplate.FIND_ALL";
	public static final String FIND_BY_OWNER = "LabRequestTemplate.FIND_BY_OWNER";
	public static final String COUNT_BY_OWNER = "LabRequestTemplate.COUNT_BY_OWNER";
	public static final String FIND_BY_NOT_OWNER = "LabRequestTemplate.FIND_BY_NOT_OWNER";
	public static final String FIND_BY_NOT_OWNER_USAGE = "LabRequestTemplate.FIND_BY_NOT_OWNER_USAGE";
	public static final String COUNT_BY_NOT_OWNER = "LabRequestTemplate.COUNT_BY_NOT_OWNER";
	public static final String COUNT_BY_NOT_OWNER_USAGE = "LabRequestTemplate.COUNT_BY_NOT_OWNER_USAGE";
	public static final String SHARABLE_TEMPLATES = "LabRequestTemplate.SHARABLE_TEMPLATES";
	public static final String COPYABLE_TEMPLATES = "LabRequestTemplate.COPYABLE_TEMPLATES";
	private static final long serialVersionUID = 7506957664595286501L;

	// Lazily loaded EmployeeImpl, excluded from XML and required to be non-null by bean
	// validation.
	@XmlTransient
	@ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
	@Index(name = "IDX_LAB_TEMPL_OWNER")
	@NotNull
	private Employee owner;

	// The element side owns the link (mappedBy "template"), so each element must point back to
	// this template for the link to be stored. orphanRemoval deletes rows that are dropped from
	// this list.
	@XmlElementWrapper(name = "templateElements")
	@XmlElement(type = LabReqTemplElemImpl.class, name = "templateElement")
	@OneToMany(targetEntity = LabReqTemplElemImpl.class, mappedBy = "template", fetch = FetchType.LAZY,
	  orphanRemoval = true, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REMOVE})
	List<LabReqTemplElem> templateElements = new ArrayList<>();

	// Only REMOVE cascades, so share records are deleted with the template but are never persisted
	// through this list.
	@XmlTransient
	@OneToMany(targetEntity = SharedLabTemplate.class, mappedBy = "template", fetch = FetchType.LAZY,
	  cascade = CascadeType.REMOVE)
	private List<SharedMedicalTemplate> sharedInstances = new ArrayList<>();

    // JAXB also uses this constructor, so an unmarshalled template is always shareable, because
    // shareable is not in XML. Its usage stays DOCTOR unless the XML attribute overrides it.
    public LabRequestTemplate() {
        super.setShareable(true);
        this.templateUsage = TemplateUsage.DOCTOR;
    }

	// Runs the defaults first, then sets the owner.
	public LabRequestTemplate(Employee owner)
	{
    this();
		this.owner = owner;
	}

	public UniqueModel getOwner()
	{
		return owner;
	}

	// Casts to Employee, so any other UniqueModel throws ClassCastException. A null owner passes
	// the cast.
	public void setOwner(UniqueModel owner)
	{
		this.owner = (Employee)owner;
	}

	// Returns the live mapped list as a raw type, so callers' additions and removals go straight
	// into the persisted collection.
	public List getTemplateElements()
	{
		return templateElements;
	}

	// Copies into the existing list instead of replacing it, which keeps the instance the
	// persistence provider manages and lets orphan removal see dropped elements.
	public void setTemplateElements(List templateElements)
	{
		// Passing the list itself must return early, because the clear below would otherwise empty
		// it before addAll.
		if (templateElements == this.templateElements) return;
		this.templateElements.clear();
		// A null argument leaves the list empty. The back-reference of the added elements is not
		// set here.
		if (templateElements != null) this.templateElements.addAll(templateElements);
	}

	public List<SharedMedicalTemplate> getSharedInstances() {
		return sharedInstances;
	}

	public void setSharedInstances(List<SharedMedicalTemplate> sharedInstances) {
		// Unlike setTemplateElements, this replaces the list reference outright.
		this.sharedInstances = sharedInstances;
	}

    public String getOwnerName() {
        if (owner != null) {
            // The cast assumes the owner is an EmployeeImpl. With no owner the method returns
            // null.
            return ((EmployeeImpl)owner).getFullName();
        }
        return null;
    }
}

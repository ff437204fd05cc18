/*
 * Persists a diagnosis template owned by an employee, with its diagnosis elements in a list that
 * cascades persist, merge and remove and deletes elements dropped from it. Named queries select
 * templates by owner, and shareable templates of other owners (optionally filtered by usage) with
 * matching counts. Others select all shareable or all copyable templates. Elements are written to
 * XML under a templateElements wrapper, while the owner is left out.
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
 * <p>
 * The persistent class for the diagnosis_template database table.
 */
@Entity
@Table(name = "diagnosis_template")
@NamedQueries({
    // The NOT_OWNER queries return only templates flagged shareable whose owner differs from the
    // bound :owner. The COUNT_ variants apply the same filters and return a single count.
    @NamedQuery(name = DiagnosisTemplate.FIND_ALL, query = "Select p from DiagnosisTemplate p"),
    @NamedQuery(name = DiagnosisTemplate.FIND_BY_OWNER, query = "Select p from DiagnosisTemplate p WHERE p.owner=:owner"),
    @NamedQuery(name = DiagnosisTemplate.COUNT_BY_OWNER, query = "Select count(p) from DiagnosisTemplate p WHERE p.owner=:owner"),
    @NamedQuery(name = DiagnosisTemplate.FIND_BY_NOT_OWNER, query = "Select p from DiagnosisTemplate p WHERE p.owner != :owner and p.shareable=true"),
    @NamedQuery(name = DiagnosisTemplate.FIND_BY_NOT_OWNER_USAGE, query = "Select p from DiagnosisTemplate p WHERE p.owner != :owner and p.templateUsage=:templateUsage and p.shareable=true"),
    @NamedQuery(name = DiagnosisTemplate.COUNT_BY_NOT_OWNER_USAGE, query = "Select count(p) from DiagnosisTemplate p WHERE p.owner != :owner and p.templateUsage=:templateUsage and p.shareable=true"),
    @NamedQuery(name = DiagnosisTemplate.COUNT_BY_NOT_OWNER, query = "Select count(p) from DiagnosisTemplate p WHERE p.owner !=:owner and p.shareable=true"),
    @NamedQuery(name = DiagnosisTemplate.SHARABLE_TEMPLATES, query = "Select p from DiagnosisTemplate p WHERE p.shareable=true"),
    @NamedQuery(name = DiagnosisTemplate.COPYABLE_TEMPLATES, query = "Select p from DiagnosisTemplate p WHERE p.copyable=true")
})
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class DiagnosisTemplate extends MedicalTemplateImpl {

    private static final long serialVersionUID = 3626473523825604310L;
    public static final String FIND_ALL = "DiagnosisTemplate.FIND_ALL";
    public static final String FIND_BY_OWNER = "DiagnosisTemplate.FIND_BY_OWNER";
    public static final String COUNT_BY_OWNER = "DiagnosisTemplate.COUNT_BY_OWNER";
    public static final String FIND_BY_NOT_OWNER = "DiagnosisTemplate.FIND_BY_NOT_OWNER";
    public static final String FIND_BY_NOT_OWNER_USAGE = "DiagnosisTemplate.FIND_BY_NOT_OWNER_USAGE";
    public static final String COUNT_BY_NOT_OWNER = "DiagnosisTemplate.COUNT_BY_NOT_OWNER";
    public static final String COUNT_BY_NOT_OWNER_USAGE = "DiagnosisTemplate.COUNT_BY_NOT_OWNER_USAGE";
    public static final String SHARABLE_TEMPLATES = "DiagnosisTemplate.SHARABLE_TEMPLATES";
    public static final String COPYABLE_TEMPLATES = "DiagnosisTemplate.COPYABLE_TEMPLATES";
    // Required owner, left out of XML, so an unmarshalled template has no owner until one is set.
    @XmlTransient
    @ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_DIAG_TEMPL_OWNER")
    @NotNull
    private Employee owner;
    // Inverse side mapped by the element's template field. Adding an element here stores no link
    // unless that element's template is also set to this template. With orphanRemoval, an element
    // dropped from the list is deleted on flush.
    @XmlElementWrapper(name = "templateElements")
    @XmlElement(type = DiagnosisTemplElemImpl.class, name = "templateElement")
    @OneToMany(targetEntity = DiagnosisTemplElemImpl.class, mappedBy = "template", fetch = FetchType.LAZY,
            orphanRemoval = true, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REMOVE})
    private List<TemplateElement> templateElements = new ArrayList<TemplateElement>();

    // No-argument constructor used by JPA and JAXB to create instances.
    public DiagnosisTemplate() {
        super();
    }

    public DiagnosisTemplate(Employee owner) {
        this.owner = owner;
    }

    // Returns null when no owner is set, otherwise the owner's full name.
    public String getOwnerName() {
        if (owner != null) {
            return owner.getFullName();
        }
        return null;
    }

    public UniqueModel getOwner() {
        return this.owner;
    }

    // Accepts the general UniqueModel type but casts it, so any argument that is not an Employee
    // throws ClassCastException; null is stored as null.
    public void setOwner(UniqueModel owner) {
        this.owner = (Employee) owner;
    }

    public List<TemplateElement> getTemplateElements() {
        return templateElements;
    }

    // Refills the list in place instead of swapping it, so the persistence provider keeps tracking
    // the same collection for orphan removal. Passing this template's own list returns early,
    // since clearing first would also empty the source. A null argument leaves the list empty.
    public void setTemplateElements(List<TemplateElement> templateElements) {
        if (templateElements == this.templateElements) return;
        this.templateElements.clear();
        if (templateElements != null) this.templateElements.addAll(templateElements);
    }

    public List<SharedMedicalTemplate> getSharedInstances() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setSharedInstances(List<SharedMedicalTemplate> sharedInstances) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}

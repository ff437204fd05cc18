/*
 * Persists a history template owned by an employee and tied to one HistoryElementType. Its history
 * elements sit in a list that cascades persist, merge and remove and deletes elements dropped from
 * it. Named queries select by owner, by owner and element type, and shareable templates of other
 * owners (optionally by usage) with matching counts. Others select all shareable or all copyable
 * templates. Elements are written to XML under a templateElements wrapper, while the owner is left
 * out.
 */
package com.velrotro.hims.model.template;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.activity.HistoryElementType;
import com.velrotro.hims.model.clinical.prescription.SharedMedicalTemplate;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;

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
@Table(name = "history_template")
@NamedQueries({
    // FIND_BY_OWNER_TYPE binds :type to elementType, so callers must pass a HistoryElementType
    // value. The NOT_OWNER queries include only templates flagged shareable.
    @NamedQuery(name = HistoryTemplateImpl.FIND_ALL, query = "Select p from HistoryTemplateImpl p"),
    @NamedQuery(name = HistoryTemplateImpl.FIND_BY_OWNER, query = "Select p from HistoryTemplateImpl p WHERE p.owner=:owner"),
    @NamedQuery(name = HistoryTemplateImpl.FIND_BY_OWNER_TYPE, query = "Select p from HistoryTemplateImpl p WHERE p.owner=:owner and p.elementType=:type"),
    @NamedQuery(name = HistoryTemplateImpl.COUNT_BY_OWNER, query = "Select count(p) from HistoryTemplateImpl p WHERE p.owner=:owner"),
    @NamedQuery(name = HistoryTemplateImpl.FIND_BY_NOT_OWNER, query = "Select p from HistoryTemplateImpl p WHERE p.owner != :owner and p.shareable=true"),
    @NamedQuery(name = HistoryTemplateImpl.FIND_BY_NOT_OWNER_USAGE, query = "Select p from HistoryTemplateImpl p WHERE p.owner != :owner and p.templateUsage=:templateUsage and p.shareable=true"),
    @NamedQuery(name = HistoryTemplateImpl.COUNT_BY_NOT_OWNER_USAGE, query = "Select count(p) from HistoryTemplateImpl p WHERE p.owner != :owner and p.templateUsage=:templateUsage and p.shareable=true"),
    @NamedQuery(name = HistoryTemplateImpl.COUNT_BY_NOT_OWNER, query = "Select count(p) from HistoryTemplateImpl p WHERE p.owner !=:owner and p.shareable=true"),
    @NamedQuery(name = HistoryTemplateImpl.SHARABLE_TEMPLATES, query = "Select p from HistoryTemplateImpl p WHERE p.shareable=true"),
    @NamedQuery(name = HistoryTemplateImpl.COPYABLE_TEMPLATES, query = "Select p from HistoryTemplateImpl p WHERE p.copyable=true")
})
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class HistoryTemplateImpl extends MedicalTemplateImpl implements HistoryTemplate {

    private static final long serialVersionUID = -7326396597067765227L;

    public static final String FIND_ALL = "HistoryTemplateImpl.FIND_ALL";

    public static final String FIND_BY_OWNER = "HistoryTemplateImpl.FIND_BY_OWNER";

    public static final String FIND_BY_OWNER_TYPE = "HistoryTemplateImpl.FIND_BY_OWNER_TYPE";

    public static final String COUNT_BY_OWNER = "HistoryTemplateImpl.COUNT_BY_OWNER";

    public static final String FIND_BY_NOT_OWNER = "HistoryTemplateImpl.FIND_BY_NOT_OWNER";

    public static final String FIND_BY_NOT_OWNER_USAGE = "HistoryTemplateImpl.FIND_BY_NOT_OWNER_USAGE";

    public static final String COUNT_BY_NOT_OWNER = "HistoryTemplateImpl.COUNT_BY_NOT_OWNER";

    public static final String COUNT_BY_NOT_OWNER_USAGE = "HistoryTemplateImpl.COUNT_BY_NOT_OWNER_USAGE";

    public static final String SHARABLE_TEMPLATES = "HistoryTemplateImpl.SHARABLE_TEMPLATES";

    public static final String COPYABLE_TEMPLATES = "HistoryTemplateImpl.COPYABLE_TEMPLATES";

    // Unlike elementType, the owner carries no @NotNull, so a template can be stored without one;
    // getOwnerName then returns null.
    @XmlTransient
    @ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_HIST_TEMPL_OWNER")
    private Employee owner;

    // Inverse side of the link held by each element's medicalTemplate field, so an element added
    // here is stored against this template only when that field is set too. No fetch type is
    // given, so the JPA one-to-many default, lazy loading, applies.
    @XmlElementWrapper(name = "templateElements")
    @XmlElement(type = HistTemplElemImpl.class, name = "templateElement")
    @OneToMany(targetEntity = HistTemplElemImpl.class, mappedBy = "medicalTemplate", cascade = {CascadeType.MERGE, CascadeType.PERSIST, CascadeType.REMOVE},
            orphanRemoval = true)
    private List<TemplateElement> templateElements = new ArrayList<>();

    // Required and without a default, so it must be set before the template is validated. Stored
    // by constant name, so renaming a HistoryElementType constant breaks reading existing rows.
    @NotNull
    @Enumerated(EnumType.STRING)
    @XmlAttribute
    private HistoryElementType elementType;

    // No-argument constructor used by JPA and JAXB to create instances.
    public HistoryTemplateImpl() {
        super();
    }

    public HistoryTemplateImpl(Employee owner) {
        this.owner = owner;
    }

    public String getOwnerName() {
        if (owner == null) {
            return null;
        } else {
            return owner.getFullName();
        }
    }

    public UniqueModel getOwner() {
        return this.owner;
    }

    // Casts to Employee, so any other UniqueModel throws ClassCastException; null clears the
    // owner.
    public void setOwner(UniqueModel owner) {
        this.owner = (Employee) owner;
    }

    public List<TemplateElement> getTemplateElements() {
        return templateElements;
    }

    // Refills the existing list instead of replacing it, so the persistence provider keeps
    // tracking the collection used for orphan removal. An identical list argument returns early
    // because clear would empty it first, and null leaves the list empty. Element back-references
    // are not updated here.
    public void setTemplateElements(List<TemplateElement> histElements) {
        if (histElements == this.templateElements) return;
        this.templateElements.clear();
        if (histElements != null) this.templateElements.addAll(histElements);
    }

    public List<SharedMedicalTemplate> getSharedInstances() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setSharedInstances(List<SharedMedicalTemplate> sharedInstances) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public HistoryElementType getElementType() {
        return elementType;
    }

    public void setElementType(HistoryElementType elementType) {
        this.elementType = elementType;
    }

}

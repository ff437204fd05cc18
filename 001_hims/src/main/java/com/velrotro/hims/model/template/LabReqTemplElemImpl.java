/*
 * Persists one requested laboratory test of a lab request template, with its values written as XML
 * attributes. Each entry holds a test name, a coded concept (concept code and code system), an
 * order priority and a link to the owning template. Named queries load all elements or those of
 * one template. compareTo orders elements by concept code, then by test name.
 */
package com.velrotro.hims.model.template;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.hl7.OrderPriority;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "test_template_element")
@NamedQueries({
    @NamedQuery(name = LabReqTemplElemImpl.FIND_ALL, query = "Select e from LabReqTemplElemImpl e"),
    @NamedQuery(name = LabReqTemplElemImpl.FIND_BY_REQ_TEMPLATE, query = "Select e from LabReqTemplElemImpl e WHERE e.template = :template")
})
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class LabReqTemplElemImpl extends Model implements LabReqTemplElem {

    //~--- static fields --------------------------------------------------------
    private static final long serialVersionUID = 6166909112023331298L;
    public static final String FIND_ALL = "LabReqTemplElemImpl.FIND_ALL";
    public static final String FIND_BY_REQ_TEMPLATE = "LabReqTemplElemImpl.FIND_BY_REQ_TEMPLATE";
    //~--- fields ---------------------------------------------------------------
    @XmlAttribute
    @Enumerated(EnumType.STRING)
    private OrderPriority priority = OrderPriority.ROUTINE;
    // testName, conceptCode and codeSystemId carry no @NotNull, yet compareTo reads conceptCode
    // and testName, so elements that get sorted need both set.
    @XmlAttribute
    private String testName;
    @XmlAttribute
    private String conceptCode;
    @XmlAttribute
    private String codeSystemId;
    // Required owning side of the lab request template's element list, so this field supplies the
    // stored template link. It is left out of XML so serializing a template with its elements does
    // not loop back.
    @XmlTransient
    @ManyToOne(targetEntity = LabRequestTemplate.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_LABT_TEMP_TEMPL")
    @NotNull
    private MedicalTemplate template;

    //~--- methods --------------------------------------------------------------
    public String getCodeSystemId() {
        return codeSystemId;
    }

    @Override
    public String getConceptCode() {
        return conceptCode;
    }

    public OrderPriority getPriority() {
        return priority;
    }

    @Override
    public String getTestName() {
        return testName;
    }

    public void setCodeSystemId(String codesys) {
        this.codeSystemId = codesys;
    }

    public void setConceptCode(String code) {
        this.conceptCode = code;
    }

    // Replaces the ROUTINE default that new elements get; the value is stored by constant name.
    public void setPriority(OrderPriority priority) {
        this.priority = priority;
    }

    public void setTestName(String name) {
        this.testName = name;
    }

    public MedicalTemplate getTemplate() {
        return template;
    }

    public void setTemplate(MedicalTemplate template) {
        this.template = template;
    }

    // Against any element that is not a lab request element, this one compares as smaller (-1).
    // Codes "B12" and "A07" give "B12".compareTo("A07"), a positive value. With equal codes, the
    // test names decide.
    @Override
    public int compareTo(TemplateElement o) {
        if (!(o instanceof LabReqTemplElem)) {
            return -1;
        }
        LabReqTemplElem elem = (LabReqTemplElem) o;
        if (elem.getConceptCode().equals(this.getConceptCode())) {
            return this.getTestName().compareTo(elem.getTestName());
        }
        return this.getConceptCode().compareTo(elem.getConceptCode());
    }
}

/*
 * Persists one history entry of a history template, with a link to the owning history template.
 * The entry holds a coded concept (code system and concept code) and a name, all required and
 * written as XML attributes. Named queries load all elements or those of one template, binding the
 * template through the medicalTemplate field. compareTo orders elements by concept code, then by
 * name.
 */
package com.velrotro.hims.model.template;

import com.velrotro.hims.model.Model;

import javax.persistence.Entity;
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
@Table(name = "history_template_elem")
@NamedQueries({
    @NamedQuery(name = HistTemplElemImpl.FIND_ALL, query = "Select e from HistTemplElemImpl e"),
    @NamedQuery(name = HistTemplElemImpl.FIND_BY_TEMPLATE, query = "Select e from HistTemplElemImpl e WHERE e.medicalTemplate = :template")
})
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class HistTemplElemImpl extends Model implements HistTemplElem {

    public static final String FIND_ALL = "HistTemplElemImpl.FIND_ALL";

    public static final String FIND_BY_TEMPLATE = "HistTemplElemImpl.FIND_BY_TEMPLATE";

    private static final long serialVersionUID = 3679073299408307982L;

    @XmlAttribute
    @NotNull
    @Index(name = "IDX_HIST_TEMPL_ELEM_CDSYSID")
    private String codeSystemId;
    @XmlAttribute
    @NotNull
    @Index(name = "IDX_HIST_TEMPL_ELEM_CONCCODE")
    private String conceptCode;
    @XmlAttribute
    @NotNull
    @Index(name = "IDX_HIST_TEMPL_ELEM_NAME")
    private String name;
    // Owning side of the history template's element list, whose mapping names this field. Renaming
    // it means changing that mapping and the FIND_BY_TEMPLATE query. It is not required and is
    // left out of XML.
    @XmlTransient
    @ManyToOne(targetEntity = HistoryTemplateImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_HIST_TEMPL_ELEM_TEMPLATE")
    private MedicalTemplate medicalTemplate;

    public String getCodeSystemId() {
        return codeSystemId;
    }

    @Override
    public String getConceptCode() {
        return conceptCode;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setCodeSystemId(String codeSystemId) {
        this.codeSystemId = codeSystemId;
    }

    public void setConceptCode(String conceptCode) {
        this.conceptCode = conceptCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public MedicalTemplate getTemplate() {
        return medicalTemplate;
    }

    public void setTemplate(MedicalTemplate medicalTemplate) {
        this.medicalTemplate = medicalTemplate;
    }

    // Against any element that is not a history element, this one compares as smaller (-1).
    // Otherwise concept codes decide, and equal codes fall back to names, so "Z87" named "Asthma"
    // sorts before "Z87" named "Smoking". Codes and names must be non-null.
    @Override
    public int compareTo(TemplateElement o) {
        if (!(o instanceof HistTemplElem)) {
            return -1;
        }
        HistTemplElem elem = (HistTemplElem) o;
        if (elem.getConceptCode().equals(this.getConceptCode())) {
            return this.getName().compareTo(elem.getName());
        }
        return this.getConceptCode().compareTo(elem.getConceptCode());
    }
}

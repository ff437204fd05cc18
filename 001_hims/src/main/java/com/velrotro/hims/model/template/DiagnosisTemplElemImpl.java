/*
 * Persists one diagnosis entry of a diagnosis template and maps the same fields to XML attributes.
 * Each entry holds a coded concept (a concept code plus a code system), a display name and a
 * diagnosis type. Each element points back to its owning template, and two named queries load
 * either all elements or the elements of one template. compareTo orders elements by concept code,
 * then by name.
 */
package com.velrotro.hims.model.template;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.DiagnosisType;
import com.velrotro.hims.model.clinical.organiser.CodeSystemIdentifier;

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
@Table(name = "diagnosis_template_element")
@NamedQueries({
    @NamedQuery(name = DiagnosisTemplElemImpl.FIND_ALL, query = "Select e from DiagnosisTemplElemImpl e"),
    @NamedQuery(name = DiagnosisTemplElemImpl.FIND_BY_TEMPLATE, query = "Select e from DiagnosisTemplElemImpl e WHERE e.template = :template")
})
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class DiagnosisTemplElemImpl extends Model implements DiagnosisTemplElem {

    public static final String FIND_ALL = "DiagnosisTemplElemImpl.FIND_ALL";
    public static final String FIND_BY_TEMPLATE = "DiagnosisTemplElemImpl.FIND_BY_TEMPLATE";
    private static final long serialVersionUID = 6275182304435844043L;
    // This field is the owning side of the template-element relationship, so it decides the stored
    // foreign key. It is left out of XML so that serializing a template with its elements does not
    // loop back into the template.
    @XmlTransient
    @ManyToOne(targetEntity = DiagnosisTemplate.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_DIAG_TEMP_TEMPL")
    @NotNull
    private MedicalTemplate template;
    @XmlAttribute
    @NotNull
    private String name;
    @XmlAttribute
    @Index(name = "IDX_DIAG_TEMP_CODE")
    @NotNull
    protected String conceptCode;
    // New elements default to the ICD-10 code system identifier unless another one is set.
    @XmlAttribute
    @Index(name = "IDX_DIAG_TEMP_CODESYS")
    @NotNull
    private String codeSystemId = CodeSystemIdentifier.ICD_10.getSystemId();
    // Stored by enum constant name, so renaming a DiagnosisType constant breaks reading existing
    // rows. New elements default to SECONDARY.
    @XmlAttribute
    @Enumerated(EnumType.STRING)
    private DiagnosisType diagnosisType = DiagnosisType.SECONDARY;

    public MedicalTemplate getTemplate() {
        return template;
    }

    public void setTemplate(MedicalTemplate medicalTemplate) {
        this.template = medicalTemplate;
    }

    @Override
    public String getConceptCode() {
        return conceptCode;
    }

    public void setConceptCode(String conceptCode) {
        this.conceptCode = conceptCode;
    }

    public String getCodeSystemId() {
        return codeSystemId;
    }

    public void setCodeSystemId(String codeSystemId) {
        this.codeSystemId = codeSystemId;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public DiagnosisType getDiagnosisType() {
        return diagnosisType;
    }

    public void setDiagnosisType(DiagnosisType diagnosisType) {
        this.diagnosisType = diagnosisType;
    }

    // Against any element that is not a diagnosis element, this one compares as smaller (-1). For
    // codes "J45" and "E11" the result is "J45".compareTo("E11"), a positive value. Equal codes
    // fall back to names, and both codes and names must be non-null.
    @Override
    public int compareTo(TemplateElement o) {
        if (!(o instanceof DiagnosisTemplElem)) {
            return -1;
        }
        DiagnosisTemplElem elem = (DiagnosisTemplElem) o;
        if (elem.getConceptCode().equals(this.getConceptCode())) {
            return this.getName().compareTo(elem.getName());
        }
        return this.getConceptCode().compareTo(elem.getConceptCode());
    }
}

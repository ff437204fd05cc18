/*
 * Persists a coded procedure assessment with two display names, an enum concept and an assessment
 * type. It defines one named query that lists the assessments of one type, sorted by name.
 */
package com.velrotro.hims.model.clinical.activity.procedure;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.organiser.Concept;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "procedure_assessment")
@NamedQueries(value = {
        @NamedQuery(name = ProcedureAssessment.BY_ASSESSMENT_TYPE, query = "select p from ProcedureAssessment p where "
                + "p.assessmentType=:type order by p.name")})
public class ProcedureAssessment extends Model implements Serializable {

    public static final String BY_ASSESSMENT_TYPE = "ProcedureAssessment.BY_ASSESSMENT_TYPE";

    private String code;
    private String name;
    private String commonName;

    // Both enum fields are stored as constant names, so renaming a constant in Concept or
    // AssessmentType leaves existing rows that hold the old name unmatched.
    @Enumerated(EnumType.STRING)
    private Concept concept;

    // The JPQL refers to the field assessmentType rather than the assessment_type column, so
    // renaming the column needs no change to the query.
    @Enumerated(EnumType.STRING)
    @Column(name = "assessment_type")
    private AssessmentType assessmentType;

    public ProcedureAssessment() {
        super();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Concept getConcept() {
        return concept;
    }

    public void setConcept(Concept concept) {
        this.concept = concept;
    }

    public AssessmentType getAssessmentType() {
        return assessmentType;
    }

    public void setAssessmentType(AssessmentType assessmentType) {
        this.assessmentType = assessmentType;
    }

    public String getCommonName() {
        return commonName;
    }

    public void setCommonName(String commonName) {
        this.commonName = commonName;
    }
}

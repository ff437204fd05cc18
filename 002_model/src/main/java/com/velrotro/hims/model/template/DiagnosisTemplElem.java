/*
 * Template element that describes a diagnosis by code system id, concept code, name and diagnosis
 * type, each of which can be read and written.
 */
package com.velrotro.hims.model.template;

import com.velrotro.hims.model.clinical.activity.DiagnosisType;

public interface DiagnosisTemplElem extends TemplateElement {

    String getCodeSystemId();

    String getConceptCode();

    String getName();

    DiagnosisType getDiagnosisType();

    void setCodeSystemId(String codeSystemId);

    void setConceptCode(String conceptCode);

    void setName(String name);

    void setDiagnosisType(DiagnosisType diagnosisType);



}

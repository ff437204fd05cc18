/*
 * Template element for a history entry, stored as a code system id, a concept code and a name.
 */
package com.velrotro.hims.model.template;

public interface HistTemplElem extends TemplateElement {

    String getCodeSystemId();

    String getConceptCode();

    String getName();

    void setCodeSystemId(String codeSystemId);

    void setConceptCode(String conceptCode);

    void setName(String name);


}

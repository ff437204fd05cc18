package com.velrotro.hims.model.template;

import com.velrotro.hims.model.UniqueModel;

/**
 * Identified, sortable part of a medical template that links back to the template containing it.
 */
public interface TemplateElement extends UniqueModel, Comparable<TemplateElement> {

    MedicalTemplate getTemplate();

    void setTemplate(MedicalTemplate template);

}

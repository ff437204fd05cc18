/*
 * Lab request element that can also belong to a template; it adds no members of its own.
 */
package com.velrotro.hims.model.template;

import com.velrotro.hims.model.clinical.activity.lab.LabRequestElement;

public interface LabReqTemplElem extends LabRequestElement, TemplateElement {



}

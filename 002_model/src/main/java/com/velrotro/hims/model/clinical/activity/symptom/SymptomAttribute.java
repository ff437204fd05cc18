/*
 * Describes a named symptom attribute classified by a SymptomAttributeType, with a list of
 * SymptomAttributeElement values that each point back to it through getAttribute.
 */
package com.velrotro.hims.model.clinical.activity.symptom;

import com.velrotro.hims.model.UniqueModel;

import java.util.List;

public interface SymptomAttribute extends UniqueModel
{
    public List<SymptomAttributeElement> getElements();

    public java.lang.String getName();

    public void setElements(List<SymptomAttributeElement> elements);

    public void setName(java.lang.String name);

    public SymptomAttributeType getAttrType();

    public void setAttrType(SymptomAttributeType attrType);
}

/*
 * Holds one coded value of a SymptomAttribute: a display name, a concept code and the id of its
 * code system, plus the Employee who added it and a link to its parent attribute.
 */
package com.velrotro.hims.model.clinical.activity.symptom;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.employment.Employee;

public interface SymptomAttributeElement extends UniqueModel
{
    public Employee getAddedBy();

    public java.lang.String getCodeSystemId();

    public java.lang.String getConceptCode();

    public java.lang.String getName();

    public void setAddedBy(Employee addedBy);

    public void setCodeSystemId(java.lang.String codeSystemId);

    public void setConceptCode(java.lang.String conceptCode);

    public void setName(java.lang.String name);

    public SymptomAttribute getAttribute();

    public void setAttribute(SymptomAttribute attribute);
}

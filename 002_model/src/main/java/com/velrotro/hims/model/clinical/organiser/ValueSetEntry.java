/*
 * Contract for one choice in a ValueSet: a concept code and names drawn from a CodeSystem, a
 * back-reference to its set, and a position through OrderedElement.
 */
package com.velrotro.hims.model.clinical.organiser;

import com.velrotro.hims.model.OrderedElement;
import com.velrotro.hims.model.Traversable;
import com.velrotro.hims.model.UniqueModel;

public interface ValueSetEntry<T extends ValueSetEntry> extends UniqueModel,Traversable<T>, OrderedElement {

    public CodeSystem getCodeSystem();

    public void setCodeSystem(CodeSystem codeSystem);

    /**
     * As a primitive long, the concept code cannot be null and must be numeric.
     */
    public long getConceptCode();

    public void setConceptCode(long conceptCode);

    public String getConceptName();

    public void setConceptName(String conceptName);

    public String getPreferredConceptName();

    public void setPreferredConceptName(String conceptTerm);

    public ValueSet getValueSet();

    public void setValueSet(ValueSet valueSet);

}

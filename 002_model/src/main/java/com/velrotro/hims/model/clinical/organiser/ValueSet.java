/*
 * Contract for a coded, named list of answer choices that owns its ValueSetEntry items and carries
 * a SINGLE or MULTIPLE selection type. Each entry points back to its set through getValueSet.
 */
package com.velrotro.hims.model.clinical.organiser;

import com.velrotro.hims.model.Traversable;
import com.velrotro.hims.model.UniqueModel;

import java.util.List;

public interface ValueSet<T extends ValueSet> extends UniqueModel,Traversable<T> {

    public String getValueSetCode();

    public void setValueSetCode(String valueSetCode);

    public String getValueSetDescription();

    public void setValueSetDescription(String valueSetDescription);

    public List<ValueSetEntry> getValueSetEntries();

    public void setValueSetEntries(List<ValueSetEntry> valueSetEntries);

    public String getValueSetname();

    public void setValueSetname(String valueSetname);

    public ValueSetSelectionType getValueSetSelectionType();

    public void setValueSetSelectionType(ValueSetSelectionType valueSetSelectionType);

}

/*
 * Groups the elements that describe a pain symptom into four lists, for aggravators,
 * characteristics, relievers and timing, and links them to one HistoryElement. All four lists hold
 * SymptomAttributeElement values, each tied to a SymptomAttribute that carries a
 * SymptomAttributeType. It is also Selectable.
 */
package com.velrotro.hims.model.clinical.activity.symptom;

import com.velrotro.hims.model.Selectable;
import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.activity.HistoryElement;

import java.util.List;

public interface PainAttributes extends UniqueModel,Selectable
{
    public List<SymptomAttributeElement> getAggravators();

    public List<SymptomAttributeElement> getCharacteristics();

    public HistoryElement getHistory();

    public List<SymptomAttributeElement> getRelievers();

    public List<SymptomAttributeElement> getTiming();

    public void setAggravators(List<SymptomAttributeElement> aggravators);

    public void setCharacteristics(List<SymptomAttributeElement> characteristics);

    public void setHistory(HistoryElement history);

    public void setRelievers(List<SymptomAttributeElement> relievers);

    public void setTiming(List<SymptomAttributeElement> timing);
}

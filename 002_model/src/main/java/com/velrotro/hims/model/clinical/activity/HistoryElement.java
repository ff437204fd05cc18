/*
 * A history observation tied to a FindingsRecord that carries a list of FamilyHistoryElement
 * entries, each naming a relationship.
 */
package com.velrotro.hims.model.clinical.activity;

import java.util.List;

public interface HistoryElement extends HistoryObservation {

    public FindingsRecord getFindingsRecord();

    public void setFindingsRecord(FindingsRecord findingsRecord);

    public void setFamilyHistoryElements(List<FamilyHistoryElement> familyHistoryElements);

    public List<FamilyHistoryElement> getFamilyHistoryElements();

}

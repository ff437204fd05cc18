/*
 * A persisted pairing of a HistoryElement with a Relationship. HistoryElement in turn holds a list
 * of these, so the link is reachable from both sides.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.personal.Relationship;

public interface FamilyHistoryElement extends UniqueModel {

    public void setHistoryElement(HistoryElement historyElement);

    public HistoryElement getHistoryElement();

    public void setRelationship(Relationship relationship);

    public Relationship getRelationship();

}

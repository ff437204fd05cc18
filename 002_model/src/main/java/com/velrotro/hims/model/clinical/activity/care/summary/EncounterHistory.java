/*
 * Pairs one encounter with its findings records; both references are final and set only in the
 * constructor, while the list is stored and returned as given, so its contents can still change.
 */
package com.velrotro.hims.model.clinical.activity.care.summary;

import com.velrotro.hims.model.clinical.activity.Encounter;
import com.velrotro.hims.model.clinical.activity.FindingsRecord;

import java.io.Serializable;
import java.util.List;

public class EncounterHistory implements Serializable {

    private static final long serialVersionUID = 2552416535490669701L;

    private final Encounter encounter;
    private final List<FindingsRecord> findingsRecords;

    public EncounterHistory(Encounter encounter, List<FindingsRecord> findingsRecords) {
        this.encounter = encounter;
        this.findingsRecords = findingsRecords;
    }

    public Encounter getEncounter() {
        return encounter;
    }

    public List<FindingsRecord> getFindingsRecords() {
        return findingsRecords;
    }
}

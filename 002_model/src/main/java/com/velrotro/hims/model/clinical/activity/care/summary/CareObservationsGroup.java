/*
 * Collects the observations of one care plan activity that share a single concept code, refusing
 * null entries, other concept codes and entries already held by equals. Codes match
 * case-insensitively, so "ABC" and "abc" fall into the same group. When the group is flagged
 * numeric, each read of the observations sorts the backing list in place by their natural order.
 */
package com.velrotro.hims.model.clinical.activity.care.summary;

import com.google.common.base.Strings;
import com.velrotro.hims.model.clinical.activity.care.EncounterCarePlanActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CareObservationsGroup implements Serializable {

    private static final long serialVersionUID = -472825804419859157L;

    private final EncounterCarePlanActivity activity;
    private final String conceptId;
    private final String observationKey;
    /**
     * Returned directly by getObservations, so callers see and can change the stored entries.
     */
    private final List<CareActivityObservation> observations = new ArrayList<>();
    private final boolean numeric;

    /**
     * Set to the concept code, so a group is identified by concept rather than by observation key.
     */
    private String id;

    public CareObservationsGroup(EncounterCarePlanActivity activity, String conceptId, String observationKey, boolean numeric) {
        this.activity = activity;
        this.numeric = numeric;
        // These checks run after activity and numeric are assigned; a null activity is accepted
        // here.
        if(Strings.isNullOrEmpty(conceptId)){
            throw new IllegalArgumentException("Cannot supply empty or null conceptId");
        }
        if(Strings.isNullOrEmpty(observationKey)){
            throw new IllegalArgumentException("Cannot supply empty or null observationKey");
        }
        this.conceptId = conceptId;
        this.observationKey = observationKey;
        this.id = conceptId;
    }

    /**
     * Returns true only when the entry is eligible and not yet present; null, a different concept
     * code or a duplicate all give false.
     */
    public boolean add(CareActivityObservation activityObservation){
        if(isEligible(activityObservation) && !contains(activityObservation)){
            this.observations.add(activityObservation);
            return true;
        }
        return false;
    }

    public boolean isEligible(CareActivityObservation activityObservation){
        if(activityObservation == null)return false;
        // Calls getObservation on the argument, so an entry with a null observation throws; a null
        // concept code on the observation simply gives false.
        return this.conceptId.equalsIgnoreCase(activityObservation.getObservation().getConceptCode());
    }

    /**
     * Eligibility is checked first, so an ineligible entry reports false without scanning the
     * list.
     */
    public boolean contains(CareActivityObservation activityObservation){
        if(isEligible(activityObservation)){
            if(observations.contains(activityObservation)){
                return true;
            }
        }
        return false;
    }

    /**
     * Each entry goes through add, so ineligible and duplicate entries are dropped silently; a
     * null list throws.
     */
    public void addAll(List<CareActivityObservation> obs){
        for (CareActivityObservation careActivityObservation : obs) {
            add(careActivityObservation);
        }
    }

    public EncounterCarePlanActivity getActivity() {
        return activity;
    }

    public List<CareActivityObservation> getObservations() {
        if(isNumeric()){
            // The sort mutates the stored list on every call, so its order holds only right after
            // a read.
            Collections.sort(this.observations);
        }
        return observations;
    }

    public boolean isNumeric() {
        return numeric;
    }

    public String getObservationKey() {
        return observationKey;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return getId()+"-"+getObservationKey();
    }
}

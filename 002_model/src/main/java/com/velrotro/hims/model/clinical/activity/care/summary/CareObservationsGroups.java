/*
 * Splits the observations of one care plan activity into CareObservationsGroup instances, one per
 * concept code. Observations whose activity id differs from the owning activity's id are refused.
 * The first observation seen for a concept code creates the group and fixes its observation key
 * and numeric flag; later observations go to the first existing group that accepts their code.
 */
package com.velrotro.hims.model.clinical.activity.care.summary;

import com.velrotro.hims.model.clinical.activity.care.EncounterCarePlanActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CareObservationsGroups implements Serializable {

    private static final long serialVersionUID = -50191682671542690L;
    private final EncounterCarePlanActivity activity;
    private final List<CareObservationsGroup> groups = new ArrayList<>();
    /**
     * Taken from the activity id at construction; CareObservationsReport compares its string form
     * when looking groups up by id.
     */
    private Serializable id;

    public CareObservationsGroups(EncounterCarePlanActivity activity) {
        this.activity = activity;
        // Checked before activity.getId is called, so a null activity fails with this message
        // rather than a NullPointerException.
        if(activity == null){
            throw new IllegalArgumentException("Cannot pass null activity to constructor");
        }
        this.id = activity.getId();
    }

    /**
     * Returns true only when a new group is created; storing into an existing group returns false,
     * as does refusing the observation.
     */
    public boolean add(CareActivityObservation activityObservation){
        if(!isEligible(activityObservation)){
            return false;
        }
        if(this.groups.isEmpty()){
            addNew(activityObservation);
            return true;
        }
        boolean matched = false;
        for (CareObservationsGroup careObservationsGroup : groups) {
            if(careObservationsGroup.isEligible(activityObservation)){
                matched = true;
                // The group's own result is ignored, so a duplicate is dropped without any signal.
                careObservationsGroup.add(activityObservation);
                break;
            }
        }
        if(!matched){
            addNew(activityObservation);
            return true;
        }
        return false;
    }

    private void addNew(CareActivityObservation activityObservation) {
        // Only this first observation decides whether the whole group is treated as numeric and
        // sorted on read.
        boolean numeric = activityObservation.getObservation().isValueNumeric();
        CareObservationsGroup group = new CareObservationsGroup(this.activity,
                activityObservation.getObservation().getConceptCode(),
                activityObservation.getObservation().getObservationKey(), numeric);
        group.add(activityObservation);
        groups.add(group);
    }

    public boolean isEligible(CareActivityObservation activityObservation){
        if(activityObservation == null)return false;
        // Compares with equals on the owning activity's id, so that id must be non-null; the
        // observation's activity must also be non-null.
        return this.activity.getId().equals(activityObservation.getActivity().getId());
    }

    public List<CareObservationsGroup> getGroups() {
        return groups;
    }

    public EncounterCarePlanActivity getActivity() {
        return activity;
    }

    public Serializable getId() {
        return id;
    }

    @Override
    public String toString() {
        return getId()+"-"+this.activity.getConceptName();
    }
}

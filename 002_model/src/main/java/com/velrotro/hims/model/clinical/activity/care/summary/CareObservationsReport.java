/*
 * Builds, in the constructor, a map from each care plan activity to a CareObservationsGroups
 * holding its observations, then serves lookups by activity object or by id. Grouping by activity
 * relies on the activity's equals and hashCode. The lookup by id instead scans every holder and
 * compares trimmed string forms of the ids.
 */
package com.velrotro.hims.model.clinical.activity.care.summary;

import com.velrotro.hims.model.clinical.activity.care.EncounterCarePlanActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CareObservationsReport implements Serializable {

    private static final long serialVersionUID = -2098314794927814883L;
    /**
     * Kept as the list passed in; the grouped map is built once, so later changes to this list do
     * not reach it.
     */
    private final List<CareActivityObservation> observations;
    private final Map<EncounterCarePlanActivity, CareObservationsGroups> activityObservations
            = new HashMap<>();

    public CareObservationsReport(List<CareActivityObservation> observations) {
        this.observations = observations;

        for (CareActivityObservation careActivityObservation : observations) {

            // Which branch runs depends on map key equality of the activity; a null activity goes
            // to the else branch and fails in the CareObservationsGroups constructor.
            final boolean alreadyContains = !activityObservations.isEmpty()
                    && activityObservations.containsKey(careActivityObservation.getActivity());
            if(alreadyContains){
                activityObservations.get(careActivityObservation.getActivity())
                        .add(careActivityObservation);
            }else{
                EncounterCarePlanActivity activity = careActivityObservation.getActivity();
                CareObservationsGroups groups = new CareObservationsGroups(activity);
                groups.add(careActivityObservation);

                activityObservations.put(activity, groups);
            }
        }

    }

    /**
     * A new list each call, in HashMap iteration order, which is unspecified; callers needing a
     * stable order must sort it.
     */
    public List<EncounterCarePlanActivity> getActivities(){
        if(activityObservations.isEmpty()){
            return new ArrayList<>();
        }
        return new ArrayList<>(activityObservations.keySet());
    }

    /**
     * Gives null, not an empty holder, when the report is empty, the activity is null or no key
     * matches.
     */
    public CareObservationsGroups getMatchingObservations(EncounterCarePlanActivity activity  ){
        if(activityObservations.isEmpty() || activity == null){
            return null;
        }
        if(activityObservations.containsKey(activity)){
            final CareObservationsGroups superGroup = activityObservations.get(activity);
            return superGroup;
        }
        return null;
    }

    /**
     * Linear scan comparing trimmed toString forms, so a Long 42 and the string "42 " match; a
     * null activityId throws, and no match returns null.
     */
    public CareObservationsGroups getMatchingObservations(Serializable activityId){

        for (CareObservationsGroups careObservationsGroups : activityObservations.values()) {
            final String compare = careObservationsGroups.getId().toString().trim();
            if(compare.equals(activityId.toString().trim())){
                return careObservationsGroups;
            }
        }
        return null;
    }

    public List<CareActivityObservation> getObservations() {
        return observations;
    }
}

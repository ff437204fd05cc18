/*
 * Defines the fixed set of clinical course values, each carrying a message key for text lookup and
 * a default display label. The static helpers return every value in declaration order, either
 * typed as the enum or widened to MessageResolvable.
 */
package com.velrotro.hims.model.clinical.activity.attribute;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum ClinicalCourse implements MessageResolvable {
    
    SUBACUTE(
        "clinical_course_subacute", "Subacute"
    ),
    CYCLIC(
        "clinical_course_cyclic", "Cyclic"
    ),
    GRADUAL_ONSET(
        "clinical_course_gradual_onset", "Gradual onset"
    ),
    CHRONIC(
        "clinical_course_chronic", "Chronic"
    ),
    BRITTLE_COURSE(
        "clinical_course_brittle_course", "Brittle course"
    ),
    SUBACUTE_ONSET(
        "clinical_course_subacute_onset", "Subacute onset"
    ),
    SUBACUTE_ONSET_SHORT_DURATION(
        "clinical_course_subacute_onset_sort_duration", "Subacute onset and/or short duration"
    );
    
    private String key;
    private String label;
    
    ClinicalCourse( String key, String label ) {
        this.key   = key;
        this.label = label;
    }
    
    @Override
    public String getMessageKey() {
        return this.key;
    }
    
    /**
     * Each constant is one shared instance, so a label set here replaces it for every later
     * getLabel caller.
     */
    @Override
    public void setLabel( String label ) {
        this.label = label;
    }
    
    @Override
    public String getLabel() {
        return this.label;
    }
    
    /**
     * Returns BRITTLE_COURSE whichever constant it is called on; the getters below work the same
     * way.
     */
    public ClinicalCourse getBRITTLE_COURSE() {
        return BRITTLE_COURSE;
    }
    
    public ClinicalCourse getCHRONIC() {
        return CHRONIC;
    }
    
    public ClinicalCourse getCYCLIC() {
        return CYCLIC;
    }
    
    public ClinicalCourse getGRADUAL_ONSET() {
        return GRADUAL_ONSET;
    }
    
    public ClinicalCourse getSUBACUTE() {
        return SUBACUTE;
    }
    
    public ClinicalCourse getSUBACUTE_ONSET() {
        return SUBACUTE_ONSET;
    }
    
    public ClinicalCourse getSUBACUTE_ONSET_SHORT_DURATION() {
        return SUBACUTE_ONSET_SHORT_DURATION;
    }
    
    /**
     * Arrays.asList wraps the fresh values() array as a fixed-size list, so add or remove throws
     * UnsupportedOperationException.
     */
    public static List<ClinicalCourse> asList() {
        return Arrays.asList( ClinicalCourse.values() );
    }

    /**
     * Copied into an ArrayList so callers get a resizable List<MessageResolvable>, which a
     * List<ClinicalCourse> cannot be assigned to directly.
     */
    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll( asList() );

        return typeResolvables;
    }
}

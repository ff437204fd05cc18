/*
 * Defines the fixed set of severity grades, each holding a message key for text lookup and a
 * default display label, and offers static helpers listing all grades.
 */
package com.velrotro.hims.model.clinical.activity.attribute;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum Severity implements MessageResolvable {

    /**
     * Declaration order sets ordinal, compareTo and the order of asList, and it does not run from
     * mildest to gravest: MODERATE is 0, SEVERE 1, MILD 2.
     */
    MODERATE(
        "severity_moderate", "Moderate"
    ), 
    SEVERE(
        "severity_severe", "Severe"
    ), 
    MILD(
        "severity_mild", "Mild"
    ), 
    MILD_TO_MODERATE(
        "severity_mild_to_moderate", "Mild to moderate"
    ),
    MODERATE_TO_SEVERE(
        "severity_moderate_to_severe", "Moderate to severe"
    ), 
    FATAL(
        "severity_fatal", "Fatal"
    ), 
    LIFE_THREATENING_SEVERITY(
        "severity_life_threatening", "Life threatening"
    );
    
    private String key;
    private String label;
    
    Severity( String key, String label ) {
        this.key   = key;
        this.label = label;
    }

    @Override
    public String getMessageKey() {
        return this.key;
    }
    
    /**
     * Changes the label of the single shared constant, so the new text is returned by getLabel
     * everywhere afterwards.
     */
    @Override
    public void setLabel( String label ) {
        this.label = label;
    }
    
    @Override
    public String getLabel() {
        return this.label;
    }

    public Severity getFATAL() {
        return FATAL;
    }

    public Severity getLIFE_THREATENING_SEVERITY() {
        return LIFE_THREATENING_SEVERITY;
    }

    public Severity getMILD() {
        return MILD;
    }
    
    public Severity getMILD_TO_MODERATE() {
        return MILD_TO_MODERATE;
    }
    
    public Severity getMODERATE() {
        return MODERATE;
    }

    public Severity getMODERATE_TO_SEVERE() {
        return MODERATE_TO_SEVERE;
    }

    public Severity getSEVERE() {
        return SEVERE;
    }

    /**
     * Fixed-size list over a new values() array; set works but add and remove throw
     * UnsupportedOperationException.
     */
    public static List<Severity> asList() {
        return Arrays.asList( Severity.values() );
    }

    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll( asList() );

        return typeResolvables;
    }
}

/*
 * Fixes the relationship kinds a person can have to a patient, each carrying a message key for
 * lookup and a default English label. The label can be replaced through setLabel, and the two
 * static helpers return all constants in declaration order, either as a fixed-size list or as a
 * fresh mutable list of MessageResolvable.
 */
package com.velrotro.hims.model.personal;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Represents mother, father,spouse, etc relationships.
 */
public enum Relationship implements MessageResolvable {

    SPOUSE ( "patient_relationship_spouse", "Spouse" ),
    SON ( "patient_relationship_son", "Son" ),
    DAUGHTER ( "patient_relationship_daughter", "Daughter" ),
    MOTHER ( "patient_relationship_mother", "Mother" ),
    FATHER ( "patient_relationship_father", "Father" ),
    BROTHER ( "patient_relationship_brother", "Brother" ),
    SISTER ( "patient_relationship_sister", "Sister" ),
    AUNT ( "patient_relationship_aunt", "Aunt" ),
    UNCLE ( "patient_relationship_uncle", "Uncle" ),
    GRAND_MOTHER ( "patient_relationship_grand_mother", "Grand Mother" ),
    GRAND_FATHER ( "patient_relationship_grand_father", "Grand Father" ),
    MOTHER_IN_LAW ( "patient_relationship_mother_in_law", "Mother-in-Law" ),
    FATHER_IN_LAW ( "patient_relationship_father_in_law", "Father-in-Law" ),
    SISTER_IN_LAW ( "patient_relationship_sister_in_law", "Sister-in-Law" ),
    BROTHER_IN_LAW ( "patient_relationship_brother_in_law", "Brother-in-Law" ),
    FRIEND ( "patient_relationship_friend", "Friend" ),
    DOMESTIC_HELP ( "patient_relationship_domestic_help", "Domestic Help" ),
    GIRL_FRIEND ( "patient_relationship_girl_friend", "Girl Friend" ),
    BOYFRIEND ( "patient_relationship_boy_friend", "Boy Friend" ),
    OFFICE_COLLEAGUE ( "patient_relationship_office_colleague", "Office Colleague" );

    /**
     * Assigned once in the constructor and never changed, since no setter touches it.
     */
    private String messageKey;
    /**
     * Each enum constant exists once per class loader, so a label set here is seen by every user
     * of that constant.
     */
    private String label;

    Relationship( String messageKey, String label ) {
        this.messageKey = messageKey;
        this.label = label;
    }

    @Override
    public String getMessageKey() {
        return this.messageKey;
    }

    @Override
    public void setLabel( String label ) {
        // A null or empty label is ignored, so the label always keeps its last non-empty value;
        // setLabel(null) on SPOUSE leaves "Spouse" in place.
        if ( label == null || label.isEmpty() )
            return;
        this.label = label;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    public static List< Relationship > asList() {
        // Arrays.asList wraps the array that values() freshly copies, so the list is fixed-size
        // and add or remove throws UnsupportedOperationException.
        return Arrays.asList( Relationship.values() );
    }

    public static List< MessageResolvable > asResolvableList() {
        // A new ArrayList is filled so that callers get a mutable list typed as MessageResolvable,
        // which a List<Relationship> cannot be assigned to.
        List< MessageResolvable > resolvables = new ArrayList<>();
        resolvables.addAll( asList() );
        return resolvables;
    }

}

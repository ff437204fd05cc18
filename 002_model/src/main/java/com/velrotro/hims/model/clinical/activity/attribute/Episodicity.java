/*
 * Defines the fixed set of episodicity values, each pairing a message key with a default display
 * label, in the same key-and-label shape as the other MessageResolvable enums in this package.
 */
package com.velrotro.hims.model.clinical.activity.attribute;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum Episodicity implements MessageResolvable {
    
    FIRST_EPISODE(
        "episodicity_first", "First episode"
    ),
    OLD_EPISODE(
        "episodicity_old", "Old episode"
    ),
    NEW_EPISODE(
        "episodicity_new", "New episode"
    ),
    ONGOING_EPISODE(
        "episodicity_ongoing", "Ongoing episode"
    ),
    UNDEFINED_EPISODICITY(
        "episodicity_undefined", "Episodicity undefined"
    );
    
    /**
     * Set once by the constructor; label may later change through setLabel, while key has no
     * setter and keeps its constructor value.
     */
    private String key;
    private String label;
    
    Episodicity( String key, String label ) {
        this.key   = key;
        this.label = label;
    }
    
    @Override
    public String getMessageKey() {
        return this.key;
    }
    
    @Override
    public void setLabel( String label ) {
        this.label = label;
    }
    
    @Override
    public String getLabel() {
        return this.label;
    }
    
    /**
     * Instance getters return their named constant no matter which constant they are called on,
     * e.g. OLD_EPISODE.getFIRST_EPISODE() gives FIRST_EPISODE.
     */
    public Episodicity getFIRST_EPISODE() {
        return FIRST_EPISODE;
    }
    
    public Episodicity getNEW_EPISODE() {
        return NEW_EPISODE;
    }
    
    public Episodicity getOLD_EPISODE() {
        return OLD_EPISODE;
    }
    
    public Episodicity getONGOING_EPISODE() {
        return ONGOING_EPISODE;
    }
    
    public Episodicity getUNDEFINED_EPISODICITY() {
        return UNDEFINED_EPISODICITY;
    }
    
    public static List<Episodicity> asList() {
        return Arrays.asList( Episodicity.values() );
    }

    /**
     * asList yields a fixed-size view, so its elements are copied into a new ArrayList that can
     * grow and is typed for MessageResolvable consumers.
     */
    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll( asList() );

        return typeResolvables;
    }
}

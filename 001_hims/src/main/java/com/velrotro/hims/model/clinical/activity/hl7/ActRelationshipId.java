package com.velrotro.hims.model.clinical.activity.hl7;

import java.io.Serializable;

/**
 * Composite key of an act relationship, holding the ids of its source and
 * target acts. Does not override hashCode or equals.
 */
public class ActRelationshipId implements Serializable {

    String sourceId;
    String targetId;

    public Serializable getSourceId() {
        return sourceId;
    }

    public Serializable getTargetId() {
        return targetId;
    }

    /**
     * Stores the id as text, so a Long 42 becomes "42". A null argument throws
     * NullPointerException.
     */
    public void setSourceId(Serializable sourceId) {
        this.sourceId = sourceId.toString();
    }

    public void setTargetId(Serializable targetId) {
        this.targetId = targetId.toString();
    }
}

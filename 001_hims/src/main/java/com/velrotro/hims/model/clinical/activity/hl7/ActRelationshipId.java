package com.velrotro.hims.model.clinical.activity.hl7;

import java.io.Serializable;
import java.util.Objects;

/**
 * Composite key of an act relationship, holding the ids of its source and
 * target acts. Two keys are equal when both ids are equal.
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

    @Override
    public int hashCode() {
        return Objects.hash(sourceId, targetId);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ActRelationshipId)) {
            return false;
        }
        final ActRelationshipId other = (ActRelationshipId) obj;
        return Objects.equals(sourceId, other.sourceId) && Objects.equals(targetId, other.targetId);
    }
}

/*
 * Carries one relationship from a concept to a target concept: the relationship's id and name,
 * plus the target's id and preferred name. It is a plain serialisable bean with no logic, and
 * every field is null until set.
 */
package com.velrotro.hims.model;

import java.io.Serializable;

public class ConceptRelationship implements Serializable {

    /**
     * Identifies the relationship type, with relationshipName as its readable name.
     */
    private String relationshipID;
    private String relationshipName;
    /**
     * Together with the next field, describes the concept at the far end of the relationship.
     */
    private String targetConceptID;
    private String targetConcerptPreferredName;

    public String getRelationshipID() {
        return relationshipID;
    }

    public void setRelationshipID(String relationshipID) {
        this.relationshipID = relationshipID;
    }

    public String getRelationshipName() {
        return relationshipName;
    }

    public void setRelationshipName(String relationshipName) {
        this.relationshipName = relationshipName;
    }

    public String getTargetConceptID() {
        return targetConceptID;
    }

    public void setTargetConceptID(String targetConceptID) {
        this.targetConceptID = targetConceptID;
    }

    public String getTargetConcerptPreferredName() {
        return targetConcerptPreferredName;
    }

    public void setTargetConcerptPreferredName(String targetConcerptPreferredName) {
        this.targetConcerptPreferredName = targetConcerptPreferredName;
    }


}

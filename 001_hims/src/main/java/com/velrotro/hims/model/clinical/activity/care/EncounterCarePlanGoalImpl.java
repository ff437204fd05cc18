/*
 * Audited JPA entity for a goal in an encounter care plan, holding a concept id and name and a
 * link to its care plan. Its named queries select goals by encounter (through carePlan.encounter),
 * by care plan, by concept name or by concept id.
 */
package com.velrotro.hims.model.clinical.activity.care;

import com.velrotro.hims.model.Model;

import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Index;
import org.hibernate.envers.Audited;
import org.hibernate.envers.RelationTargetAuditMode;

@Entity
@Table(name = "encounter_care_plan_goal")
@NamedQueries({
        // Navigating e.carePlan.encounter is an inner join, so a goal with no care plan never
        // matches the BY_ENCOUNTER query.
        @NamedQuery(name = EncounterCarePlanGoalImpl.BY_ENCOUNTER, query = "Select e from EncounterCarePlanGoalImpl e where e.carePlan.encounter=:encounter"),
        @NamedQuery(name = EncounterCarePlanGoalImpl.BY_CARE_PLAN, query = "Select e from EncounterCarePlanGoalImpl e where e.carePlan=:carePlan"),
        @NamedQuery(name = EncounterCarePlanGoalImpl.BY_NAME, query = "Select e from EncounterCarePlanGoalImpl e where e.conceptName=:conceptName"),
        @NamedQuery(name = EncounterCarePlanGoalImpl.BY_CONCEPT_ID, query = "Select e from EncounterCarePlanGoalImpl e where e.conceptId=:conceptId")
})
@Audited
public class EncounterCarePlanGoalImpl extends Model
        implements EncounterCarePlanGoal {
    
    // These constants must equal the @NamedQuery names above, because callers use them to look up
    // the queries.
    public static final String BY_ENCOUNTER = "care.EncounterCarePlanGoalImpl.BY_ENCOUNTER";
    public static final String BY_NAME = "care.EncounterCarePlanGoalImpl.BY_NAME";
    public static final String BY_CONCEPT_ID = "care.EncounterCarePlanGoalImpl.BY_CONCEPT_ID";
    public static final String BY_CARE_PLAN = "care.EncounterCarePlanGoalImpl.BY_CARE_PLAN";

    // Indexed to support the BY_CONCEPT_ID query.
    @Index(name = "IDX_ENC_CP_GOAL_CONC_ID")
    protected String conceptId;
    // Matched exactly, with no pattern, by the BY_NAME query.
    protected String conceptName;

    // Many-to-one with default eager fetching, so loading a goal also loads its care plan.
    // NOT_AUDITED means goal revisions keep only the link, and reading an old revision returns the
    // care plan's current state.
    @ManyToOne(targetEntity = EncounterCarePlanImpl.class)
    @Audited(targetAuditMode = RelationTargetAuditMode.NOT_AUDITED)
    protected EncounterCarePlan carePlan;

    public String getConceptId() {
        return conceptId;
    }

    public void setConceptId(String conceptId) {
        this.conceptId = conceptId;
    }

    public String getConceptName() {
        return conceptName;
    }

    public void setConceptName(String conceptName) {
        this.conceptName = conceptName;
    }

    public EncounterCarePlan getCarePlan() {
        return carePlan;
    }

    public void setCarePlan(EncounterCarePlan carePlan) {
        this.carePlan = carePlan;
    }
}

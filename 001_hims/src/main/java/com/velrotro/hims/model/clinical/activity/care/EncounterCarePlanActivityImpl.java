/*
 * Audited JPA entity for one activity in an encounter care plan. It holds a concept id and name, a
 * recurrence flag, a duration unit and count, its executions, the time it was last executed and a
 * content order. Envers tracks every field except the executions list. getExecutions sorts the
 * list in place by execution compareTo before returning it. getNextExecution reads the first
 * element without sorting, so it gives the earliest scheduled execution only if the list is
 * already sorted, for example after a call to getExecutions.
 */
package com.velrotro.hims.model.clinical.activity.care;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.attribute.Duration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Index;
import org.hibernate.envers.Audited;
import org.hibernate.envers.NotAudited;
import org.hibernate.envers.RelationTargetAuditMode;

@Entity
@Table(name = "encounter_care_plan_activity")
@NamedQueries({
        @NamedQuery(name = EncounterCarePlanActivityImpl.BY_ENCOUNTER, query = "Select e from EncounterCarePlanActivityImpl e where e.carePlan.encounter=:encounter"),
        @NamedQuery(name = EncounterCarePlanActivityImpl.BY_CARE_PLAN, query = "Select e from EncounterCarePlanActivityImpl e where e.carePlan=:carePlan"),
        @NamedQuery(name = EncounterCarePlanActivityImpl.BY_NAME, query = "Select e from EncounterCarePlanActivityImpl e where e.conceptName=:conceptName"),
        @NamedQuery(name = EncounterCarePlanActivityImpl.BY_CONCEPT_ID, query = "Select e from EncounterCarePlanActivityImpl e where e.conceptId=:conceptId"),
        @NamedQuery(name = EncounterCarePlanActivityImpl.BY_EXECUTION_DATE, query = "Select e from EncounterCarePlanActivityImpl e where date(e.lastExecutedOn)=:conceptId")
})
@Audited
@Cacheable
public class EncounterCarePlanActivityImpl extends Model
        implements EncounterCarePlanActivity {

    public static final String BY_ENCOUNTER = "care.EncounterCarePlanActivityImpl.BY_ENCOUNTER";
    public static final String BY_NAME = "care.EncounterCarePlanActivityImpl.BY_NAME";
    public static final String BY_CONCEPT_ID = "care.EncounterCarePlanActivityImpl.BY_CONCEPT_ID";
    public static final String BY_CARE_PLAN = "care.EncounterCarePlanActivityImpl.BY_CARE_PLAN";
    public static final String BY_EXECUTION_DATE
            = "care.EncounterCarePlanActivityImpl.BY_EXECUTION_DATE";

    // Indexed to support the BY_CONCEPT_ID lookups.
    @Index(name = "IDX_ENC_CP_ACT_CONC_ID")
    protected String conceptId;
    protected String conceptName;

    // Loaded lazily. The link is part of each activity revision, and its target is audited too,
    // unlike the NOT_AUDITED care-plan link on goals.
    @ManyToOne(targetEntity = EncounterCarePlanImpl.class, fetch = FetchType.LAZY)
    @Audited(targetAuditMode = RelationTargetAuditMode.AUDITED)
    @Index(name = "IDX_ENC_CP_ACT_CARE_PLAN")
    protected EncounterCarePlan carePlan;

    // New activities are recurrent unless this is set to false.
    protected boolean recurrent = true;

    // Stored by enum constant name and read together with durationValue, which holds the count of
    // this unit.
    @Enumerated(EnumType.STRING)
    protected Duration duration;

    protected Integer durationValue;

    // Inverse side: the execution's activity field owns the foreign key. Persist and remove
    // cascade from the activity to its executions, but merge does not. Envers keeps no history of
    // this list.
    @OneToMany(cascade = {CascadeType.REMOVE, CascadeType.PERSIST},
            targetEntity = EncounterCarePlanActivityExecutionImpl.class, mappedBy = "activity",
            fetch = FetchType.LAZY)
    @NotAudited
    protected List<EncounterCarePlanActivityExecution> executions = new ArrayList<EncounterCarePlanActivityExecution>();

    @Temporal(TemporalType.TIMESTAMP)
    protected Date lastExecutedOn;

    // A primitive int, so setContentOrder unboxes its Integer argument and throws
    // NullPointerException when passed null.
    @OrderBy("ASC")
    private int contentOrder;

    public String getConceptId() {
        return conceptId;
    }

    public void setConceptId(String conceptId) {
        this.conceptId = conceptId;
    }

    @Override
    public String getConceptName() {
        return conceptName;
    }

    public void setConceptName(String conceptName) {
        this.conceptName = conceptName;
    }

    @Override
    public EncounterCarePlan getCarePlan() {
        return carePlan;
    }

    public void setCarePlan(EncounterCarePlan carePlan) {
        this.carePlan = carePlan;
    }

    public Duration getDuration() {
        return duration;
    }

    public void setDuration(Duration duration) {
        this.duration = duration;
    }

    public boolean isRecurrent() {
        return recurrent;
    }

    public void setRecurrent(boolean recurrent) {
        this.recurrent = recurrent;
    }

    public Integer getDurationValue() {
        return durationValue;
    }

    public void setDurationValue(Integer durationValue) {
        this.durationValue = durationValue;
    }

    public List<EncounterCarePlanActivityExecution> getExecutions() {
        // Checking isEmpty initializes the lazy collection. A non-empty list is then sorted in
        // place, which also reorders the managed collection itself.
        if (!executions.isEmpty()) {
            Collections.sort(executions);
        }

        return executions;
    }

    public void setExecutions(List<EncounterCarePlanActivityExecution> executions) {
        this.executions = executions;
    }

    public Date getLastExecutedOn() {
        return lastExecutedOn;
    }

    public void setLastExecutedOn(Date lastExecutedOn) {
        this.lastExecutedOn = lastExecutedOn;
    }

    public void setContentOrder(Integer order) {
        this.contentOrder = order;
    }

    @Override
    public Integer getContentOrder() {
        return contentOrder;
    }

    public EncounterCarePlanActivityExecution getNextExecution() {

        // Returns null when there are no executions. Otherwise it returns index 0 in the list's
        // current order, without sorting.
        if (executions.isEmpty()) {
            return null;
        }

        return executions.get(0);
    }
}

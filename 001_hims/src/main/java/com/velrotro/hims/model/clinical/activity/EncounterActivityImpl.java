/*
 * Abstract base entity for an activity recorded against an encounter. It holds an activity
 * identifier and label, its date, the owning encounter and the employee stored as actor.
 * Subclasses inherit these mapped fields and accessors, each persisted in the subclass's own
 * table.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;

import java.util.Date;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;

/**
 * TABLE_PER_CLASS gives each concrete subclass its own table holding these columns. Field
 * access means the provider loads and saves state directly through the annotated fields.
 */
@Entity
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
@Access(AccessType.FIELD)
public abstract class EncounterActivityImpl extends Model implements EncounterActivity {

    @NotNull
    @Column(name = "activity_id")
    @Index(name = "IDX_ENC_ACT_ACTID")
    private String activityId;

    private static final long serialVersionUID = 3228908324320839776L;

    @Column(name = "activity")
    private String activity;

    /**
     * Stored as a full timestamp, so the time of day is kept along with the date.
     */
    @Column(name = "activity_date")
    @Temporal(TemporalType.TIMESTAMP)
    private Date activityDate;

    /**
     * A ManyToOne is eager by default, so loading an activity also loads its encounter; the index
     * on the encounter column serves per-encounter lookups.
     */
    @ManyToOne(targetEntity = EncounterImpl.class)
    @JoinColumn(name = "encounter")
    @Index(name = "IDX_ENC_ACT_ENCT")
    private Encounter encounter;

    /**
     * Also eager, so the employee in the actor column loads with the activity.
     */
    @ManyToOne(targetEntity = EmployeeImpl.class)
    @JoinColumn(name = "actor")
    @Index(name = "IDX_ENC_ACT_ACTOR")
    private Employee actor;

    /**
     * The class is abstract, so this runs only from a subclass constructor and adds nothing beyond
     * Model's constructor.
     */
    public EncounterActivityImpl() {
        super();
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    @Override
    public Encounter getEncounter() {
        return encounter;
    }

    @Override
    public void setEncounter(Encounter encounter) {
        this.encounter = encounter;
    }

    public Employee getActor() {
        return actor;
    }

    public void setActor(Employee actor) {
        this.actor = actor;
    }

    public Date getActivityDate() {
        return activityDate;
    }

    public void setActivityDate(Date activityDate) {
        this.activityDate = activityDate;
    }

}

/*
 * Records one employee taking part in a participation, as a row of act_participant with a lazy
 * many-to-one link to each side. One participation can therefore gather several actors, and one
 * employee can appear in many participations. The constructors cover an actor alone, both links,
 * or both links plus an id.
 */
package com.velrotro.hims.model.clinical.activity.hl7;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "act_participant")
public class ActParticipantImpl extends Model implements ActParticipant {

    private static final long serialVersionUID = 2990489366053948704L;

    @ManyToOne(targetEntity = ParticipationImpl.class, fetch = FetchType.LAZY)
    @org.hibernate.annotations.Index(name = "IDX_ACT_PART_PARTICIPATION")
    private Participation participation;

    @ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
    @org.hibernate.annotations.Index(name = "IDX_ACT_PART_ACTOR")
    private Employee actor;

    public ActParticipantImpl() {

    }

    public ActParticipantImpl(Participation participation, Employee healthpPractitioner) {
        this.participation = participation;
        this.actor = healthpPractitioner;
    }

    /**
     * Also assigns the given id through the inherited setId, between setting the participation and
     * setting the actor.
     */
    public ActParticipantImpl(Participation participation, Employee healthpPractitioner, java.io.Serializable id) {
        this.participation = participation;
        setId(id);
        this.actor = healthpPractitioner;
    }

    /**
     * Leaves participation null until setParticipation is called.
     */
    public ActParticipantImpl(Employee actor) {
        this.actor = actor;
    }

    public void setParticipation(Participation participation) {
        this.participation = participation;
    }

    public Participation getParticipation() {
        return participation;
    }

    public void setActor(Employee healthPractitioner) {
        this.actor = healthPractitioner;
    }

    @Override
    public Employee getActor() {
        return actor;
    }
}

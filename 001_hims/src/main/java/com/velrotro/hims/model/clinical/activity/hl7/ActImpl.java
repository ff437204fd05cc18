/*
 * Persists a clinical act as a row of the act table, using joined-table inheritance so that
 * subclass rows hold extra columns keyed to it. Each act carries a unique actId, a mood, a status,
 * a class and two timestamps. It owns one participation that is created, merged and deleted with
 * it, and it may point to a care provision that lists it. Status and activity time are also
 * written to a Hibernate Search index, and acts sort by their display order, while relationship
 * lists to other acts live in memory only.
 */
package com.velrotro.hims.model.clinical.activity.hl7;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.OrderedElement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;

import org.hibernate.search.annotations.Analyze;
import org.hibernate.search.annotations.Field;
import org.hibernate.search.annotations.Indexed;
import org.hibernate.search.annotations.IndexedEmbedded;
import org.hibernate.search.annotations.Store;

@Entity
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "act")
@NamedQueries({
    // Bulk JPQL update that binds the actId parameter against the primary key id, not the actId
    // column. As with any JPA bulk update, it bypasses loaded entities, so an ActImpl already in
    // the persistence context keeps its old status until it is refreshed.
    @NamedQuery(name = ActImpl.UPDATE_STATUS, query = "Update ActImpl set status=:statusCode where id=:actId"),
})

@Indexed
public class ActImpl extends Model implements Act, OrderedElement {

    private static final long serialVersionUID = -8348927956205805662L;
    public static final String UPDATE_STATUS = "ActImpl.UPDATE_STATUS";
    @NotNull
    @Column(name = "actId", unique = true)
    @org.hibernate.annotations.Index(name = "IDX_ACT_ID")
    private String actId;

    @Enumerated(EnumType.STRING)
    @Column(name = "mood")
    private MoodCode mood;

    // Stored in the index and indexed as one unanalyzed token, so searches must match the stored
    // enum name exactly rather than a word within it.
    @Field(name = "status", store = Store.YES, index = org.hibernate.search.annotations.Index.YES, analyze = Analyze.NO)
    @Enumerated(EnumType.STRING)
    @Column(name = "status")
    private StatusCode status;

    // Defaults to the moment the object is constructed, not the moment it is saved. It is indexed
    // unanalyzed, which allows exact and range searches on the timestamp.
    @Field(name = "activityTime", store = Store.YES, index = org.hibernate.search.annotations.Index.YES, analyze = Analyze.NO)
    @Temporal(TemporalType.TIMESTAMP)
    @org.hibernate.annotations.Index(name = "IDX_ACT_ACTIVITY_TIME")
    private Date activityTime = new Date();

    @Temporal(TemporalType.TIMESTAMP)
    private Date effectiveTime = new Date();

    // Marked transient, so JPA does not map it and Java serialization skips it. An act built
    // through its constructor, as JPA loading does, starts with an empty list, while a
    // deserialized act holds null here.
    private transient List<ActRelationship> sourceRelationships = new ArrayList<ActRelationship>();

    private transient List<ActRelationship> targetRelationships = new ArrayList<ActRelationship>();

    // Starts as a new ParticipationImpl, so persisting an act also persists this participation
    // through the PERSIST cascade, and removing the act deletes it through REMOVE.
    @IndexedEmbedded(targetElement = ParticipationImpl.class)
    @JoinColumn(name = "participation_id")
    @OneToOne(cascade = {CascadeType.PERSIST, CascadeType.REMOVE, CascadeType.MERGE},
        fetch = FetchType.LAZY, targetEntity = ParticipationImpl.class)

    @org.hibernate.annotations.Index(name = "IDX_ACT_PARTICIPATION")
    private Participation participation = new ParticipationImpl();

    @Enumerated(EnumType.STRING)
    private ClassCode classCode;

    @ManyToOne(targetEntity = CareProvisionImpl.class, fetch = FetchType.LAZY)
    @org.hibernate.annotations.Index(name = "IDX_ACT_CARE_PROV")
    private CareProvision careProvision;
    
    // Starts at 0, and setDisplayOrder turns null into 0, so this side of compareTo normally holds
    // a number.
    private Integer displayOrder=0;

    public Date getActivityTime() {
        return activityTime;
    }

    public void setActivityTime(Date activityTime) {
        this.activityTime = activityTime;
    }

    public Date getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(Date effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public MoodCode getMood() {
        return mood;
    }

    public void setMood(MoodCode mood) {
        this.mood = mood;
    }

    public StatusCode getStatus() {
        return status;
    }

    public void setStatus(StatusCode status) {
        this.status = status;
    }

    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public void setSourceRelationships(List<ActRelationship> relationships) {
        this.sourceRelationships = relationships;
    }

    public List<ActRelationship> getSourceRelationships() {
        return sourceRelationships;
    }

    public List<ActRelationship> getTargetRelationships() {
        return targetRelationships;
    }

    public void setTargetRelationships(List<ActRelationship> targetRelationships) {
        this.targetRelationships = targetRelationships;
    }

    @Override
    public Participation getParticipation() {
        return this.participation;
    }

    public void setParticipation(Participation participation) {
        this.participation = participation;
    }

    public ClassCode getClassCode() {
        return classCode;
    }

    public void setClassCode(ClassCode classCode) {
        this.classCode = classCode;
    }

    public void setCareProvision(CareProvision careProvision) {
        this.careProvision = careProvision;
    }

    public CareProvision getCareProvision() {
        return careProvision;
    }

    @Override
    public Integer getDisplayOrder() {
        return this.displayOrder;
    }

    public void setDisplayOrder(Integer displayOrder) {
        if (displayOrder == null) {
            this.displayOrder = 0;
            return;
        }
        this.displayOrder = displayOrder;
    }

    // Orders ascending by display order. An act with order 1 compared with one of order 3 gives a
    // negative result, so it sorts first, and equal orders give 0.
    @Override
    public int compareTo(Act o) {
        if (this.displayOrder == null) {
            return 0;
        }
        return this.displayOrder.compareTo(o.getDisplayOrder());
    }


}

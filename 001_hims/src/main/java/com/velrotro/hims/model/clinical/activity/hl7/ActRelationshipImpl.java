/*
 * Persists a typed, directed link from a source act to a target act, keyed by the pair of their
 * ids. The embedded ActRelationshipId supplies the source_id and target_id columns, while the
 * source and target associations read those same columns without writing them. For that reason the
 * key must be kept in step through setSource and setTarget. A version field gives optimistic
 * locking, and equality follows the key alone.
 */
package com.velrotro.hims.model.clinical.activity.hl7;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Version;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "act_relationship")
@org.hibernate.annotations.Table(appliesTo = "act_relationship",
indexes =
@org.hibernate.annotations.Index(name = "IDX_ACT_RELN",
columnNames = {"source_id", "target_id"}))
public class ActRelationshipImpl implements ActRelationship {

    private static final long serialVersionUID = -2965315724581257347L;
    @EmbeddedId

    @AttributeOverrides(value = {
        @AttributeOverride(name = "sourceId",
                column = @Column(name = "source_id")),
        @AttributeOverride(name = "targetId",
                column = @Column(name = "target_id"))
    })
    private ActRelationshipId actRelationshipId = new ActRelationshipId();

    // Read-only mapping of the source_id column, so changing this field alone does not change the
    // stored link.
    @ManyToOne(targetEntity = ActImpl.class, fetch = FetchType.LAZY)
    @JoinColumn(name = "source_id", updatable = false, insertable = false)
    private Act source;

    @ManyToOne(targetEntity = ActImpl.class, fetch = FetchType.LAZY)
    @JoinColumn(name = "target_id", updatable = false, insertable = false)
    private Act target;

    @Enumerated(EnumType.STRING)
    private ActRelationshipTypeCode typeCode;

    // The DATE temporal type stores only the calendar day and drops the time of creation.
    @Temporal(TemporalType.DATE)
    @Column(name = "created_on")
    @XmlTransient
    private Date createdOn = new Date();

    // JPA increments this on each update, and committing a stale copy fails with an optimistic
    // lock error.
    @Version
    @XmlTransient
    private long version;

    public ActRelationshipImpl() {
    }

    // Takes the key only from id, and only when id is an ActRelationshipId. Source and target are
    // stored without updating the key, so passing any other id type leaves the key with both ids
    // null.
    public ActRelationshipImpl(Serializable id, Act source, Act target, ActRelationshipTypeCode typeCode) {
        setId(id);
        this.source = source;
        this.target = target;
        this.typeCode = typeCode;
    }

    public Act getSource() {
        return source;
    }

    // Requires a non-null act with a non-null id, because the id is converted with toString. For
    // example, a Long id of 42 becomes the key string "42".
    public void setSource(Act source) {
        this.source = source;
        this.actRelationshipId.setSourceId(source.getId());
    }

    public Act getTarget() {
        return target;
    }

    public void setTarget(Act target) {
        this.target = target;
        this.actRelationshipId.setTargetId(target.getId());
    }

    public ActRelationshipTypeCode getType() {
        return typeCode;
    }

    public void setTypeCode(ActRelationshipTypeCode typeCode) {
        this.typeCode = typeCode;
    }

    public Serializable getId() {
        return actRelationshipId;
    }

    public void setId(Serializable id) {
        if (!(id instanceof ActRelationshipId)) {
            return;
        }
        actRelationshipId = (ActRelationshipId) id;
    }

    public Date getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(Date createdOn) {
        this.createdOn = createdOn;
    }

    // Hash and equality depend only on the key, so two relationships are equal when they join the
    // same source and target acts.
    @Override
    public int hashCode() {
        int hash = 5;
        hash = 97 * hash + Objects.hashCode(this.actRelationshipId);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ActRelationshipImpl other = (ActRelationshipImpl) obj;
        if (!Objects.equals(this.actRelationshipId, other.actRelationshipId)) {
            return false;
        }
        return true;
    }
}

/*
 * Gives every subclass entity a string primary key, timestamps, an audit stamp and an
 * optimistic-lock version, together with identity rules. An id can arrive through setId as any
 * Serializable, through setStringId as text, or, when it is still null at persist, from the
 * @PrePersist callback using a per-instance random UUID. equals and hashCode stay consistent while
 * that id goes from null to assigned.
 */
package com.velrotro.hims.model;

import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.PrePersist;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.Version;
import javax.xml.bind.annotation.XmlTransient;

import org.hibernate.Hibernate;
import org.hibernate.envers.Audited;

/**
 * Base of the entities: a String id (any Serializable is stored by its text, and an unset id
 * takes the element id when first persisted), a creation timestamp, the last-change stamp and
 * a version.
 */
@MappedSuperclass
@Audited
public abstract class Model implements UniqueModel, AuditModel, DisplayElement {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "id")
    private String id;

    /**
     * A new value is made on every construction, including when an entity is reloaded, so it
     * identifies only the in-memory object; it becomes the stored id only through assignId.
     */
    @Transient
    private final UUID elementId = UUID.randomUUID();

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "created_on")
    private Date createdOn = new Date();

    @Column(name = "last_modified_by")
    private String lastModifiedBy;

    /**
     * DATE temporal type, so only the day is stored and the time of day is dropped.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "last_modified_date")
    private Date lastModifiedDate;

    /**
     * Managed by the provider: it is null before the first persist and raised on each update, and
     * an update made against a stale value fails with an optimistic lock exception.
     */
    @Version
    @Column(name = "version")
    private Long version;

    @Transient
    private boolean selected;

    @PrePersist
    protected void assignId() {
        if (id == null) {
            id = elementId.toString();
        }
    }

    @XmlTransient
    @Override
    public Serializable getId() {
        return id;
    }

    @Override
    public void setId(Serializable id) {
        // For example, setId(42) stores "42"; null clears the id.
        this.id = id == null ? null : id.toString();
    }

    public String getStringId() {
        return id;
    }

    public void setStringId(String id) {
        this.id = id;
    }

    @Override
    public UUID getElementId() {
        return elementId;
    }

    @Override
    public String getDisplayName() {
        return toString();
    }

    @Override
    public Date getCreatedOn() {
        return createdOn;
    }

    @Override
    public void setCreatedOn(Date createdOn) {
        this.createdOn = createdOn;
    }

    @Override
    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    @Override
    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    @Override
    public Date getLastModifiedDate() {
        return lastModifiedDate;
    }

    @Override
    public void setLastModifiedDate(Date lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    @XmlTransient
    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    @XmlTransient
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Hibernate.getClass unwraps proxies, so a lazy proxy can equal its loaded entity, while
        // instances of different subclasses never match.
        if (o == null || Hibernate.getClass(this) != Hibernate.getClass(o)) return false;
        // Unsaved objects with a null id equal only themselves.
        return id != null && id.equals(((Model) o).getId());
    }

    @Override
    public int hashCode() {
        // All instances of a class share this value, so the hash does not change when assignId
        // fills the id, at the cost of every instance of a class landing in one hash bucket.
        return Hibernate.getClass(this).hashCode();
    }
}

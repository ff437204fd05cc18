/*
 * Embeddable composite key that pairs a long id with an effectiveTime timestamp, mapped to the
 * non-optional columns "id" and "effectiveTime". Both fields take part in equals and hashCode, so
 * two keys match only when their ids are equal and their times are equal or both null.
 */
package com.velrotro.hims.model.dictionary.snomedct;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Embeddable
public class LongDateCompositeId implements Serializable {

    private static final long serialVersionUID = -3866830994075435810L;
    @Basic(optional = false)
    @Column(name = "id")
    private long id;
    @Basic(optional = false)
    @Column(name = "effectiveTime")
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date effectiveTime;

    /**
     * JPA needs the no-argument constructor to build the key before it fills the fields from the
     * row.
     */
    public LongDateCompositeId() {
    }

    public LongDateCompositeId(long id, Date effectiveTime) {
        this.id = id;
        this.effectiveTime = effectiveTime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Date getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(Date effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The cast keeps only the low 32 bits of id, so ids that differ only in their high bits
        // share a hash; equals still tells them apart.
        hash += (int) id;
        hash += (effectiveTime != null ? effectiveTime.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LongDateCompositeId)) {
            return false;
        }
        LongDateCompositeId other = (LongDateCompositeId) object;
        if (this.id != other.id) {
            return false;
        }
        // This passes when both times are null or when they are equal Date values, and fails when
        // exactly one time is null or the two differ.
        if ((this.effectiveTime == null && other.effectiveTime != null) || (this.effectiveTime != null && !this.effectiveTime.equals(other.effectiveTime))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "com.velrotro.hims.model.dictionairy.snomed.Sct2ConceptPK[ id=" + id + ", effectiveTime=" + effectiveTime + " ]";
    }
    
}

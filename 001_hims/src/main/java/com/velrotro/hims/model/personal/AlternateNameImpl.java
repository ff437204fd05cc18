/*
 * Persists one alternate name for a person, with a usage label and an optional start and end date.
 * Each row points to a single PersonImpl, which lists these rows through its inverse
 * alternateNames collection.
 */
package com.velrotro.hims.model.personal;

import com.velrotro.hims.model.Model;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "alternate_name")
public class AlternateNameImpl extends Model implements AlternateName {

    private static final long serialVersionUID = -3496293115005436495L;
    
    private String alternateName;
    
    /**
     * Only the date part is stored, and the time of day is dropped.
     */
    @Temporal(TemporalType.DATE)
    private Date startDate;
    
    @Temporal(TemporalType.DATE)
    private Date endDate;
    
    private String alternateNameUsage;
    
    /**
     * This is the owning side, so this column holds the link that PersonImpl.alternateNames reads
     * back.
     */
    @ManyToOne
    @Index(name = "IDX_ALT_NAME_PERSON")
    private PersonImpl person;

    public String getAlternateName() {
        return alternateName;
    }

    public void setAlternateName(String alternateName) {
        this.alternateName = alternateName;
    }

    public String getAlternateNameUsage() {
        return alternateNameUsage;
    }

    public void setAlternateNameUsage(String alternateNameUsage) {
        this.alternateNameUsage = alternateNameUsage;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    @Override
    public PersonImpl getPerson() {
        return person;
    }

    /**
     * The cast needs a PersonImpl. Any other Person implementation throws ClassCastException,
     * while null passes through.
     */
    public void setPerson(Person person) {
        this.person = (PersonImpl) person;
    }
    
}

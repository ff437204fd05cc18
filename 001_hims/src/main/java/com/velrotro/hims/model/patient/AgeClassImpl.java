/*
 * Entity mapping one AgeClass enum value to a row of age_class, stored by constant name in a
 * column called "class". It is also marked as an XML root element named "ageClass".
 */
package com.velrotro.hims.model.patient;

import com.velrotro.hims.model.Model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "age_class")
@NamedQueries(@NamedQuery(name = AgeClassImpl.FIND_BY_CLASS, query = "Select a from AgeClassImpl a where a.ageClass=:ageClass"))
@XmlRootElement(name="ageClass")
public class AgeClassImpl extends Model{

    /**
     * Named query names share one namespace across the persistence unit. This name carries no
     * entity prefix, so it must stay distinct from every other query name.
     */
    public static final String FIND_BY_CLASS = "FIND_BY_CLASS";
    /**
     * Stored by constant name, so renaming an AgeClass constant orphans existing rows, while
     * reordering constants does not.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "class")
    private AgeClass ageClass;

    public AgeClass getAgeClass() {
        return ageClass;
    }

    public void setAgeClass(AgeClass ageClass) {
        this.ageClass = ageClass;
    }

    /**
     * Two instances are equal only if the base Model equality holds and both carry the same
     * AgeClass value.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AgeClassImpl)) return false;
        if (!super.equals(o)) return false;

        AgeClassImpl ageClass1 = (AgeClassImpl) o;

        if (ageClass != ageClass1.ageClass) return false;

        return true;
    }
}

/*
 * Defines a named age range, such as a label with a numeric age and a time unit, as a JPA entity
 * that can also be marshalled to XML through its fields. Three named queries fetch all ranges, one
 * range by name, or the count. The name is unique in the table and is the only field that equals
 * and hashCode use.
 */
package com.velrotro.hims.model;

import com.velrotro.hims.model.clinical.activity.attribute.Duration;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "age_range", uniqueConstraints = @UniqueConstraint(columnNames = {"age_range_name"}))
@NamedQueries({
    // BY_NAME takes a single parameter called "name" that is matched exactly against ageRangeName;
    // the unique constraint means it yields at most one row.
    @NamedQuery(name = AgeRangeImpl.ALL, query = "SELECT e FROM AgeRangeImpl e"),
    @NamedQuery(name = AgeRangeImpl.BY_NAME, query = "SELECT e FROM AgeRangeImpl e where e.ageRangeName=:name"),
    @NamedQuery(name = AgeRangeImpl.COUNT, query = "SELECT count(e) FROM AgeRangeImpl e"),})
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class AgeRangeImpl extends Model implements AgeRange {

    public static final String ALL = "AgeRangeImpl.ALL";
    public static final String BY_NAME = "AgeRangeImpl.BY_NAME";
    public static final String COUNT = "AgeRangeImpl.COUNT";
    @Column(name = "age_range_name")
    @XmlAttribute
    private String ageRangeName;
    @Column(name = "age_range_desc")
    @XmlAttribute
    private String ageRangeDescription;
    @Column(name = "age")
    @XmlAttribute
    private Integer age;
    // Stored as the enum constant's name, not its ordinal, so reordering Duration's constants does
    // not corrupt saved rows; defaults to YEARS.
    @Column(name = "duration")
    @XmlAttribute
    @Enumerated(EnumType.STRING)
    private Duration duration = Duration.YEARS;

    // Takes its identifier from the inherited getElementId() rather than leaving it unset.
    public AgeRangeImpl() {
        this.setId(super.getElementId());
    }

    public AgeRangeImpl(Serializable id) {
        this.setId(id);
    }

    // Leaves the id unset and replaces the YEARS default with the given duration, which may be
    // null.
    public AgeRangeImpl(final String ageRangeName, final String ageRangeDescription, final Integer age, final Duration duration) {
        this.ageRangeName = ageRangeName;
        this.ageRangeDescription = ageRangeDescription;
        this.age = age;
        this.duration = duration;
    }

    public AgeRangeImpl(Serializable id, String ageRangeName, String ageRangeDescription, Integer age, Duration duration) {
        this.setId(id);
        this.ageRangeName = ageRangeName;
        this.ageRangeDescription = ageRangeDescription;
        this.age = age;
        this.duration = duration;
    }

    public String getAgeRangeName() {
        return ageRangeName;
    }

    public void setAgeRangeName(String ageRangeName) {
        this.ageRangeName = ageRangeName;
    }

    public String getAgeRangeDescription() {
        return ageRangeDescription;
    }

    public void setAgeRangeDescription(String ageRangeDescription) {
        this.ageRangeDescription = ageRangeDescription;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public Duration getDuration() {
        return duration;
    }

    public void setDuration(Duration duration) {
        this.duration = duration;
    }

    @Override
    public int hashCode() {
        // Only the name feeds the hash, so it agrees with equals: 37 * 3 + hash(name) = 111 +
        // name.hashCode(), and 111 for a null name.
        int hash = 3;
        hash = 37 * hash + Objects.hashCode(this.ageRangeName);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Uses the runtime class, so an instance of a subclass is never equal to an AgeRangeImpl,
        // even with the same name.
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        final AgeRangeImpl other = (AgeRangeImpl) obj;
        if (!Objects.equals(this.ageRangeName, other.ageRangeName)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // For example, name "Infant", age 1 and duration YEARS gives "Infant ( 1 " +
        // YEARS.getLabel() + " )". A null duration throws NullPointerException here, and a null
        // age prints as "null".
        return ageRangeName + " ( " + age + " " + duration.getLabel() + " )";
    }
}

/*
 * JPA entity for one row of standard_specialty. Each row has a required, unique, indexed name and
 * a lazily loaded list of sub-specialties. The sub-specialty side holds the foreign key through
 * its specialty field. Three named queries support listing, counting and a case-insensitive name
 * search.
 */
package com.velrotro.hims.model.organisation.specialty;

import com.velrotro.hims.model.Model;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "standard_specialty")
@NamedQueries({
        // FIND_LIKE_NAME lowercases only the column, so callers must bind :name already lowercased
        // and with their own wildcards, e.g. "%card%". A pattern like "%Card%" never matches.
        @NamedQuery(name = SpecialtyImpl.FIND_ALL, query = "Select t from SpecialtyImpl t "),
        @NamedQuery(name = SpecialtyImpl.FIND_LIKE_NAME, query = "Select t from SpecialtyImpl t where LOWER(t.name) like :name "),
        @NamedQuery(name = SpecialtyImpl.COUNT_ALL, query = "Select count(t) from SpecialtyImpl t ")})
public class SpecialtyImpl extends Model implements Specialty {

    private static final long serialVersionUID = -3342013639520268711L;

    public static final String FIND_ALL = "SpecialtyImpl.FIND_ALL";
    public static final String FIND_LIKE_NAME = "SpecialtyImpl.FIND_LIKE_NAME";
    public static final String COUNT_ALL = "SpecialtyImpl.COUNT_ALL";

    @NotNull
    @Column(unique = true)
    @Index(name = "IDX_STANDARD_SPEC_NAME")
    private String name;

    // Because of mappedBy, the foreign key is written from each SubSpecialty's specialty field, so
    // a child added to this list must also point back to this specialty. Cascades mean saving or
    // deleting the specialty saves or deletes its sub-specialties. orphanRemoval deletes a child
    // once it is removed from the list.
    @OneToMany(targetEntity = SubSpecialtyImpl.class, cascade = {CascadeType.MERGE, CascadeType.PERSIST,
            CascadeType.REMOVE}, fetch = FetchType.LAZY, orphanRemoval = true, mappedBy = "specialty")
    private List<SubSpecialty> subSpecialties = new ArrayList<SubSpecialty>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SubSpecialty> getSubSpecialties() {
        return subSpecialties;
    }

    public void setSubSpecialties(List<SubSpecialty> subSpecialties) {
        this.subSpecialties = subSpecialties;
    }
}

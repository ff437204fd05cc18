/*
 * Maps a blood donor to the blood_bank_donor table, tying a donor identifier string and a donor
 * type to one person record. The entity uses table-per-class inheritance, is audited with
 * Hibernate Envers and is indexed for Hibernate Search. Its named queries list all donors, count
 * them, or look one up by matching donorId against :id.
 */
package com.velrotro.hims.model.clinical.activity.lab.bloodbank;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.personal.Person;
import com.velrotro.hims.model.personal.PersonImpl;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Index;
import org.hibernate.envers.Audited;
import org.hibernate.search.annotations.Indexed;

@Entity
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
@Table(name = "blood_bank_donor")
@NamedQueries({
        @NamedQuery(name = DonorImpl.ALL, query = "Select o from DonorImpl o"),
        @NamedQuery(name = DonorImpl.COUNT, query = "Select count(o) from DonorImpl o"),
        @NamedQuery(name = DonorImpl.BY_IDENTIFIER, query = "Select o from DonorImpl o where o.donorId=:id")
})
@Audited
@Indexed
public class DonorImpl extends Model implements Donor {
    public static final String ALL = "DonorImpl.ALL";
    public static final String COUNT = "DonorImpl.COUNT";
    // The query compares donorId for an exact match with the string bound to :id. The index on
    // that column serves this lookup.
    public static final String BY_IDENTIFIER = "DonorImpl.BY_IDENTIFIER";

    // Free-form identifier string, separate from the entity's own primary key inherited from
    // Model.
    @Index(name = "IDX_BLOOD_BANK_DONOR_ID")
    @Column(name = "donor_id")
    private String donorId;

    // Links to the person whose details describe the donor. There is no cascade, so the person
    // must already be persistent when the donor is saved.
    @OneToOne(targetEntity = PersonImpl.class)
    @Index(name = "IDX_DONOR_PERS")
    private Person person;

    // Stored by enum name in the donor_type column, so renaming a constant stops existing rows
    // from mapping. Starts as UNKNOWN until a caller sets it.
    @Column(name = "donor_type")
    @Enumerated(EnumType.STRING)
    private DonorAndRecipientType donorAndRecipientType = DonorAndRecipientType.UNKNOWN;

    public DonorAndRecipientType getDonorAndRecipientType() {
        return donorAndRecipientType;
    }

    public void setDonorAndRecipientType(DonorAndRecipientType donorAndRecipientType) {
        this.donorAndRecipientType = donorAndRecipientType;
    }

    public String getDonorId() {
        return donorId;
    }

    public void setDonorId(String donorId) {
        this.donorId = donorId;
    }

    @Override
    public Person getPerson() {
        return person;
    }

    public void setPerson(Person person) {
        this.person = person;
    }
}

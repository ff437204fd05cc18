/*
 * Maps a blood recipient to the blood_bank_recipient table, tying a recipient identifier string
 * and a recipient type to one person record. It is laid out like the donor entity: table-per-class
 * inheritance, Envers auditing and Hibernate Search indexing. Its named queries list all
 * recipients, count them, or find one by matching recipientId against :id. DonationImpl refers to
 * recipients through its many-to-many list.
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
@Table(name = "blood_bank_recipient")
@NamedQueries({
        @NamedQuery(name = RecipientImpl.ALL, query = "Select o from RecipientImpl o"),
        @NamedQuery(name = RecipientImpl.COUNT, query = "Select count(o) from RecipientImpl o"),
        @NamedQuery(name = RecipientImpl.BY_IDENTIFIER, query = "Select o from RecipientImpl o where o.recipientId=:id")
})
@Audited
@Indexed
public class RecipientImpl extends Model implements Recipient {
    public static final String ALL = "RecipientImpl.ALL";
    public static final String COUNT = "RecipientImpl.COUNT";
    // The query compares recipientId for an exact match with the string bound to :id. The index on
    // that column serves this lookup.
    public static final String BY_IDENTIFIER = "RecipientImpl.BY_IDENTIFIER";

    // Free-form identifier string, separate from the entity's own primary key inherited from
    // Model.
    @Index(name = "IDX_BLOOD_BANK_RECIPIENT_ID")
    @Column(name = "recipient_id")
    private String recipientId;

    // Links to the person being transfused. There is no cascade, so that person must already be
    // persistent when the recipient is saved.
    @OneToOne(targetEntity = PersonImpl.class)
    @Index(name = "IDX_RECIPIENT_PERS")
    private Person person;

    // Stored by enum name in the recipient_type column, so renaming a constant stops existing rows
    // from mapping. Starts as UNKNOWN.
    @Column(name = "recipient_type")
    @Enumerated(EnumType.STRING)
    private DonorAndRecipientType donorAndRecipientType = DonorAndRecipientType.UNKNOWN;

    public DonorAndRecipientType getDonorAndRecipientType() {
        return donorAndRecipientType;
    }

    public void setDonorAndRecipientType(DonorAndRecipientType donorAndRecipientType) {
        this.donorAndRecipientType = donorAndRecipientType;
    }

    public String getRecipientId() {
        return recipientId;
    }

    public void setRecipientId(String recipientId) {
        this.recipientId = recipientId;
    }

    @Override
    public Person getPerson() {
        return person;
    }

    public void setPerson(Person person) {
        this.person = person;
    }
}

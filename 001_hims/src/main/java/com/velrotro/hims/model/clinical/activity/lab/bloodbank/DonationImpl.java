/*
 * Maps a blood bank donation to the blood_bank_donation table. Each donation links one required
 * donor to any number of recipients and records a donation type. Two named queries let callers
 * load every donation, or the donations of one donor, by binding the donor entity to :donor.
 */
package com.velrotro.hims.model.clinical.activity.lab.bloodbank;

import com.velrotro.hims.model.Model;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "blood_bank_donation")
@NamedQueries({
        @NamedQuery(name = DonationImpl.ALL, query = "Select o from DonationImpl o"),
        @NamedQuery(name = DonationImpl.BY_DONOR_HISTORY, query = "Select o from DonationImpl o where o.donor=:donor")
})
public class DonationImpl extends Model implements Donation {
    public static final String ALL = "DonationImpl.ALL";
    // Callers pass this name to the entity manager. The annotation above is built from the same
    // constant, so the two cannot drift apart.
    public static final String BY_DONOR_HISTORY = "DonationImpl.BY_DONOR_HISTORY";

    // Loaded lazily, so reading it outside an open persistence context can fail. @NotNull makes
    // bean validation reject a donation saved without a donor.
    @ManyToOne(targetEntity = DonorImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_BLOOD_BANK_DONATION_DONOR")
    @NotNull
    private Donor donor;

    // Persisting or merging a donation cascades to its recipients. Removing a donation leaves them
    // in place.
    @ManyToMany(targetEntity = RecipientImpl.class, cascade = {CascadeType.MERGE, CascadeType.PERSIST})
    private List<Recipient> recipients = new ArrayList<>();

    // Stored as the enum constant's name, so renaming a constant stops existing rows from mapping.
    // Defaults to UNKNOWN until set.
    @Enumerated(EnumType.STRING)
    private DonationType donorType = DonationType.UNKNOWN;


    public Donor getDonor() {
        return donor;
    }

    public void setDonor(Donor donor) {
        this.donor = donor;
    }

    public DonationType getDonorType() {
        return donorType;
    }

    public void setDonorType(DonationType donorType) {
        this.donorType = donorType;
    }

    public List<Recipient> getRecipients() {
        return recipients;
    }

    public void setRecipients(List<Recipient> recipients) {
        this.recipients = recipients;
    }
}

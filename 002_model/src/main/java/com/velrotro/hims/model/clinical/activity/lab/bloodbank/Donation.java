/*
 * A blood donation linking one donor to a list of recipients, typed by a donation type. Unlike its
 * parties, it does not extend UniqueModel.
 */
package com.velrotro.hims.model.clinical.activity.lab.bloodbank;

import java.util.List;

public interface Donation {

	public Donor getDonor();

	public List<Recipient> getRecipients();

	public DonationType getDonorType();

	public void setDonor(Donor donor);

	public void setRecipients(List<Recipient> recipients);

	public void setDonorType(DonationType donorType);

}

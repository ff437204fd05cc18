/*
 * A blood-bank recipient with the same shape as Donor: the person, a recipient identifier and the
 * shared donor-and-recipient type.
 */
package com.velrotro.hims.model.clinical.activity.lab.bloodbank;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.personal.Person;

public interface Recipient extends UniqueModel {

	public String getRecipientId();

	public DonorAndRecipientType getDonorAndRecipientType();

	public Person getPerson();

	public void setRecipientId(String recipientId);

	public void setDonorAndRecipientType(DonorAndRecipientType donorAndRecipientType);

	public void setPerson(Person person);
}

/*
 * A blood-bank donor: a person with a donor identifier and a donor-and-recipient type, which is
 * the same enum Recipient uses.
 */
package com.velrotro.hims.model.clinical.activity.lab.bloodbank;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.personal.Person;

public interface Donor extends UniqueModel {

	public String getDonorId();

	public DonorAndRecipientType getDonorAndRecipientType();

	public Person getPerson();

	public void setDonorId(String donorId);

	public void setDonorAndRecipientType(DonorAndRecipientType donorAndRecipientType);

	public void setPerson(Person person);
}

/*
 * Declares the contact and naming fields shared by healthcare parties: a postal Address, an email,
 * a phone and a display name, on top of UniqueModel.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.Address;
import com.velrotro.hims.model.UniqueModel;

public interface HealthcareStakeholder extends UniqueModel {


    public Address getAddress();

    public String getEmail();

    public String getPhone();

    public void setAddress(Address address);

    public void setEmail(String email);

    public void setPhone(String phone);

    public void setStakeholderName(String stakeholderName);

    public String getStakeholderName();
}

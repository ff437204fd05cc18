package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.UniqueModel;

/**
 * Represents the top Health service providing organisation or establishment.
 *
 */
public interface Organisation extends UniqueModel {

    /**
     * The code and name here belong to the parent that SubOrganisation entries point to.
     */
    public String getOrganisationCode();

    public void setOrganisationCode(String organisationCode);

    public String getOrganisationName();

    public void setOrganisationName(String organisationName);
}

/*
 * Declares a sub-level unit of an Organisation, identified by its own code and name and linked
 * back to its parent Organisation; Title and Unit reference it in turn.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.UniqueModel;

/**
 * Represents a sub-level Organisation like: Unit, Department, etc.
 *
 */
public interface SubOrganisation extends UniqueModel {

    public Organisation getOrganisation();

    public void setOrganisation(Organisation organisation);

    public String getSubOrganisationCode();

    public void setSubOrganisationCode(String subOrganisationCode);

    public String getSubOrganisationName();

    public void setSubOrganisationName(String subOrganisationName);
}

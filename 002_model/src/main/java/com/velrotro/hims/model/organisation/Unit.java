package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.UniqueModel;

/**
 * Represents a specific Organisation Unit like: Accounts, Finance, ICT, etc.
 *
 */
public interface Unit extends UniqueModel {

    /**
     * Same code, name and SubOrganisation shape as Title; a unit sits under one sub-organisation.
     */
    public String getUnitCode();

    public void setUnitCode(String unitCode);

    public String getUnitName();

    public void setUnitName(String unitName);

    public SubOrganisation getSubOrganisation();

    public void setSubOrganisation(SubOrganisation subOrganisation);
}

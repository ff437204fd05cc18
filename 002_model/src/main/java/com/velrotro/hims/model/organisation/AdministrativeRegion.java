/*
 * Declares a unique region with a code and a name, reached through
 * FundingProvider.getAdministrativeRegion.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.UniqueModel;

public interface AdministrativeRegion extends UniqueModel{

    String getCode();

    String getRegionName();

    void setCode(String code);

    void setRegionName(String regionName);
}

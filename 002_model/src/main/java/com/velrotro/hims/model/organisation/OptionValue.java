/*
 * Declares a named option of a given OptionType that can be attached at three scopes: a shareable
 * group, a single treatment facility or a whole healthcare enterprise. Each scope has its own
 * getter and setter pair.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.UniqueModel;

public interface OptionValue extends UniqueModel {

    public String getOptionName();


    public void setOptionName(String optionName);

    public OptionType getOptionType();


    public void setOptionType(OptionType optionType);

    public ShareableGroup getShareableGroup();


    public void setShareableGroup(ShareableGroup shareableGroup);

    public TreatmentFacility getTreatmentFacility();


    public void setTreatmentFacility(TreatmentFacility treatmentFacility);

    public HealthcareEnterprise getHealthcareEnterprise();


    public void setHealthcareEnterprise(HealthcareEnterprise healthcareEnterprise);
}

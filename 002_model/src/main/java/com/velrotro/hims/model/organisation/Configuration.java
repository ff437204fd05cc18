/*
 * Declares one configuration entry that pairs a string key and value with a typed
 * ConfigurationKey, and links it to a ShareableGroup, HealthcareEnterprise and TreatmentFacility.
 * Both the string key and the enum key can be set, and nothing here keeps them in step.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.UniqueModel;

public interface Configuration extends UniqueModel {

    String getConfigKey();

    void setConfigKey(String configKey);

    String getConfigValue();

    void setConfigValue(String configValue);

    ShareableGroup getShareableGroup();

    void setShareableGroup(ShareableGroup shareableGroup);

    HealthcareEnterprise getHealthcareEnterprise();

    void setHealthcareEnterprise(HealthcareEnterprise healthcareEnterprise);

    TreatmentFacility getTreatmentFacility();

    void setTreatmentFacility(TreatmentFacility treatmentFacility);

    ConfigurationKey getConfigurationKey();

    void setConfigurationKey(ConfigurationKey configurationKey);

    /**
     * There is no setter, so this value is derived by the implementation. Its runtime type is not
     * fixed here; ConfigurationKey.getValueType names the kinds a key can hold.
     */
    Object getValue();

}

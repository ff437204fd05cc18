/*
 * Declares an enterprise node in a tree of enterprises. Each one holds a parent link, a list of
 * child enterprises and the treatment facilities it runs, plus identity, licensing and branding
 * fields such as a logo held as raw bytes. It inherits contact details from HealthcareStakeholder.
 */
package com.velrotro.hims.model.organisation;

import java.util.List;

/**
 * A Business entity is the top hierarchical identity offering healthcare services.
 * Each Business is licenced to run a number of Treatment Facilities.
 *
 */
public interface HealthcareEnterprise extends HealthcareStakeholder {

    public List<HealthcareEnterprise> getChildEnterprises();

    public HealthcareEnterprise getParent();

    public List<TreatmentFacility> getTreatmentFacilitys();

    /**
     * Marks the top of the enterprise tree; implementations decide how this is derived.
     */
    public boolean isRoot();

    public void setChildEnterprises(List<HealthcareEnterprise> childEnterprises);

    public void setParent(HealthcareEnterprise parent);

    public void setTreatmentFacilitys(List<TreatmentFacility> treatmentFacilitys);

    public EnterpriseType getEnterpriseType();

    public void setEnterpriseType(EnterpriseType enterpriseType);

    public String getEnterpriseId();

    public void setEnterpriseId(String enterpriseId);

    /**
     * Licensed count of treatment facilities, held as a plain int with no bound declared here.
     */
    public int getLicencedNoOfFacilities();

    public void setLicencedNoOfFacilities(int licencedNoOfFacilities);

    public void setLogo(byte[] logo);

    public byte[] getLogo();

    public String getAbbreviation();

    public void setAbbreviation(String abbreviation);

    public String getAppName();

    public void setAppName(String appName);

    public String getAppAbbrev();

    public void setAppAbbrev(String appAbbrev);
}

/*
 * Declares a payer that extends HealthcareStakeholder with a FundingProviderType, a
 * TreatmentFacility and AdministrativeRegion, a scheme code and number, a hierarchy number, its
 * Plan list and an owning Patient.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.patient.Patient;

import java.util.List;

public interface FundingProvider extends HealthcareStakeholder {

    void setFundingProviderType(FundingProviderType fundingProviderType);

    FundingProviderType getFundingProviderType();

    void setTreatmentFacility(TreatmentFacility treatmentFacility);

    TreatmentFacility getTreatmentFacility();

    AdministrativeRegion getAdministrativeRegion();

    void setAdministrativeRegion(AdministrativeRegion administrativeRegion);

    String getSchemeCode();

    void setSchemeCode(String schemeCode);

    String getSchemeNumber();

    void setSchemeNumber(String schemeNumber);

    /**
     * A boxed Integer, so it may be null; callers that compare or unbox hierarchies must guard
     * against that.
     */
    Integer getHierarchy();

    void setHierarchy(Integer hierarchy);

    List<Plan> getPlans();

    void setPlans(List<Plan> plans);

    /**
     * Links a Patient as owner, alongside the plain type and scheme data above.
     */
    Patient getOwner();

    void setOwner(Patient owner);
}

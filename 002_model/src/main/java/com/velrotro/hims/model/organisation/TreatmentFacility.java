/*
 * Declares a physical facility owned by one HealthcareEnterprise. It holds an id, name,
 * abbreviation, service level, facility type, administrative region, address and phone number. It
 * also carries NHIS data: an accreditation level, accreditation and authorization numbers, and a
 * catering status.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.Address;
import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.facility.FacilityType;
import com.velrotro.hims.model.nhis.NHISAccreditationLevel;
import com.velrotro.hims.model.nhis.NHISCatering;

import java.util.List;

/**
 * A Treatment Facility is a physical facility where Healthcare is offered.
 * Each healthcare enterprise runs one or more Treatment Facilities.
 *
 */
public interface TreatmentFacility extends UniqueModel {

    public String getFacilityId();

    public String getFacilityName();

    public ServiceLevel getServiceLevel();

    /**
     * Back reference to the owning enterprise; the enterprise side holds the matching list through
     * getTreatmentFacilitys.
     */
    public HealthcareEnterprise getHealthcareEnterprise();

    public String getAbbreviation();

    public void setAbbreviation(String abbreviation);

    public void setFacilityId(String facilityId);

    public void setFacilityName(String facilityName);

    public void setServiceLevel(ServiceLevel serviceLevel);

    public void setHealthcareEnterprise(HealthcareEnterprise healthcareEnterprise);

    public void setAdministrativeRegion(AdministrativeRegion administrativeRegion);

    public AdministrativeRegion getAdministrativeRegion();

    public void setAddress(Address address);

    public Address getAddress();

    public String getPhoneNumber();

    public void setPhoneNumber(String phoneNumber);

    public FacilityType getFacilityType();

    public void setFacilityType(FacilityType facilityType);

    /**
     * No setter is declared for funding providers, so code that uses only this interface cannot
     * replace the list.
     */
    public List<FundingProvider> getFundingProviders();

    public NHISAccreditationLevel getNhisAccreditationLevel();

    public void setNhisAccreditationLevel(NHISAccreditationLevel nhisAccreditationLevel);

    public void setAccreditationNumber(String accreditationNumber);

    public String getAccreditationNumber();

    public String getAuthorizationNumber();

    public void setAuthorizationNumber(String authorizationNumber);

    public NHISCatering getCateringStatus();

    public void setCateringStatus(NHISCatering cateringStatus);
}

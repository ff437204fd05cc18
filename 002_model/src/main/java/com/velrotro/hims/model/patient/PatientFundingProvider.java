/*
 * Links a patient to a funding provider and plan, holding card, holder, insurance and policy
 * identifiers, dependants, ownership, relationship to the holder, expiry and active flags, with
 * two expiry checks.
 */
package com.velrotro.hims.model.patient;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.organisation.FundingProvider;
import com.velrotro.hims.model.organisation.Plan;
import com.velrotro.hims.model.personal.Relationship;

import java.util.Date;

public interface PatientFundingProvider extends UniqueModel{

    public abstract Date getExpiryDate();

    public abstract void setExpiryDate(Date expiryDate);

    public abstract FundingProvider getFundingProvider();

    public abstract void setFundingProvider(FundingProvider fundingProvider);

    /**
     * Primitive int, so the dependant count is never null.
     */
    public abstract int getNumberOfDependant();

    public abstract void setNumberOfDependant(int numberOfDependant);

    /**
     * Returned as a primitive boolean, so ownership cannot be null, unlike isActive.
     */
    public abstract boolean getOwnerOfInsurance();

    public abstract void setOwnerOfInsurance(boolean ownerOfInsurance);

    public abstract Patient getPatient();

    public abstract void setPatient(Patient patient);

    public abstract String getInsuranceCardId();

    public abstract void setInsuranceCardId(String insuranceCardId);

    public abstract String getInsuranceHolderId();

    public abstract void setInsuranceHolderId(String insuranceHolderId);

    public abstract String getInsuranceId();

    public abstract void setInsuranceId(String policyId);

    public abstract String getInsurancePolicy();

    public abstract void setInsurancePolicy(String policy);
    
    public abstract Relationship getRelationshipToInsuranceHolder();
    
    public abstract void setRelationshipToInsuranceHolder(Relationship relationshipToInsuranceHolder);

    /**
     * Boxed Boolean, so callers must allow for null; isRecordActive returns a primitive and the
     * interface does not tie the two together.
     */
    public Boolean isActive();

    public void setActive(Boolean active);

    public Plan getPlan();

    public void setPlan(Plan plan);
    
    public boolean isRecordActive();
    
    /**
     * The no-argument form takes no reference date, while isExpired(Date) takes one from the
     * caller; how either uses getExpiryDate is left to the implementation.
     */
    public boolean isExpired();

    public boolean isExpired(Date sinceDate);
}

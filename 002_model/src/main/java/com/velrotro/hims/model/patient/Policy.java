/*
 * Dated insurance policy tied to a patient funding provider and plan, with its own expiry date and
 * active flag.
 */
package com.velrotro.hims.model.patient;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.organisation.Plan;

import java.util.Date;

public interface Policy extends UniqueModel {

    
    public PatientFundingProvider getPatientFundingProvider();

    public void setPatientFundingProvider(PatientFundingProvider patientFundingProvider);

    public Date getPolicyDate();

    public void setPolicyDate(Date policyDate);
    
    public Date getExpiryDate();

    public void setExpiryDate(Date expiryDate);

    /**
     * Primitive boolean, so never null, unlike the Boolean isActive on PatientFundingProvider.
     */
    public boolean isActive();

    public void setActive(boolean active);

    public Plan getPlan();

    public void setPlan(Plan plan);
}

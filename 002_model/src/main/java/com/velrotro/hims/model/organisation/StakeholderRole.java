/*
 * Declares a role held by a HealthcareStakeholder over a period: a code and an identifier for the
 * role, plus the dates it began and ended.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.UniqueModel;

import java.util.Date;

/**
 * Represents healthcare stakeholder roles like: Patient, Service Provider, Price Payer, etc.
 *
 */
public interface StakeholderRole extends UniqueModel {

    public Date getRoleBegan();

    public String getRoleCode();

    public Date getRoleEnded();

    public String getRoleIdentifier();

    /**
     * Any HealthcareStakeholder can hold the role, including a HealthcareEnterprise.
     */
    public HealthcareStakeholder getStakeholder();

    public void setRoleBegan(Date roleBegan);


    public void setRoleCode(String roleCode);

    public void setRoleEnded(Date roleEnded);

    public void setRoleIdentifier(String roleIdentifier);

    public void setStakeholder(HealthcareStakeholder stakeholder);

}

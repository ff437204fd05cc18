/*
 * Describes a person covered through a corporate FundingProvider, recorded with a department name
 * as plain text and a staff number.
 */
package com.velrotro.hims.model.patient;

import com.velrotro.hims.model.organisation.FundingProvider;
import com.velrotro.hims.model.personal.Person;

public interface CorporateMember extends Person {

    FundingProvider getFundingProvider();

    void setFundingProvider(FundingProvider fundingProvider);

    String getDepartment();

    void setDepartment(String department);

    String getStaffNo();

    void setStaffNo(String staffNo);
}

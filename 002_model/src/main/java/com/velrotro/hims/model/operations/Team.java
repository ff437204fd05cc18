/*
 * Declares a unique team that belongs to one HealthcareEnterprise, with commence and disband dates
 * and a list of TeamMembership entries. Each membership also points back to its team through
 * TeamMembership.getTeam.
 */
package com.velrotro.hims.model.operations;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.organisation.HealthcareEnterprise;

import java.util.Date;
import java.util.List;

/**
 * The purpose of this class is to display the various teams in an organisation
 */
public interface Team extends UniqueModel {

    Date getCommenceDate();

    Date getDisbandDate();

    HealthcareEnterprise getEnterprise();

    List<TeamMembership> getTeamMemberships();

    String getTeamName();

    /**
     * There is no matching setter, so whether a team is active is decided by the implementation
     * rather than assigned.
     */
    boolean isActive();

    void setCommenceDate(Date commenceDate);

    void setDisbandDate(Date disbandDate);

    void setEnterprise(HealthcareEnterprise enterprise);

    void setTeamMemberships(List<TeamMembership> teamMemberships);

    void setTeamName(String teamName);

}

/*
 * Declares a unique membership in one Team with a SystemRole and start and end dates.
 */
package com.velrotro.hims.model.operations;

import com.velrotro.hims.model.SystemRole;
import com.velrotro.hims.model.UniqueModel;

import java.util.Date;

public interface TeamMembership extends UniqueModel {

    Date getMembershipEnd();

    Date getMembershipStart();

    Team getTeam();

    SystemRole getTeamRole();

    /**
     * This flag is read-only, so expiry is computed by the implementation rather than set.
     */
    boolean isMembershipExpired();

    void setMembershipEnd(Date membershipEnd);

    void setMembershipStart(Date membershipStart);

    void setTeam(Team team);

    void setTeamRole(SystemRole teamRole);

}

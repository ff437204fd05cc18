/*
 * Maps one membership of a team, with the team, a role and start and end dates, to the
 * team_membership table. This side holds the foreign key that TeamImpl's membership list reads.
 * isMembershipExpired compares the end date with the current time.
 */
package com.velrotro.hims.model.operations;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.SystemRole;
import com.velrotro.hims.model.SystemRoleImpl;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Index;
import org.hibernate.envers.Audited;
import org.hibernate.envers.RelationTargetAuditMode;

@Entity
@Table(name = "team_membership")
@Audited
public class TeamMembershipImpl extends Model implements TeamMembership {
	private static final long serialVersionUID = 4098985175211918373L;
	/**
	 * Envers audits the membership but not the referenced team. The index supports loading a
	 * team's memberships by this column.
	 */
	@ManyToOne
	@Audited(targetAuditMode = RelationTargetAuditMode.NOT_AUDITED)
	@Index(name = "IDX_TEAM_MEM_TEAM")
	private TeamImpl team;
	@Temporal(TemporalType.DATE)
	private Date membershipStart = new Date(), membershipEnd;
	@ManyToOne
	@Audited(targetAuditMode = RelationTargetAuditMode.NOT_AUDITED)
	@Index(name = "IDX_TEAM_MEM_ROLE")
	private SystemRoleImpl teamRole;

	/**
	 * @return the membershipEnd
	 */
	public Date getMembershipEnd() {
		return membershipEnd;
	}

	/**
	 * @param membershipEnd
	 *            the membershipEnd to set
	 */
	public void setMembershipEnd(Date membershipEnd) {
		this.membershipEnd = membershipEnd;
	}

	/**
	 * @return the membershipStart
	 */
	public Date getMembershipStart() {
		return membershipStart;
	}

	/**
	 * @param membershipStart
	 *            the membershipStart to set
	 */
	public void setMembershipStart(Date membershipStart) {
		this.membershipStart = membershipStart;
	}

	@Override
	public TeamImpl getTeam() {
		return team;
	}

	/**
	 * Only TeamImpl instances are accepted, and any other Team implementation causes a
	 * ClassCastException. setTeamRole casts the same way to SystemRoleImpl.
	 */
	public void setTeam(Team team) {
		this.team = (TeamImpl) team;
	}

	/**
	 * @return the teamRole
	 */
	public SystemRole getTeamRole() {
		return teamRole;
	}

	/**
	 * @param teamRole
	 *            the teamRole to set
	 */
	public void setTeamRole(SystemRole teamRole) {
		this.teamRole = (SystemRoleImpl) teamRole;
	}

	/**
	 * A null end never expires. An end date of yesterday returns true, and today's date loaded as
	 * 00:00 also returns true once the day has begun.
	 */
	public boolean isMembershipExpired() {
		if (membershipEnd == null)
			return false;
		else
			return membershipEnd.before(new Date());
	}
}

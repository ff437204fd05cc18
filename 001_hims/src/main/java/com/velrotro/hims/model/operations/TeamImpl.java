/*
 * Maps a team that belongs to a healthcare enterprise and exists from a commence date until an
 * optional disband date. Its memberships are kept as TeamMembershipImpl rows that point back to
 * it. Named queries list an enterprise's teams, either all of them or those existing within a date
 * range. isActive combines the memberships and the dates into one flag.
 */
package com.velrotro.hims.model.operations;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.organisation.HealthcareEnterprise;
import com.velrotro.hims.model.organisation.HealthcareEnterpriseImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Index;
import org.hibernate.envers.Audited;
import org.hibernate.envers.RelationTargetAuditMode;

@Entity
@NamedQueries({
		// EXISTENCE_INTERVAL compares calendar dates only. A team matches when it commenced on or
		// before endDate and was not disbanded before startDate. A team with a null disbandDate
		// still exists.
		@NamedQuery(name = TeamImpl.ALL, query = "Select t from TeamImpl t where t.enterprise=:enterprise "),
		@NamedQuery(name = TeamImpl.EXISTENCE_INTERVAL, query = "Select t from TeamImpl t where t.enterprise=:enterprise and date(t.commenceDate)<= date(:endDate) and (t.disbandDate is null or date(t.disbandDate)>=date(:startDate)) ") })
@Table(name = "team")
@Audited
public class TeamImpl extends Model implements Team {
	// EXISTENCE_INTERVAL is registered under "operations.Team.EXISTENCE_TIME", so lookups should
	// use the constant.
	public static final String ALL = "operations.Team.ALL", EXISTENCE_INTERVAL = "operations.Team.EXISTENCE_TIME";
	private static final long serialVersionUID = 7664060117896926037L;

	// The membership's team field owns this relation. Adding to this list alone stores no link, so
	// setTeam must be called on the membership as well.
	@OneToMany(mappedBy = "team", targetEntity = TeamMembershipImpl.class)
	private List<TeamMembership> teamMemberships = new ArrayList<TeamMembership>();
	private String teamName;
	@Temporal(TemporalType.DATE)
	private Date commenceDate = new Date(), disbandDate;
	// Envers audits the team but not the enterprise entity itself, and the index serves both
	// queries, which filter on enterprise.
	@ManyToOne
	@Audited(targetAuditMode = RelationTargetAuditMode.NOT_AUDITED)
	@Index(name = "IDX_TEAM_ENT")
	private HealthcareEnterpriseImpl enterprise;

	/**
	 * @return the teamName
	 */
	public String getTeamName() {
		return teamName;
	}

	/**
	 * @param teamName
	 *            the teamName to set
	 */
	public void setTeamName(String teamName) {
		this.teamName = teamName;
	}

	public List<TeamMembership> getTeamMemberships() {
		return teamMemberships;
	}

	public void setTeamMemberships(List<TeamMembership> teamMemberships) {
		this.teamMemberships = teamMemberships;
	}

	/**
	 * @return the commenceDate
	 */
	public Date getCommenceDate() {
		return commenceDate;
	}

	/**
	 * @param commenceDate
	 *            the commenceDate to set
	 */
	public void setCommenceDate(Date commenceDate) {
		this.commenceDate = commenceDate;
	}

	/**
	 * @return the disbandDate
	 */
	public Date getDisbandDate() {
		return disbandDate;
	}

	/**
	 * @param disbandDate
	 *            the disbandDate to set
	 */
	public void setDisbandDate(Date disbandDate) {
		this.disbandDate = disbandDate;
	}

	// The team is active only if it has at least one membership of any state and a commence date,
	// and it has not been disbanded before now. For example, with disbandDate loaded as today at
	// 00:00 and the time now 10:00, before() returns true, so the team already reports inactive on
	// its disband day. A commenceDate in the future is not checked.
	public boolean isActive() {
		if (teamMemberships == null || teamMemberships.isEmpty() || commenceDate == null)
			return false;
		else if (disbandDate == null)
			return true;
		else
			return !disbandDate.before(new Date());
	}

	@Override
	public HealthcareEnterpriseImpl getEnterprise() {
		return enterprise;
	}

	// The cast throws ClassCastException for any HealthcareEnterprise that is not a
	// HealthcareEnterpriseImpl, while null passes through.
	public void setEnterprise(HealthcareEnterprise enterprise) {
		this.enterprise = (HealthcareEnterpriseImpl) enterprise;
	}

}

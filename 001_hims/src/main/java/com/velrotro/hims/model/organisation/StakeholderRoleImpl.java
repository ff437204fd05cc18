/*
 * Persists one role held by a healthcare stakeholder, with a code, an identifier and the dates the
 * role began and ended.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.Model;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Index;

/**
 * Represents a Role that a Stakeholder has. It therefore represents *healthcare*
 * or organisation functions carried out by a given health stakeholder or
 * persons in any function anywhere within a facility/health organisation
 *
 */
@Entity
@Table(name = "stakeholder_role")
public class StakeholderRoleImpl
		extends Model
		implements StakeholderRole {

	private static final long serialVersionUID = 197106859466689244L;
	/**
	 * Typed to the implementation class, so setStakeholder casts its interface argument, and any
	 * other HealthcareStakeholder implementation fails with a ClassCastException. getStakeholder
	 * returns the implementation type.
	 */
	@ManyToOne
	@Index(name = "IDX_STK_ROLE_STKHOLDER")
	private HealthcareStakeholderImpl stakeholder;

	/**
	 * Both role dates are mapped as DATE, so any time of day held in the Date value is not kept in
	 * the column.
	 */
	@Temporal(TemporalType.DATE)
	private Date roleBegan;

	@Temporal(TemporalType.DATE)
	private Date roleEnded;
	private String roleCode;
	private String roleIdentifier;

	public Date getRoleBegan() {
		return roleBegan;
	}

	public void setRoleBegan(Date roleBegan) {
		this.roleBegan = roleBegan;
	}

	public String getRoleCode() {
		return roleCode;
	}

	public void setRoleCode(String roleCode) {
		this.roleCode = roleCode;
	}

	public Date getRoleEnded() {
		return roleEnded;
	}

	public void setRoleEnded(Date roleEnded) {
		this.roleEnded = roleEnded;
	}

	public String getRoleIdentifier() {
		return roleIdentifier;
	}

	public void setRoleIdentifier(String roleIdentifier) {
		this.roleIdentifier = roleIdentifier;
	}

	@Override
	public HealthcareStakeholderImpl getStakeholder() {
		return stakeholder;
	}

	public void setStakeholder(HealthcareStakeholder stakeholder) {
		this.stakeholder = (HealthcareStakeholderImpl) stakeholder;
	}
}

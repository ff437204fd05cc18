/*
 * Persists an audited sub-organisation with a code and a name under a lazily loaded parent
 * organisation. Its named queries list an organisation's sub-organisations, or find one by code
 * within an organisation or across all organisations. Equality is decided by database id.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.Model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

import org.hibernate.annotations.Index;
import org.hibernate.envers.Audited;

@Entity
@Table(name = "sub_organisation")
@Audited
@NamedQueries({
		// BY_SUB_ORGANISATION_CODE has no organisation filter, so the same code used under two
		// organisations yields two rows.
		@NamedQuery(name = SubOrganisationImpl.BY_ORGANISATION,
				query = "select s from SubOrganisationImpl s where s.organisation=:organisation"),
		@NamedQuery(name = SubOrganisationImpl.BY_ORGANISATION_AND_CODE,
				query = "select s from SubOrganisationImpl s where s.organisation=:organisation AND "
						+ "s.subOrganisationCode=:code"),

		@NamedQuery(name = SubOrganisationImpl.BY_SUB_ORGANISATION_CODE,
				query = "select s from SubOrganisationImpl s where s.subOrganisationCode=:code") })
public class SubOrganisationImpl
		extends Model
		implements SubOrganisation {

	private static final long serialVersionUID = -4716273490826250851L;
	public static final String BY_ORGANISATION = "SubOrganisationImpl.BY_ORGANISATION";
	public static final String BY_ORGANISATION_AND_CODE = "SubOrganisationImpl.BY_ORGANISATION_AND_CODE";
	public static final String BY_SUB_ORGANISATION_CODE = "SubOrganisationImpl.BY_SUB_ORGANISATION_CODE";

	@Column(name = "sub_organisation_code")
	private String subOrganisationCode;

	@Column(name = "sub_organisation")
	private String subOrganisationName;

	@JoinColumn(name = "organisation")
	@ManyToOne(targetEntity = OrganisationImpl.class, fetch = FetchType.LAZY)
	@Index(name = "IDX_SUBORG_ORG")
	private Organisation organisation;

	public Organisation getOrganisation() {
		return organisation;
	}

	public void setOrganisation(Organisation organisation) {
		this.organisation = organisation;
	}

	public String getSubOrganisationCode() {
		return subOrganisationCode;
	}

	public void setSubOrganisationCode(String subOrganisationCode) {
		this.subOrganisationCode = subOrganisationCode;
	}

	public String getSubOrganisationName() {
		return subOrganisationName;
	}

	public void setSubOrganisationName(String subOrganisationName) {
		this.subOrganisationName = subOrganisationName;
	}

	// Shows only the name, which is null until it is set.
	@Override
	public String toString() {
		return subOrganisationName;
	}

	// Two distinct instances are equal when their ids print the same. Both ids must be non-null,
	// since toString is called on each, and an instance of another class is never equal.
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// instanceof also rejects null, so equals(null) returns false before any id is read.
		if (!(o instanceof SubOrganisationImpl)) {
			return false;
		}

		SubOrganisationImpl that = (SubOrganisationImpl) o;

		if (!getId().toString().equals(that.getId().toString())) {
			return false;
		}
		return true;
	}
}

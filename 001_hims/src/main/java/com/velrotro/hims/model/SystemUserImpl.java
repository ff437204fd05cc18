/*
 * Account entity that ties a username and an enabled flag to one person row.
 */
package com.velrotro.hims.model;

import com.velrotro.hims.model.personal.Person;
import com.velrotro.hims.model.personal.PersonImpl;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.envers.Audited;

/**
 * Owning side of PersonImpl.systemUser (mappedBy "person"). Audited because PersonImpl audits that
 * relation.
 */
@Entity
@Table(name = "system_user_account")
@Audited
public class SystemUserImpl extends Model implements SystemUser {

	private static final long serialVersionUID = 1L;

	@Column(name = "username")
	private String username;
	/**
	 * Primitive, so a new account starts disabled until setEnabled(true) is called.
	 */
	@Column(name = "enabled")
	private boolean enabled;
	/**
	 * Lazy one-to-one held in this table's person column. The person is fetched on first access,
	 * and setPerson here is what changes the stored link, not anything set on the person side.
	 */
	@OneToOne(targetEntity = PersonImpl.class, fetch = FetchType.LAZY)
	@JoinColumn(name = "person")
	private Person person;

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public Person getPerson() {
		return person;
	}

	public void setPerson(Person person) {
		this.person = person;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}
}

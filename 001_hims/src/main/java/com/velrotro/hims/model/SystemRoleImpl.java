/*
 * Role entity with a name and a type. The type is stored by its constant name, so renaming a
 * RoleType constant leaves rows already saved unreadable, while reordering the constants is
 * harmless.
 */
package com.velrotro.hims.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Table;

@Entity
@Table(name = "system_role")
public class SystemRoleImpl extends Model implements SystemRole {

	private static final long serialVersionUID = 1L;

	@Column(name = "role_name")
	private String roleName;
	@Enumerated(EnumType.STRING)
	@Column(name = "role_type")
	private RoleType roleType;

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public RoleType getRoleType() {
		return roleType;
	}

	public void setRoleType(RoleType roleType) {
		this.roleType = roleType;
	}
}

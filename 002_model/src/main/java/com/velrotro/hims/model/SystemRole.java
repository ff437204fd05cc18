/*
 * A persisted role with a name and one of the two RoleType kinds.
 */
package com.velrotro.hims.model;

public interface SystemRole extends UniqueModel {

    public String getRoleName();

    public void setRoleName(String roleName);

    public RoleType getRoleType();

    public void setRoleType(RoleType roleType);
}

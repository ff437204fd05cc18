/*
 * The two kinds of role, SYSTEM and MEDICAL, that a SystemRole carries.
 */
package com.velrotro.hims.model;

public enum RoleType {

    SYSTEM, MEDICAL
}

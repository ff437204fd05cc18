/*
 * A Serializable record of who last changed an object and when, kept as a Date and a user name.
 */
package com.velrotro.hims.model;

import java.io.Serializable;
import java.util.Date;

public interface AuditModel extends Serializable {

    public Date getLastModifiedDate();

    public void setLastModifiedDate(Date lastModifiedDate);

    public String getLastModifiedBy();

    public void setLastModifiedBy(String lastModifiedBy);
}

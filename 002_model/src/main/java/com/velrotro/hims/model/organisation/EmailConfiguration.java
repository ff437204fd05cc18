/*
 * Declares one mail account setting: account name, address, password and host name, each held as a
 * plain String.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.UniqueModel;

public interface EmailConfiguration extends UniqueModel {

    String getEmailAccountName();

    void setEmailAccountName(String emailAccountName);

    String getEmailPassword();

    void setEmailPassword(String emailPassword);

    String getEmailAddress();

    void setEmailAddress(String emailAddress);

    String getHostName();

    void setHostName(String hostName);
}

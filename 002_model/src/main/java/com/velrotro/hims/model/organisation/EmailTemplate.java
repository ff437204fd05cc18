/*
 * Declares a message template with subject and body text, keyed to an EmailType.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.UniqueModel;

public interface EmailTemplate extends UniqueModel{

    EmailType getEmailType();

    void setEmailType(EmailType emailType);

    String getTemplate();

    void setTemplate(String template);

    String getSubject();

    void setSubject(String subject);
}

/*
 * Declares a percentage markup on one consultation classification for one account classification,
 * with a selected flag. The percentage is a boxed Double, so it can be null when no value is set.
 */
package com.velrotro.hims.model.organisation.markup;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.organisation.AccountClassification;

public interface ConsultationMarkup extends UniqueModel {

    ConsultationClassification getConsultationClassification();

    void setConsultationClassification(ConsultationClassification consultationClassification);

    Double getPercentage();

    void setPercentage(Double percentage);

    void setSelected(boolean selected);

    boolean isSelected();

    AccountClassification getAccountClassification();

    void setAccountClassification(AccountClassification accountClassification);
}

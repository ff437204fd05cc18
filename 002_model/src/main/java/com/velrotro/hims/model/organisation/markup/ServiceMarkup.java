/*
 * Declares a percentage markup on one BillItemType service for one account classification, plus a
 * selected flag. It mirrors ConsultationMarkup but is keyed by bill item type instead of
 * consultation classification.
 */
package com.velrotro.hims.model.organisation.markup;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.organisation.AccountClassification;
import com.velrotro.hims.model.patient.billing.BillItemType;

public interface ServiceMarkup extends UniqueModel {

    Double getPercentage();

    void setPercentage(Double percentage);

    BillItemType getService();

    void setService(BillItemType service);

    AccountClassification getAccountClassification();

    void setAccountClassification(AccountClassification accountClassification);

    boolean isSelected();

    void setSelected(boolean selected);
}

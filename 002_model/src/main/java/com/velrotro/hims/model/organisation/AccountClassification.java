/*
 * Declares a coded account class that owns two separate markup lists: ServiceMarkup entries from
 * getMarkups and ConsultationMarkup entries from getConsultationMarkups. FundingProviderConfig
 * refers to it through getAccountClassification.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.organisation.markup.ConsultationMarkup;
import com.velrotro.hims.model.organisation.markup.ServiceMarkup;

import java.util.List;

public interface AccountClassification extends UniqueModel {

    String getCode();

    void setCode(String code);

    String getName();

    void setName(String name);

    List<ServiceMarkup> getMarkups();

    void setMarkups(List<ServiceMarkup> markups);

    List<ConsultationMarkup> getConsultationMarkups();

    void setConsultationMarkups(List<ConsultationMarkup> consultationMarkups);

}

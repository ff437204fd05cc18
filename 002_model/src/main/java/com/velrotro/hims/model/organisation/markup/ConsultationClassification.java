/*
 * Groups the service products that count as consultations under one ConsultationType, so that a
 * ConsultationMarkup can refer to the whole group at once.
 */
package com.velrotro.hims.model.organisation.markup;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.product.ServiceProduct;

import java.util.List;

public interface ConsultationClassification extends UniqueModel {

    ConsultationType getConsultationType();

    void setConsultationType(ConsultationType consultationType);

    List<ServiceProduct> getConsultations();

    void setConsultations(List<ServiceProduct> consultations);
    
}

/*
 * Medical template for history entries that adds a history element type, which can be read and
 * written.
 */
package com.velrotro.hims.model.template;

import com.velrotro.hims.model.clinical.activity.HistoryElementType;

public interface HistoryTemplate extends MedicalTemplate {

    HistoryElementType getElementType();

    void setElementType(HistoryElementType elementType);





}

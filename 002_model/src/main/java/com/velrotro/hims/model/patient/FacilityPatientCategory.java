/*
 * Declares a facility's patient category as a code plus a display name; Patient refers to one.
 */
package com.velrotro.hims.model.patient;

import com.velrotro.hims.model.UniqueModel;

public interface FacilityPatientCategory extends UniqueModel {

    String getCategoryCode();

    void setCategoryCode(String categoryCode);

    String getCategoryName();

    void setCategoryName(String categoryName);
}

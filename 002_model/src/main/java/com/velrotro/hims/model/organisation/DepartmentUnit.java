/*
 * Declares a unit with a code and a name, tied to one FocusArea. Unlike the department link
 * records, it holds no Department reference itself.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.facility.FocusArea;

public interface DepartmentUnit extends UniqueModel{

    String getUnitCode();

    void setUnitCode(String unitCode);

    String getUnitName();

    void setUnitName(String unitName);

    FocusArea getFocusArea();

    void setFocusArea(FocusArea focusArea);
}

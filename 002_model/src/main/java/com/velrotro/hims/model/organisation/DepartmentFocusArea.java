/*
 * Declares a link record that joins one Department to one FocusArea.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.facility.FocusArea;

public interface DepartmentFocusArea extends UniqueModel {

    FocusArea getFocusArea();

    void setFocusArea(FocusArea focusArea);

    Department getDepartment();

    void setDepartment(Department department);

}

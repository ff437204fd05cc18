/*
 * Declares a named, described employment status as a unique model referenced from Employee.
 */
package com.velrotro.hims.model.employment;

import com.velrotro.hims.model.UniqueModel;

public interface EmploymentStatus extends UniqueModel {

    String getStatusDescription();

    void setStatusDescription(String statusDescription);

    String getStatusName();

    void setStatusName(String statusName);

}

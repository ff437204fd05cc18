package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.employment.Employee;

/**
 * This class binds the employees to their respective stores
 */
public interface EmployeeStore extends UniqueModel {

    Employee getEmployee();

    void setEmployee(Employee employee);

    Store getStore();

    void setStore(Store store);

    /**
     * A binding can be marked inactive while its employee and store references stay in place.
     */
    boolean isActive();

    void setActive(boolean active);
}

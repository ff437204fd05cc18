/*
 * Declares a get/set contract for a unique equipment record that links to one Department and one
 * EquipmentType, and carries text details plus acquisition and next-maintenance dates. No
 * behaviour lives here, so implementations decide how values are stored and checked.
 */
package com.velrotro.hims.model.operations;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.organisation.Department;

import java.util.Date;

public interface Equipment extends UniqueModel {

    Date getAcquisitionDate();

    Department getDepartment();

    String getEquipmentFunctions();

    String getEquipmentName();

    EquipmentType getEquipmentType();

    Date getNextMaintenanceDate();

    String getSerialNumber();

    void setAcquisitionDate(Date acquisitionDate);

    void setDepartment(Department department);

    void setEquipmentFunctions(String equipmentFunctions);

    void setEquipmentName(String equipmentName);

    void setEquipmentType(EquipmentType equipmentType);

    void setNextMaintenanceDate(Date nextMaintenanceDate);

    void setSerialNumber(String serialNumber);
}

/*
 * Declares a unique equipment category with a name and description, reached through
 * Equipment.getEquipmentType.
 */
package com.velrotro.hims.model.operations;

import com.velrotro.hims.model.UniqueModel;

public interface EquipmentType extends UniqueModel {

    String getTypeDescription();

    void setTypeDescription(String typeDescription);

    String getTypeName();

    void setTypeName(String typeName);
}

package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.UniqueModel;

/**
 * This class is responsible for providing the name, location and number
 * corresponding to a consultation room connected to a particular department.
 */
public interface ConsultingRoom extends UniqueModel {

    Department getDepartment();

    void setDepartment(Department department);

    String getRoomLocation();

    void setRoomLocation(String roomLocation);

    String getRoomName();

    void setRoomName(String roomName);

    String getRoomNo();

    void setRoomNo(String roomNo);
}

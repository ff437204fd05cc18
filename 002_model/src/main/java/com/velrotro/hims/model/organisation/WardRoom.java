/*
 * Declares a room within a DepartmentWard, with a name, a code, and boolean flags for specialised,
 * VIP, isolation and side rooms. It also holds the list of WardRoomBed entries in the room.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.UniqueModel;

import java.util.List;

/**
 * Model for Wards and Departments Rooms
 *
 */
public interface WardRoom extends UniqueModel {

    /**
     * Property-name constant matching the roomName getter and setter, for code that refers to the
     * field by name.
     */
    public static final String _roomName = "roomName";

    public String getRoomName();

    public void setRoomName(String roomName);

    public String getRoomCode();

    public void setRoomCode(String roomCode);

    public DepartmentWard getDepartmentWard();

    public void setDepartmentWard(DepartmentWard departmentWard);

    public boolean isSpecialisedRoom();


    public void setSpecialisedRoom(boolean specialisedRoom);

    public boolean isVip();

    public void setVip(boolean isVip);

    public boolean isIsolationRoom();

    public void setIsolationRoom(boolean isolationRoom);

    public boolean isSideRoom();

    public void setSideRoom(boolean isSideRoom);

    public void setBeds(List<WardRoomBed> beds);


    public List<WardRoomBed> getBeds();
}

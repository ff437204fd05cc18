/*
 * Declares a theatre belonging to a Department, with a name, a code and the list of TheatreRoom
 * entries inside it, each of which links back here.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.UniqueModel;

import java.util.List;

public interface Theatre extends UniqueModel {

    public Department getDepartment();

    public String getName();

    public String getCode();


    public void setDepartment(Department department);


    public void setName(String name);

    public void setCode(String code);

    public List<TheatreRoom> getRooms();


    public void setRooms(List<TheatreRoom> rooms);
}

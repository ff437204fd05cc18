/*
 * Declares a ward that belongs to one Department. It has an id, a name, a free-text ward type, a
 * Gender, several independent boolean flags, a specialist name and its list of WardRoom entries.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.personal.Gender;

import java.util.List;

public interface DepartmentWard extends UniqueModel{

    Department getDepartment();

    void setDepartment(Department department);

    Gender getGenderOnWard();

    void setGenderOnWard(Gender genderOnWard);

    boolean isIsolationWard();

    void setIsolationWard(boolean isolationWard);

    boolean isMaternityWard();

    void setMaternityWard(boolean maternityWard);

    /**
     * The specialised flag and specialistWardName are set separately, and nothing here requires a
     * name when the flag is true.
     */
    boolean isSpecialisedWard();

    void setSpecialisedWard(boolean specialisedWard);

    boolean isVip();

    void setVip(boolean vip);

    String getWardId();

    void setWardId(String wardId);

    String getWardName();

    void setWardName(String wardName);

    /**
     * The ward type is a free String, not an enum, so its values are not checked here.
     */
    String getWardType();

    void setWardType(String wardType);

    String getSpecialistWardName();

    void setSpecialistWardName(String specialistWardName);

    void setRooms(List<WardRoom> rooms);

    List<WardRoom> getRooms();
}

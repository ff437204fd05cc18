/*
 * Declares a named, described skill; EmployeeSkill joins employees to these.
 */
package com.velrotro.hims.model.employment;

import com.velrotro.hims.model.UniqueModel;

public interface Skill extends UniqueModel{

    

    String getSkillDescription();

    void setSkillDescription(String skillDescription);

    String getSkillName();

    void setSkillName(String skillName);

}

/*
 * An employee who also holds a list of HealthSpecialty records.
 */
package com.velrotro.hims.model.employment;

import java.util.List;

public interface HealthPractitioner extends Employee{

    

    List<HealthSpecialty> getSpecialtys();

    void setSpecialtys(List<HealthSpecialty> specialtys);

}

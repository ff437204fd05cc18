/*
 * A health practitioner is an employee plus its specialties, stored in its own health_practitioner
 * table under the parent's TABLE_PER_CLASS inheritance.
 */
package com.velrotro.hims.model.employment;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "health_practitioner")
public class HealthPractitionerImpl extends EmployeeImpl implements HealthPractitioner {

    private static final long serialVersionUID = -2770601482175167441L;

    /**
     * Inverse side owned by HealthSpecialtyImpl.practitioner, so a specialty's link is stored only
     * through that field.
     */
    @OneToMany(mappedBy = "practitioner", targetEntity = HealthSpecialtyImpl.class)
    private List<HealthSpecialty> specialtys = new ArrayList<>();

    public List<HealthSpecialty> getSpecialtys() {
        return specialtys;
    }

    public void setSpecialtys(List<HealthSpecialty> specialtys) {
        this.specialtys = specialtys;
    }

}

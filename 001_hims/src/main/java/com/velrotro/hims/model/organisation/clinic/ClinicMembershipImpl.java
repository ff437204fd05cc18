package com.velrotro.hims.model.organisation.clinic;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;

import java.util.Date;

import javax.persistence.Cacheable;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;
import org.hibernate.envers.Audited;

/**
 * Envers keeps a revision history of every membership change, and the entity may also be held in
 * the second-level cache.
 */
@Entity
@Table(name = "clinic_membership")
@Audited
@Cacheable
public class ClinicMembershipImpl extends Model implements ClinicMembership {

    private static final long serialVersionUID = -4768163365708863660L;

    @ManyToOne(targetEntity = ClinicImpl.class, fetch = FetchType.LAZY)
    @NotNull
    @Index(name = "IDX_CLINIC_MEM_CLIN")
    private Clinic clinic;

    @ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
    @NotNull
    @Index(name = "IDX_CLINIC_MEM_EMP")
    private Employee employee;

    /**
     * Defaults to the moment the object is built. Only the date part is stored, so the time of day
     * is dropped.
     */
    @Temporal(TemporalType.DATE)
    @NotNull
    private Date addedOn = new Date();


    /**
     * Null while the employee still belongs to the clinic. Setting it ends the membership.
     */
    @Temporal(TemporalType.DATE)
    private Date exitedOn;


    /**
     * Gets the clinic.
     *
     * @return returns the clinic
     */
    public Clinic getClinic() {
        return clinic;
    }

    /**
     * Sets the clinic.
     *
     * @param clinic The clinic to set.
     */
    public void setClinic(Clinic clinic) {
        this.clinic = clinic;
    }

    /**
     * Gets the employee.
     *
     * @return returns the employee
     */
    public Employee getEmployee() {
        return employee;
    }

    /**
     * Sets the employee.
     *
     * @param employee The employee to set.
     */
    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    /**
     * Gets the addedOn.
     *
     * @return returns the addedOn
     */
    public Date getAddedOn() {
        return addedOn;
    }

    /**
     * Sets the addedOn.
     *
     * @param addedOn The addedOn to set.
     */
    public void setAddedOn(Date addedOn) {
        this.addedOn = addedOn;
    }

    /**
     * Gets the exitedOn.
     *
     * @return returns the exitedOn
     */
    public Date getExitedOn() {
        return exitedOn;
    }

    /**
     * Sets the exitedOn.
     *
     * @param exitedOn The exitedOn to set.
     */
    public void setExitedOn(Date exitedOn) {
        this.exitedOn = exitedOn;
    }


    /**
     * @see com.velrotro.hims.model.organisation.clinic.ClinicMembership#isActive()
     */
    @Override
    public boolean isActive() {
        // A membership is active only while no exit date is set. Any exit date, even a future one,
        // makes it inactive.
        return exitedOn == null;
    }


}

/*
 * Records one professional specialty held by a health practitioner, with its license number and
 * the date it was acquired. The practitioner field owns the link that
 * HealthPractitionerImpl.specialtys mirrors, so a new specialty must have its practitioner set
 * before it is stored against that practitioner.
 */
package com.velrotro.hims.model.employment;

import com.velrotro.hims.model.Model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "health_specialty")
public class HealthSpecialtyImpl extends Model implements HealthSpecialty {

    private static final long serialVersionUID = -7375406657752366153L;

    @NotNull
    @ManyToOne
    @JoinColumn(name = "health_practioner_id")
    @Index(name = "IDX_HEALTH_SPEC_PRACT")
    private HealthPractitionerImpl practitioner;
    @NotNull
    @ManyToOne
    @JoinColumn(name = "professional_specialty")
    @Index(name = "IDX_HEALTH_SPEC_PROF_SPEC")
    private ProfessionalSpecialtyImpl professionalSpecialty;
    @NotNull
    @Column(name = "license_number")
    private String licenseNumber;
    /**
     * Only the date part is kept, and the value is stored in the acquired_no column.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "acquired_no")
    private Date acquiredOn;

    public Date getAcquiredOn() {
        return acquiredOn;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    @Override
    public HealthPractitionerImpl getPractitioner() {
        return practitioner;
    }

    public ProfessionalSpecialty getProfessionalSpecialty() {
        return professionalSpecialty;
    }

    public void setAcquiredOn(Date acquiredOn) {
        this.acquiredOn = acquiredOn;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    /**
     * The setters store the concrete types, so any other implementation throws ClassCastException,
     * while null passes the cast.
     */
    public void setPractitioner(HealthPractitioner practitioner) {
        this.practitioner = (HealthPractitionerImpl) practitioner;
    }

    public void setProfessionalSpecialty(ProfessionalSpecialty professionalSpecialty) {
        this.professionalSpecialty = (ProfessionalSpecialtyImpl) professionalSpecialty;
    }

}

/*
 * Records one pairing of a treatment facility with an NHIS diagnosis group that it serves as a
 * speciality, as an audited entity, so a facility with several specialities has one row per group.
 * The named queries return every pairing, or only those of the facility bound to the facility
 * parameter.
 */
package com.velrotro.hims.model.nhis;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.organisation.TreatmentFacility;
import com.velrotro.hims.model.organisation.TreatmentFacilityImpl;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

import org.hibernate.annotations.Index;
import org.hibernate.envers.Audited;

/**
 * this class would be use to create the link between the provider facility and information
 * on what speciality groups it is used in
 */

@Entity
@Table(name = "nhia_facility_speciality")
@NamedQueries(value = {
        @NamedQuery(name = NhiaFacilitySpeciality.ALL, query = "Select t from NhiaFacilitySpeciality t "),
        @NamedQuery(name = NhiaFacilitySpeciality.BY_FACILITY, query = "Select t from NhiaFacilitySpeciality t where t.facility = :facility ")
})
@Audited
public class NhiaFacilitySpeciality extends Model {
    // Queries are looked up by these constant values, which carry an Impl suffix the class name
    // does not, so callers must pass the constants rather than spell the names out.
    public static final String ALL = "NhiaFacilitySpecialityImpl.ALL";
    public static final String BY_FACILITY = "NhiaFacilitySpecialityImpl.BY_FACILITY";

    private static final long serialVersionUID = 7471294536123458294L;

    // Stored as the constant's name, so renaming an enum constant leaves existing rows no longer
    // matching it.
    @Enumerated(EnumType.STRING)
    @Column(name = "speciality")
    private NHISDiagnosisGroup speciality;

    // The field is typed by interface, so the mapping names the concrete entity class; the index
    // serves the by-facility lookup.
    @JoinColumn
    @ManyToOne(targetEntity = TreatmentFacilityImpl.class)
    @Index(name = "IDX_NHIA_FAC_SPEC_FAC")
    private TreatmentFacility facility;

    public NHISDiagnosisGroup getSpeciality() {
        return speciality;
    }

    public void setSpeciality(NHISDiagnosisGroup speciality) {
        this.speciality = speciality;
    }

    public TreatmentFacility getFacility() {
        return facility;
    }

    public void setFacility(TreatmentFacility facility) {
        this.facility = facility;
    }
}

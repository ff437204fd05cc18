/*
 * Persists a named patient category that belongs to one healthcare enterprise and carries default
 * encounter settings: confidentiality, priority, special arrangement and special courtesies.
 * Categories are looked up per enterprise through the BY_ENTERPRISE query.
 */
package com.velrotro.hims.model.patient;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.encounter.EncounterConfidentiality;
import com.velrotro.hims.model.clinical.activity.encounter.EncounterPriority;
import com.velrotro.hims.model.clinical.activity.encounter.EncounterSpecialArrangement;
import com.velrotro.hims.model.clinical.activity.encounter.EncounterSpecialCourtesies;
import com.velrotro.hims.model.organisation.HealthcareEnterprise;
import com.velrotro.hims.model.organisation.HealthcareEnterpriseImpl;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;

/**
 * {@link PatientCategory} implementation class.
 */
@Entity
@Table(name="patient_category")
@NamedQueries({@NamedQuery(name = PatientCategoryImpl.BY_ENTERPRISE, query = "Select p from PatientCategoryImpl p where p.enterprise=:enterprise") })

public class PatientCategoryImpl extends Model implements PatientCategory
{

    private static final long serialVersionUID = -4716273490826250851L;

    // This is the query name registered with the persistence provider; its text does not follow
    // the class-name prefix the other queries use, so callers must pass this constant rather than
    // build the name.
    public static final String BY_ENTERPRISE = "organisation.PatientCategory.ALL";

    // Each enum below is stored as its constant's name, so renaming a constant leaves rows holding
    // the old name unable to load; any of these may be null.
    @Enumerated(EnumType.STRING)
    private EncounterConfidentiality confidentiality;

    @Enumerated(EnumType.STRING)
    private EncounterPriority encounterPriority;

    @Enumerated(EnumType.STRING)
    private EncounterSpecialArrangement specialArrangement;

    @Enumerated(EnumType.STRING)
    private EncounterSpecialCourtesies specialCourtesies;

    // Bean Validation rejects a null name when the entity is validated; an empty string still
    // passes.
    @NotNull
    private String name;

    // The owning enterprise; BY_ENTERPRISE matches categories on this reference.
    @ManyToOne(targetEntity = HealthcareEnterpriseImpl.class)
    @Index(name="IDX_HEAL_ENT")
    private HealthcareEnterprise enterprise;

    public PatientCategoryImpl()
    {

    }

    public EncounterConfidentiality getConfidentiality()
    {
        return confidentiality;
    }

    public void setConfidentiality(EncounterConfidentiality confidentiality)
    {
        this.confidentiality = confidentiality;
    }

    public EncounterPriority getEncounterPriority()
    {
        return encounterPriority;
    }

    public void setEncounterPriority(EncounterPriority encounterPriority)
    {
        this.encounterPriority = encounterPriority;
    }

    public EncounterSpecialArrangement getSpecialArrangement()
    {
        return specialArrangement;
    }

    public void setSpecialArrangement(EncounterSpecialArrangement specialArrangement)
    {
        this.specialArrangement = specialArrangement;
    }

    public EncounterSpecialCourtesies getSpecialCourtesies()
    {
        return specialCourtesies;
    }

    public void setSpecialCourtesies(EncounterSpecialCourtesies specialCourtesies)
    {
        this.specialCourtesies = specialCourtesies;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    @Override
    public HealthcareEnterprise getEnterprise()
    {
        return enterprise;
    }

    // Sets the enterprise that getEnterprise returns and BY_ENTERPRISE filters on; its name
    // differs from the getter's.
    public void setHealthCareEnterprise(HealthcareEnterprise enterprise)
    {
        this.enterprise = enterprise;
    }
}

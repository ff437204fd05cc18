package com.velrotro.hims.model.patient;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.activity.encounter.EncounterConfidentiality;
import com.velrotro.hims.model.clinical.activity.encounter.EncounterPriority;
import com.velrotro.hims.model.clinical.activity.encounter.EncounterSpecialArrangement;
import com.velrotro.hims.model.clinical.activity.encounter.EncounterSpecialCourtesies;
import com.velrotro.hims.model.organisation.HealthcareEnterprise;

/**
 * A named patient grouping within a HealthcareEnterprise. It supplies defaults for that patient's
 * encounters: confidentiality, priority, special arrangement and courtesies.
 */
public interface PatientCategory extends UniqueModel {

    HealthcareEnterprise getEnterprise();

    /**
     * The enterprise is read with getEnterprise but written with setHealthCareEnterprise. No
     * setEnterprise exists here.
     */
    void setHealthCareEnterprise(HealthcareEnterprise healthcareEnterprise);

    String getName();

    void setName(String name);

    /**
     * The default security level that should be used for tracking security of 
     * patient encounters
     */
    EncounterConfidentiality getConfidentiality();

    void setConfidentiality(EncounterConfidentiality confidentiality);

    /**
     * The associated default priority one should assign to this patient
     */
    EncounterPriority getEncounterPriority();

    void setEncounterPriority(EncounterPriority encounterPriority);

    /**
     * A patient can have special accomodation or arrangements required e.g could include wheel chair or a trolley
     */    
    EncounterSpecialArrangement getSpecialArrangement();

    void setSpecialArrangement(EncounterSpecialArrangement patientSpecialArrangement);

    /**
     * Other special requirements to be tracked. e.g. "NO CHILD SERVICE IN PRIVACY"
     */    
    EncounterSpecialCourtesies getSpecialCourtesies();

    void setSpecialCourtesies(EncounterSpecialCourtesies patientSpecialCourtesies);

}

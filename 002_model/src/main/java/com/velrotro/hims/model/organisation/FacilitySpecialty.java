/*
 * Declares a specialty as configured at one TreatmentFacility. It has its own code and name, a
 * link to a standard Specialty, and a list of SpecialtyElement entries. It also offers five
 * read-only lists of elements, each named by a clinical area.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.employment.SpecialtyElement;
import com.velrotro.hims.model.organisation.specialty.Specialty;

import java.util.List;

public interface FacilitySpecialty extends UniqueModel {

    TreatmentFacility getFacility();

    void setFacility(TreatmentFacility facility);

    String getSpecialityCode();

    void setSpecialityCode(String specialityCode);

    String getSpecialityName();

    void setSpecialityName(String specialityName);

    List<SpecialtyElement> getSpecialtyElements();

    void setSpecialtyElements(List<SpecialtyElement> specialtyElements);

    /**
     * These five getters have no setters, so they are produced by the implementation; only
     * getSpecialtyElements can be assigned directly.
     */
    List<SpecialtyElement> getExamElements();

    List<SpecialtyElement> getHistoryElements();

    List<SpecialtyElement> getLabTestElements();

    List<SpecialtyElement> getProcedureElements();

    List<SpecialtyElement> getRadiologyElements();

    Specialty getStandardSpecialty();

    void setStandardSpecialty(Specialty standardSpecialty);
}

/*
 * The persisted outcome of an encounter: its DispositionType, date, authorising Employee and
 * patient instructions. It also holds etiology, a health status measure with a Double total, and a
 * text note. It points back to its Encounter and can name a separate review encounter.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.employment.Employee;

import java.util.Date;

public interface EncounterDisposition extends UniqueModel {

    public String getDischEncounterDisposition();

    /**
     * The measure name and its Double total are set independently, and the boxed total may be
     * null.
     */
    public String getDispHealthStatusMeasureName();

    public Double getDispHealthStatusMeasureTotalValue();

    public String getDispPatientInstructions();

    public Date getDispositionDate();

    public DispositionType getDispositionType();

    public String getEncounterEtiology();

    public String getEtiologyType();

    public String getTextNoteReport();

    public Encounter getEncounter();

    public void setEncounter(Encounter encounter);

    public Employee getAuthorisedBy();

    public void setAuthorisedBy(Employee authorisedBy);

    public void setDischEncounterDisposition(String dischEncounterDisposition);

    public void setDispHealthStatusMeasureName(String dispHealthStatusMeasureName);

    public void setDispHealthStatusMeasureTotalValue(Double dispHealthStatusMeasureTotalValue);

    public void setDispPatientInstructions(String dispPatientInstructions);

    public void setDispositionDate(Date dispositionDate);

    public void setDispositionType(DispositionType dispositionType);

    public void setEncounterEtiology(String encounterEtiology);

    public void setEtiologyType(String etiologyType);

    public void setTextNoteReport(String textNoteReport);

    /**
     * A second Encounter link beside getEncounter; the two references are independent of each
     * other.
     */
    public void setReviewEncounter(Encounter reviewEncounter);

    public Encounter getReviewEncounter();

}

/*
 * Declares a training event with a name, location, start and end dates, and a linked
 * TreatmentFacility. TrainingParticipant records point at it to tie employees to it.
 */
package com.velrotro.hims.model.operations;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.organisation.TreatmentFacility;

import java.util.Date;

public interface Training extends UniqueModel {

    Date getEndDate();

    void setEndDate(Date endDate);

    Date getStartDate();

    void setStartDate(Date startDate);

    String getTrainingLocation();

    void setTrainingLocation(String trainingLocation);

    String getTrainingName();

    void setTrainingName(String trainingName);

    TreatmentFacility getTreatmentFacility();

    void setTreatmentFacility(TreatmentFacility treatmentFacility);

    /**
     * This is a plain int set by callers, and nothing here ties it to how many TrainingParticipant
     * records exist.
     */
    int getParticipantCount();

    void setParticipantCount(int participantCount);
}

package com.velrotro.hims.model.operations;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.employment.Employee;

/**
 * This class displays the particular human resource
 * capacity building information.
 */
public interface TrainingParticipant extends UniqueModel {

    /**
     * Each record pairs one employee with one training, so attending several trainings takes
     * several records.
     */
    Employee getEmployee();

    void setEmployee(Employee employee);

    Training getTraining();

    void setTraining(Training training);
}

/*
 * A persisted log entry with a free-text description, its ActivityLogType and the Person who
 * carried it out. Each of the three has a getter and a setter.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.personal.Person;

public interface ActivityLog extends UniqueModel {

    Person getCarriedOutBy();

    void setCarriedOutBy(Person actor);

    String getDescription();

    void setDescription(String description);

    ActivityLogType getActivityLogType();

    void setActivityLogType(ActivityLogType activityType);

}

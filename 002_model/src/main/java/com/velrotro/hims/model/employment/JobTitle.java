/*
 * Declares a job title by name, description, initials and free-text job specifications; each
 * JobPosition refers to one of these.
 */
package com.velrotro.hims.model.employment;

import com.velrotro.hims.model.UniqueModel;

public interface JobTitle extends UniqueModel {

   
    String getTitleName();

    String getTitleDescription();

    String getTitleInitials();

    void setTitleName(String titleName);

    void setTitleDescription(String titleDescription);

    void setTitleInitials(String titleInitials);

    String getJobSpecifications();

    void setJobSpecifications(String jobSpecifications);

}

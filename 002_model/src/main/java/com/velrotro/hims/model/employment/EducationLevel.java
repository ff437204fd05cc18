/*
 * Declares a named, described education level as a unique model, read and written through paired
 * getters and setters.
 */
package com.velrotro.hims.model.employment;

import com.velrotro.hims.model.UniqueModel;

public interface EducationLevel extends UniqueModel {

   

    String getLevelDescription();

    void setLevelDescription(String levelDescription);

    String getLevelName();

    void setLevelName(String levelName);

    

    

 

}

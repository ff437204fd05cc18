/*
 * Contract for a record linking one care plan framework content item to one Organiser, with a
 * getter and setter pair for each.
 */
package com.velrotro.hims.model.clinical.organiser.careplan;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.organiser.Organiser;
import com.velrotro.hims.terminology.model.careplan.CarePlanFrameworkContent;

public interface CarePlanOrganiserRef extends UniqueModel{

     CarePlanFrameworkContent getFrameworkContent();

     void setFrameworkContent(CarePlanFrameworkContent frameworkContent) ;

     Organiser getOrganiser();

     void setOrganiser(Organiser organiser);


}

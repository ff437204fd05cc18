/*
 * A persisted use of a named organiser, with a code and a subsection, that groups a list of Acts.
 * Its owner can be any UniqueModel, so the owner's type is not fixed.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.activity.hl7.Act;

import java.util.List;

public interface FindingsUsage extends UniqueModel {

    public List<Act> getActs();

    public void setActs(List<Act> acts);

    public String getOrganiserName();

    public void setOrganiserName(String organiserName);

    public UniqueModel getOwner();

    public void setOwner(UniqueModel owner);

    public String getCode();

    public void setCode(String code);

    public void setSubsection(String subsection);

    public String getSubsection();

}

/*
 * Declares a named exempted date for an owner model, either fixed by actualDate or recurring
 * through ExemptionAttributes, with overridable and dynamic flags.
 */
package com.velrotro.hims.model.organisation.timing;

import com.velrotro.hims.model.UniqueModel;

import java.util.Date;

public interface DayExemption extends UniqueModel {

    String getName();

    Date getActualDate();

    UniqueModel getOwner();

    void setName(String name);

    void setActualDate(Date actualDate);

    void setOwner(UniqueModel owner);
    
    boolean isRecurrent();

    void setRecurrent(boolean recurrent);

    boolean isOverridable();

    void setOverridable(boolean overridable);
    
    boolean isDynamic();

    ExemptionAttributes getAttributes();

    void setAttributes(ExemptionAttributes attributes);

    /**
     * Read-only in this interface: the applicable dates and the date text have no setters.
     */
    Date getApplicableDate();
    
    public Date getNextApplicableDate();

    String getDateText();

}

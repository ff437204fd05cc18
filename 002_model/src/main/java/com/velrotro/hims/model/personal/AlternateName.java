package com.velrotro.hims.model.personal;

import com.velrotro.hims.model.UniqueModel;

import java.util.Date;

/**
 * Represents any names other than the actual legal or jural names of a person that can be used to identify
 * him or her. Those names are not to be used for capturing pseudonyms.
 */
public interface AlternateName extends UniqueModel {

    /**
     * The person this alternate name identifies. Person lists the same names through
     * getAlternateNames.
     */
    Person getPerson();

    void setPerson( Person person );

    /**
     * The name text itself. The usage and the start and end dates below say how and when it
     * applied.
     */
    String getAlternateName();

    void setAlternateName( String alternateName );

    /**
     * The alternate name usage describes the use of the alternate name in identifying the patient. This
     * could be entered as free text e.g. “Primary Alias”, “Secondary Alias”, etc.
     *
     * @return alternateNameUsage
     */
    String getAlternateNameUsage();

    void setAlternateNameUsage( String alternateNameUsage );

    /**
     * Start date is used to indicate when the alternate name was first used to identify the patient. It must
     * be entered automatically by the system.
     *
     * @return startDate
     */
    Date getStartDate();

    void setStartDate( Date startDate );

    /**
     * End date indicates when an alternate name was last in use. It is to be entered by the staff only
     * when the name is not longer in use.
     *
     * @return endDate
     */
    Date getEndDate();

    /**
     * A null end date reads as the name still being in use, because staff set it only once the
     * name stops being used.
     */
    void setEndDate( Date endDate );
}

package com.velrotro.hims.model.clinical.organiser;

import com.velrotro.hims.model.OrderedElement;
import com.velrotro.hims.model.UniqueModel;

/**
 *  This holds data that can be entered inline such as investigations or observations.
 *  After the date/time range,investigation may be of several items. These items are defined by OrganiserComponent items
 *
 *  In the OID context (for HL7), this would be object identifier
 */
public interface Organiser extends UniqueModel, Comparable<Organiser>, OrderedElement {
    /**
     * Interface constants are implicitly public static final, so every implementation shares this
     * exact label, spelling and case included.
     */
    String VITAL_SIGNS = "Vital Signs";

    /**
     *
     * @return the id,OID
     */
    String getCode();

    /**
     *
     * @return  the type of organiser. e.g vital/observation,,Past History, Physical Finding, Systems Review
     */
    String getName();

    /**
     *
     * @param code: the organizer id. This may be a LOINC code in the context of FHIR
     */
    void setCode(String code);

    /**
     *
     * @param name : is the organizer section like Vital or Observation
     */
    void setName(String name);

    /**
     *
     * @return the page section: Vital/Observation. Orders(Laboratory)
     */
    String getSection();

    /**
     * OR
     * List could be: economical/convenient:
     *
     * Vital Signs (with its children C-RR,B-Temperature,B-pressure), a definition may be to input respiratory rate in future
     * theHabits(smoking),Review of Systems   OR Physical Findings  SCDE (skin color,dress,examination
     * General appearance,body habitus, nutritional state)
     *
     * Complications of Immobilization (Dyspnea)
     *
     */
    void setSection(String section);


    /**
     * Narrows the section string above; both are free text, so matching relies on exact spelling.
     */
    String getSubSection();

    void setSubSection(String subSection);

    /**
     * Primitive boolean, so unlike the string fields this flag can never be null.
     */
    boolean isRepeatable();

    void setRepeatable(boolean repeatable);

    OrgDisplayType getDisplayType();

    void setDisplayType(OrgDisplayType displayType);


}

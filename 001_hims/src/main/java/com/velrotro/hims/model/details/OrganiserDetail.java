/*
 * Flattens an organiser component into a serializable row of plain strings: the organiser's name,
 * section and sub-section, plus the component's name and data type. The constructor fills every
 * field once, and the setters then let each field change on its own.
 */
package com.velrotro.hims.model.details;

import com.velrotro.hims.model.clinical.organiser.Organiser;
import com.velrotro.hims.model.clinical.organiser.OrganiserComponent;

import java.io.Serializable;

public class OrganiserDetail implements Serializable
{
    
    private String organiserName;
    private String section;
    private String subSection;
    private String componentName;
    private String dataType;
    
    /**
     * Flattens a component and its getOrganiser organiser into one row. Both must be non-null,
     * since nothing here catches the exception.
     */
    public OrganiserDetail(OrganiserComponent component)
    {
        // The organiser is read once and reused for the next three fields.
        Organiser organiser = component.getOrganiser();
        this.organiserName = organiser.getName();
        this.section = organiser.getSection();
        this.subSection = organiser.getSubSection();
        this.componentName = component.getComponentName();
        // Concatenating with "" stores the data-type value in its string form. If the getter
        // returns null, the field holds the text "null" rather than a null reference.
        this.dataType = component.getOrganiserDataTypes() + "";
    }
    
    public String getOrganiserName()
    {
        return organiserName;
    }
    
    public void setOrganiserName(String organiserName)
    {
        this.organiserName = organiserName;
    }
    
    public String getSection()
    {
        return section;
    }
    
    public void setSection(String section)
    {
        this.section = section;
    }
    
    public String getSubSection()
    {
        return subSection;
    }
    
    public void setSubSection(String subSection)
    {
        this.subSection = subSection;
    }
    
    public String getComponentName()
    {
        return componentName;
    }
    
    public void setComponentName(String componentName)
    {
        this.componentName = componentName;
    }
    
    public String getDataType()
    {
        return dataType;
    }
    
    public void setDataType(String dataType)
    {
        this.dataType = dataType;
    }
    
    
}

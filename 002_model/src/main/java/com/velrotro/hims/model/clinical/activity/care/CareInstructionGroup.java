/*
 * Describes a named group of organiser components with a link back to a CareInstruction, whose
 * getGroups returns a list of such groups.
 */
package com.velrotro.hims.model.clinical.activity.care;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.organiser.OrganiserComponent;

import java.util.List;

public interface CareInstructionGroup extends UniqueModel {
    
    List<OrganiserComponent> getComponents();
    CareInstruction getInstruction();
    String getName();
    
    void setComponents( List<OrganiserComponent> components );
    void setInstruction( CareInstruction instruction );
    void setName( String name );
    
}

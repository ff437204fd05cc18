/*
 * Links one lab organiser component to one reference range in its own persisted row, so a
 * component can hold several ranges. The table's unique constraint keeps each pair to at most one
 * row. The component keeps its containers in a cascading list mapped by organiserComponent, while
 * this row holds both join columns. The two named queries return either whole containers or only
 * the reference ranges for a given component.
 */
package com.velrotro.hims.model.clinical.organiser.lab;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.organiser.OrganiserComponent;
import com.velrotro.hims.model.clinical.organiser.ReferenceRange;
import com.velrotro.hims.model.clinical.organiser.ReferenceRangeImpl;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "lab_result_organiser_component_container" ,uniqueConstraints = @UniqueConstraint(columnNames = {"organiser_component_id", "reference_range_id"}))
@NamedQueries
(
	{
		// Both queries bind the parameter organiserComponent to a component entity, not to its id
		// or concept code.
		@NamedQuery(name=LabResponseOrganiserComponentContainer.BY_LAB_RESPONSE_ORGANISER_COMPONENT,
					query="SELECT e FROM LabResponseOrganiserComponentContainer e WHERE e.organiserComponent=:organiserComponent"),
		@NamedQuery(name=LabResponseOrganiserComponentContainer.FIND_REFERENCE_BY_COMPONENT, 
		            query="SELECT e.referenceRange FROM LabResponseOrganiserComponentContainer e WHERE e.organiserComponent=:organiserComponent")
		
		
	}
)
@XmlAccessorType(XmlAccessType.FIELD)
public class LabResponseOrganiserComponentContainer extends Model implements Serializable
{
	public static final String BY_LAB_RESPONSE_ORGANISER_COMPONENT = "LabResponseOrganiserComponentContainer.BY_LAB_RESPONSE_ORGANISER_COMPONENT";
	public static final String FIND_REFERENCE_BY_COMPONENT = "LabResponseOrganiserComponentContainer.FIND_REFERENCE_BY_COMPONENT";
	
	private static final long serialVersionUID = -725944255345070489L;
	
	// Kept out of XML so that serialising a component, which nests its containers, does not loop
	// back into the component. A container read from XML therefore has this field null until it is
	// set again.
	@ManyToOne(targetEntity=LabResponseOrganiserComponentImpl.class)
	@JoinColumn(name="organiser_component_id")
	@XmlTransient
	private OrganiserComponent organiserComponent;
	
	// The mapping expects a ReferenceRangeImpl, and the range is written to XML as that class.
	@ManyToOne(targetEntity=ReferenceRangeImpl.class)
	@JoinColumn(name="reference_range_id")
	@XmlElement(type=ReferenceRangeImpl.class)
	private ReferenceRange referenceRange;
	
	// Every instance takes its id from the inherited getElementId when it is constructed, before
	// any persistence.
	public LabResponseOrganiserComponentContainer(){
		this.setId(getElementId());
	}
	
	public OrganiserComponent getOrganiserComponent() {
		return organiserComponent;
	}
	
	public void setOrganiserComponent(OrganiserComponent organiserComponent) {
		this.organiserComponent = organiserComponent;
	}
	
	public ReferenceRange getReferenceRange() {
		return referenceRange;
	}
	
	public void setReferenceRange(ReferenceRange referenceRange) {
		this.referenceRange = referenceRange;
	}
}

/*
 * Bundles the organiser model into one XML document whose root element is organiserExport. It
 * holds six lists: code systems, measurement units, value sets, organisers, organiser components
 * and numeric definitions, each written inside its own wrapper element. JAXB reads and writes the
 * fields directly. The getters and setters hand over the live lists to the code that fills or
 * reads the container.
 */
package com.velrotro.hims.model.clinical.organiser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "organiserExport")
@XmlAccessorType(XmlAccessType.FIELD)
public class OrganiserExportContainer implements Serializable{

	/**
	 * Fixed version id for Java serialisation; changing it makes containers serialised earlier
	 * unreadable.
	 */
	private static final long serialVersionUID = 6251809959618708838L;
	
	
	/**
	 * The lists are typed by interface, so each XmlElement names the concrete class JAXB creates
	 * and expects. Each entry is written under the singular element name inside the plural
	 * wrapper.
	 */
	@XmlElementWrapper(name = "codeSystems")
	@XmlElement(type=CodeSystemImpl.class,name="codeSystem")
	private List<CodeSystem> codeSystems = new ArrayList<CodeSystem>();
	
	/**
	 * Every list starts empty, so a new container writes empty wrappers and its getters return
	 * lists that entries can be added to.
	 */
	@XmlElementWrapper(name = "measurementUnits")
	@XmlElement(type=MeasurementUnitImpl.class,name="measurementUnit")
	private List<MeasurementUnit> measurementUnits = new ArrayList<MeasurementUnit>();

	@XmlElementWrapper(name = "valueSets")
	@XmlElement(type=ValueSetImpl.class,name="valueSet")
	private List<ValueSet> valueSets = new ArrayList<ValueSet>();

	@XmlElementWrapper(name = "organisers")
	@XmlElement(type=OrganiserImpl.class,name="organiser")
	private List<Organiser> organisers = new ArrayList<Organiser>();
	
	@XmlElementWrapper(name = "organiserComponents")
	@XmlElement(type=OrganiserComponentImpl.class,name="organiserComponent")
	private List<OrganiserComponent> organiserComponents = new ArrayList<OrganiserComponent>();
	
	@XmlElementWrapper(name = "numericDataTypes")
	@XmlElement(type=NumericDataTypeImpl.class,name="numericDataType")
	private List<NumericDataType> numericDataTypes = new ArrayList<NumericDataType>();
	
	
	
	/**
	 * @return the codeSystems
	 */
	public List<CodeSystem> getCodeSystems() {
		// Returns the held list itself, so adding to it changes what gets exported.
		return codeSystems;
	}
	/**
	 * @param codeSystems the codeSystems to set
	 */
	public void setCodeSystems(final List<CodeSystem> codeSystems) {
		// Replaces the list reference without copying it; a null list leaves that section out when
		// marshalled.
		this.codeSystems = codeSystems;
	}
	/**
	 * @return the measurementUnits
	 */
	public List<MeasurementUnit> getMeasurementUnits() {
		return measurementUnits;
	}
	/**
	 * @param measurementUnits the measurementUnits to set
	 */
	public void setMeasurementUnits(final List<MeasurementUnit> measurementUnits) {
		this.measurementUnits = measurementUnits;
	}
	/**
	 * @return the organisers
	 */
	public List<Organiser> getOrganisers() {
		return organisers;
	}
	/**
	 * @param organisers the organisers to set
	 */
	public void setOrganisers(final List<Organiser> organisers) {
		this.organisers = organisers;
	}
	/**
	 * @return the valueSets
	 */
	public List<ValueSet> getValueSets() {
		return valueSets;
	}
	/**
	 * @param valueSets the valueSets to set
	 */
	public void setValueSets(final List<ValueSet> valueSets) {
		this.valueSets = valueSets;
	}
	/**
	 * @return the organiserComponents
	 */
	public List<OrganiserComponent> getOrganiserComponents() {
		return organiserComponents;
	}
	/**
	 * @param organiserComponents the organiserComponents to set
	 */
	public void setOrganiserComponents(final List<OrganiserComponent> organiserComponents) {
		this.organiserComponents = organiserComponents;
	}
	/**
	 * @return the numericDataTypes
	 */
	public List<NumericDataType> getNumericDataTypes() {
		return numericDataTypes;
	}
	/**
	 * @param numericDataTypes the numericDataTypes to set
	 */
	public void setNumericDataTypes(final List<NumericDataType> numericDataTypes) {
		this.numericDataTypes = numericDataTypes;
	}	
	
}

/*
 * Gathers the lab result organiser catalogue for XML export and import under a
 * labResponseOrganiserExport root. It holds reference ranges, code systems, organisers, their
 * components, numeric data types, measurement units and value sets, each in a named wrapper
 * element with one element per item. Getters return the live lists, so callers fill the container
 * by adding to them before marshalling and read the same lists back after unmarshalling.
 */
package com.velrotro.hims.model.clinical.organiser.lab;

import com.velrotro.hims.model.clinical.organiser.CodeSystem;
import com.velrotro.hims.model.clinical.organiser.CodeSystemImpl;
import com.velrotro.hims.model.clinical.organiser.MeasurementUnit;
import com.velrotro.hims.model.clinical.organiser.MeasurementUnitImpl;
import com.velrotro.hims.model.clinical.organiser.NumericDataType;
import com.velrotro.hims.model.clinical.organiser.NumericDataTypeImpl;
import com.velrotro.hims.model.clinical.organiser.ReferenceRange;
import com.velrotro.hims.model.clinical.organiser.ReferenceRangeImpl;
import com.velrotro.hims.model.clinical.organiser.ValueSet;
import com.velrotro.hims.model.clinical.organiser.ValueSetImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "labResponseOrganiserExport")
@XmlAccessorType(XmlAccessType.FIELD)
public class LabResponseOrganiserExportContainer implements Serializable
{

	private static final long serialVersionUID = 8614404410426813653L;

	/**
	 * The list is typed by interface, so the type attribute tells JAXB to use ReferenceRangeImpl
	 * objects. The interface-typed lists below follow the same pattern with their own
	 * implementation classes.
	 */
	@XmlElementWrapper(name = "referenceRanges")
	@XmlElement(type = ReferenceRangeImpl.class, name = "referenceRange")
	private List<ReferenceRange> referenceRanges;
	
	@XmlElementWrapper(name = "codeSystems")
	@XmlElement(type = CodeSystemImpl.class, name = "codeSystem")
	private List<CodeSystem> codeSystems;

	/**
	 * Each organiser element nests the organiser's test component. Each component element in the
	 * list below nests its own organiser and reference ranges. So the flat lists are not the only
	 * place these objects appear in the document.
	 */
	@XmlElementWrapper(name = "labResultOrganisers")
	@XmlElement(type = LabResponseOrganiserImpl.class, name = "labResultOrganiser")
	private List<LabResponseOrganiserImpl> organisers;

	@XmlElementWrapper(name = "labResultOrganiserComponents")
	@XmlElement(type = LabResponseOrganiserComponentImpl.class, name = "labResultOrganiserComponent")
	private List<LabResponseOrganiserComponentImpl> organiserComponents;

	@XmlElementWrapper(name = "numericDataTypes")
	@XmlElement(type = NumericDataTypeImpl.class, name = "numericDataType")
	private List<NumericDataType> numericDataTypes;

	@XmlElementWrapper(name = "measurementUnits")
	@XmlElement(type = MeasurementUnitImpl.class, name = "measurementUnit")
	private List<MeasurementUnit> measurementUnits;

	@XmlElementWrapper(name = "valueSets")
	@XmlElement(type = ValueSetImpl.class, name = "valueSet")
	private List<ValueSet> valueSets;

	/**
	 * Every list starts empty rather than null, so a getter returns a list until a setter replaces
	 * it, and an empty list is written as an empty wrapper element.
	 */
	public LabResponseOrganiserExportContainer()
	{
		this.referenceRanges = new ArrayList<ReferenceRange>();
		this.organisers = new ArrayList<LabResponseOrganiserImpl>();
		this.organiserComponents = new ArrayList<LabResponseOrganiserComponentImpl>();
		this.numericDataTypes = new ArrayList<NumericDataType>();
		this.measurementUnits = new ArrayList<MeasurementUnit>();
		this.valueSets = new ArrayList<ValueSet>();
		this.codeSystems = new ArrayList<CodeSystem>();
	}

	public List<LabResponseOrganiserComponentImpl> getOrganiserComponents()
	{
		return organiserComponents;
	}

	public List<LabResponseOrganiserImpl> getOrganisers()
	{
		return organisers;
	}

	public List<ReferenceRange> getReferenceRanges()
	{
		return this.referenceRanges;
	}

	/**
	 * Each setter replaces the list object outright, so a list fetched earlier from the getter is
	 * no longer the one that gets exported.
	 */
	public void setOrganiserComponents(List<LabResponseOrganiserComponentImpl> organiserComponents)
	{
		this.organiserComponents = organiserComponents;
	}

	public void setOrganisers(List<LabResponseOrganiserImpl> organisers)
	{
		this.organisers = organisers;
	}

	public void setReferenceRanges(List<ReferenceRange> referenceRanges)
	{
		this.referenceRanges = referenceRanges;
	}

	public List<NumericDataType> getNumericDataTypes()
	{
		return numericDataTypes;
	}

	public void setNumericDataTypes(List<NumericDataType> numericDataTypes)
	{
		this.numericDataTypes = numericDataTypes;
	}

	public List<MeasurementUnit> getMeasurementUnits()
	{
		return measurementUnits;
	}

	public void setMeasurementUnits(List<MeasurementUnit> measurementUnits)
	{
		this.measurementUnits = measurementUnits;
	}

	public List<ValueSet> getValueSets()
	{
		return valueSets;
	}

	public void setValueSets(List<ValueSet> valueSets)
	{
		this.valueSets = valueSets;
	}

	public List<CodeSystem> getCodeSystems()
	{
		return codeSystems;
	}

	public void setCodeSystems(List<CodeSystem> codeSystems)
	{
		this.codeSystems = codeSystems;
	}

}

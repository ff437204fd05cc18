/*
 * Persists a named chart presentation of an organiser's data in org_presentation. It records the
 * owning organiser, chart type, numeric display type, an optional measurement unit and the
 * organiser components shown. The interface-typed relations are mapped with targetEntity to their
 * Impl classes, so only those implementations can be stored. FIND_BY_ORGANISER loads every
 * presentation belonging to one organiser.
 */
package com.velrotro.hims.model.clinical.organiser.util;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.organiser.MeasurementUnit;
import com.velrotro.hims.model.clinical.organiser.MeasurementUnitImpl;
import com.velrotro.hims.model.clinical.organiser.NumericDataSelectionType;
import com.velrotro.hims.model.clinical.organiser.Organiser;
import com.velrotro.hims.model.clinical.organiser.OrganiserComponent;
import com.velrotro.hims.model.clinical.organiser.OrganiserComponentImpl;
import com.velrotro.hims.model.clinical.organiser.OrganiserImpl;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

@Entity
@Table(name = "org_presentation")
@NamedQueries(
		@NamedQuery(
				name = OrgPresentationImpl.FIND_BY_ORGANISER,
				query = "Select o from OrgPresentationImpl o where o.organiser =:organiser"))
public class OrgPresentationImpl extends Model implements OrgPresentation {

	private static final long serialVersionUID = 5739177420621342624L;

	public static final String FIND_BY_ORGANISER = "OrgPresentationImpl.FIND_BY_ORGANISER";

	/**
	 * Lazy, so the organiser is loaded on first access and needs an open persistence context at
	 * that point.
	 */
	@ManyToOne(targetEntity = OrganiserImpl.class, fetch = FetchType.LAZY)
	private Organiser organiser;// belongsTo Org
	/**
	 * Bean validation rejects a null name, so it must be set before persisting.
	 */
	@NotNull
	private String name;
	/**
	 * Enums are stored by constant name, so renaming a ChartType or NumericDataSelectionType
	 * constant breaks reading existing rows. LINE and DOUBLE are only the defaults for newly built
	 * objects.
	 */
	@Enumerated(EnumType.STRING)
	private ChartType chartType = ChartType.LINE;
	@Enumerated(EnumType.STRING)
	private NumericDataSelectionType displayType = NumericDataSelectionType.DOUBLE;
	@ManyToOne(targetEntity = MeasurementUnitImpl.class, fetch = FetchType.LAZY)
	private MeasurementUnit measurementUnit;
	/**
	 * New or detached components are persisted or merged along with the presentation, but never
	 * removed with it. The many-to-many default makes this list lazy.
	 */
	@ManyToMany(targetEntity = OrganiserComponentImpl.class,
			cascade = {CascadeType.PERSIST, CascadeType.MERGE})
	@JoinTable(name = "org_presentation_relation",
			joinColumns = {@JoinColumn(name = "org_presentation_id")},
			inverseJoinColumns = {@JoinColumn(name = "org_comp_id")})
	private List<OrganiserComponent> components = new ArrayList<>();

	public OrgPresentationImpl() {
	}

	@Override
	public Organiser getOrganiser() {
		return organiser;
	}

	@Override
	public void setOrganiser(Organiser organiser) {
		this.organiser = organiser;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public ChartType getChartType() {
		return chartType;
	}

	@Override
	public void setChartType(ChartType chartType) {
		this.chartType = chartType;
	}

	@Override
	public NumericDataSelectionType getDisplayType() {
		return displayType;
	}

	@Override
	public void setDisplayType(NumericDataSelectionType displayType) {
		this.displayType = displayType;
	}

	@Override
	public List<OrganiserComponent> getComponents() {
		return components;
	}

	@Override
	public void setComponents(List<OrganiserComponent> components) {
		this.components = components;
	}

	@Override
	public MeasurementUnit getMeasurementUnit() {
		return measurementUnit;
	}

	@Override
	public void setMeasurementUnit(MeasurementUnit measurementUnit) {
		this.measurementUnit = measurementUnit;
	}

}

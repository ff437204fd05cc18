/*
 * Declares the contract for a named presentation that belongs to an organiser. It holds a chart
 * type, a list of organiser components, a numeric display type and a measurement unit, each read
 * and written through a matching getter and setter, and takes its identity from UniqueModel.
 */
package com.velrotro.hims.model.clinical.organiser.util;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.organiser.MeasurementUnit;
import com.velrotro.hims.model.clinical.organiser.NumericDataSelectionType;
import com.velrotro.hims.model.clinical.organiser.Organiser;
import com.velrotro.hims.model.clinical.organiser.OrganiserComponent;

import java.util.List;

public interface OrgPresentation extends UniqueModel {
    ChartType getChartType();
    List<OrganiserComponent> getComponents();
    NumericDataSelectionType getDisplayType();
    String getName();
    Organiser getOrganiser();
    MeasurementUnit getMeasurementUnit();

    void setChartType(ChartType chartType);
    void setComponents(List<OrganiserComponent> components);
    void setDisplayType(NumericDataSelectionType displayType);
    void setName(String name);
    void setOrganiser(Organiser organiser);
    void setMeasurementUnit(MeasurementUnit measurementUnit);
}

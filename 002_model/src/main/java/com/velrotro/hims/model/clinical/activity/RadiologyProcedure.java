/*
 * Declares a RequestItem for radiology, linked to its RadiologyOrder, the performing
 * DepartmentUnit, a RadiologyView and one RadiologyProcedureResult.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.organisation.DepartmentUnit;

public interface RadiologyProcedure extends RequestItem {
	
	public RadiologyOrder getRadiologyOrder();
	public void setRadiologyOrder(RadiologyOrder radiologyOrder);
	public DepartmentUnit getRadiologyUnit();
	public void setRadiologyUnit(DepartmentUnit radiologyUnit);
	public RadiologyView getRadiologyView();
	public void setRadiologyView(RadiologyView radiologyView);
	/**
	 * This is typed only as Object, so callers must know the actual container type and cast to it.
	 */
	public Object getRadiologyContainer();
	public void setRadiologyContainer(Object radiologyContainer);
	public RadiologyProcedureResult getResult();
	public void setResult(RadiologyProcedureResult result);
	
}

/*
 * Declares a MedicalOrder carrying a list of RadiologyProcedure entries, each of which links back
 * through getRadiologyOrder.
 */
package com.velrotro.hims.model.clinical.activity;

import java.util.List;

public interface RadiologyOrder extends MedicalOrder {
	
	public List<RadiologyProcedure> getRadiologyProceduresList();
	public void setRadiologyProceduresList(List<RadiologyProcedure> radiologyProcedures);

}

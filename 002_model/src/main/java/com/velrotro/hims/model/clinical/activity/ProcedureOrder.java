/*
 * Declares a MedicalOrder that carries a list of Procedure entries; each Procedure can point back
 * through getProcedureOrder.
 */
package com.velrotro.hims.model.clinical.activity;

import java.util.List;

public interface ProcedureOrder extends MedicalOrder {
	
	public List<Procedure> getProcedures();
	public void setProcedures(List<Procedure> procedures);

}

/*
 * One entry of a ReportsSetup, with a concept code and name plus two untyped Object slots,
 * organiser and objModel, whose casting is left to callers.
 */
package com.velrotro.hims.model.report;

import com.velrotro.hims.model.UniqueModel;

public interface ReportComponent extends UniqueModel {
	ReportsSetup getReportsSetup();

	void setReportsSetup(ReportsSetup reportsSetup);

	Object getOrganiser();

	void setOrganiser(Object organiser);

	String getConceptCode();

	void setConceptCode(String conceptCode);

	String getComponentName();

	void setComponentName(String componentName);

	Object getObjModel();

	void setObjModel(Object objModel);
}

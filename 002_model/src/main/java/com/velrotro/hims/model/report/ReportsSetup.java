/*
 * Report definition with a name, code, encounter type, a flag for showing sub-sections, the
 * ReportSource it applies to and its list of ReportComponent entries, each of which points back to
 * a setup through getReportsSetup.
 */
package com.velrotro.hims.model.report;

import com.velrotro.hims.model.UniqueModel;

import java.util.List;

public interface ReportsSetup extends UniqueModel {
	String getReportName();

	void setReportName(String reportName);

	String getReportCode();

	void setReportCode(String reportCode);

	String getEncounterType();

	void setEncounterType(String encounterType);

	/**
	 * A primitive boolean, so unlike the boxed fields in these models it can never be null.
	 */
	boolean isShowSubSection();

	void setShowSubSection(boolean showSubSection);

	List<ReportComponent> getComponents();

	void setComponents(List<ReportComponent> components);
	ReportSource getAppliesTo();
	void setAppliesTo(ReportSource appliesTo);
}

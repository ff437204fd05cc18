/*
 * Serializable, month-ordered revenue figure for one store and treatment facility, identified by
 * recid, with the year and month readable directly as well as through a MonthRecord.
 */
package com.velrotro.hims.model.product.util;

import com.velrotro.hims.model.organisation.Store;
import com.velrotro.hims.model.organisation.TreatmentFacility;
import com.velrotro.hims.model.report.MonthRecord;
import com.velrotro.hims.model.report.ReportMonth;

import java.io.Serializable;

public interface MonthlyDrugSupplyRevenue extends Serializable,
		MonthRecordable {
	TreatmentFacility getFacility();

	/**
	 * Redeclared from MonthRecordable, so one implementing method satisfies both interfaces.
	 */
	MonthRecord getMonthRecord();

	String getRecid();

	Integer getRecordYear();
	ReportMonth getRecordMonth();

	Double getRevenue();

	Store getStore();

	void setFacility(TreatmentFacility facility);

	void setMonthRecord(MonthRecord monthRecord);

	void setRecid(String recid);

	void setRecordYear(Integer recordYear);

	void setReportMonth(ReportMonth reportMonth);
	void setRevenue(Double revenue);

	void setStore(Store store);

}

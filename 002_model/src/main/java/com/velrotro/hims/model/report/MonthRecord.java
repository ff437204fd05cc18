/*
 * One reporting month with its year, month, start and end dates, a link to the preceding month
 * record and a recordOrder, comparable against other month records.
 */
package com.velrotro.hims.model.report;

import com.velrotro.hims.model.UniqueModel;

import java.util.Date;

public interface MonthRecord extends UniqueModel,Comparable<MonthRecord>{
	int getRecordYear();
	void setRecordYear(int recordYear);
	
	ReportMonth getRecordMonth();
	void setRecordMonth(ReportMonth recordMonth);
	
	Date getStartDate();
	void setStartDate(Date startDate);
	
	Date getEndDate();
	void setEndDate(Date endDate);
	
	MonthRecord getPrecededBy();
	void setPrecededBy(MonthRecord precededBy);
	
	/**
	 * Read-only in this interface, with no matching setter.
	 */
	int getMonthValue();
	
	Long getRecordOrder();
	void setRecordOrder(Long recordOrder);
}

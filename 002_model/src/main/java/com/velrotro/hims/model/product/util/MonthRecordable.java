/*
 * Anything that exposes a MonthRecord and can be ordered against other MonthRecordable values.
 */
package com.velrotro.hims.model.product.util;

import com.velrotro.hims.model.report.MonthRecord;

public interface MonthRecordable extends Comparable<MonthRecordable> {
	MonthRecord getMonthRecord();
}

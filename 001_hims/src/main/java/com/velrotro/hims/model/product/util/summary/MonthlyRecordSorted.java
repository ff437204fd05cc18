/*
 * Base class that orders any MonthRecordable by delegating to its month record's compareTo, so
 * subclasses supply only getMonthRecord.
 */
package com.velrotro.hims.model.product.util.summary;

import com.velrotro.hims.model.product.util.MonthRecordable;

import java.io.Serializable;

public abstract class MonthlyRecordSorted implements Serializable, MonthRecordable {

	@Override
	public int compareTo(MonthRecordable o) {
		return this.getMonthRecord().compareTo(o.getMonthRecord());
	}

}

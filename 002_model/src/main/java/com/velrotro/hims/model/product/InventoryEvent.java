/*
 * Declares one change to the stock of a store product, giving a quantity and date and linking the
 * change to the month record it falls in.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.report.MonthRecord;

import java.util.Date;

/**
 * Represents an event affecting the inventory level for an item.
 */
public interface InventoryEvent extends UniqueModel {

    double getQuantity();

    void setQuantity( double quantity );

    Date getEventDate();

    void setEventDate( Date date );

    StoreProduct getStoreProduct();

    void setStoreProduct( StoreProduct forProduct );

    MonthRecord getMonthRecord();

    void setMonthRecord( MonthRecord forMonth );
}

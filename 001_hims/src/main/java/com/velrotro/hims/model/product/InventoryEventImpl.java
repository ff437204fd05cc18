/*
 * Persists one dated quantity change for a product held in a particular store, as the abstract
 * root of a joined-table hierarchy: the shared columns are stored in inventory_events, and each
 * concrete subclass keeps its own columns in a table of its own. Each event points to a required
 * StoreProduct and, optionally, to the MonthRecord it has been booked into. The declared JPQL
 * queries reach the product and the store through that StoreProduct link. The many public name
 * constants are the keys callers pass to look up named queries by string.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.report.MonthRecord;
import com.velrotro.hims.model.report.MonthRecordImpl;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;

/**
 * With JOINED inheritance, a query on this abstract entity returns instances of every concrete
 * subclass, joining each subclass table to inventory_events by primary key.
 */
@Entity
@Table(name = "inventory_events")
@Inheritance(strategy = InheritanceType.JOINED)
@NamedQueries(value = {

@NamedQuery(name = InventoryEventImpl.FIND_BY_PRODUCT_STORE, query = "Select p from InventoryEventImpl p where p.storeProduct.product=:product and p.storeProduct.store=:store"),

@NamedQuery(name = InventoryEventImpl.FIND_BY_STOREPRODUCT, query = "Select p from InventoryEventImpl p where p.storeProduct=:storeProduct order by p.eventDate desc"),

@NamedQuery(name = InventoryEventImpl.COUNT_BY_PRODUCT_STORE, query = "Select count(p) from InventoryEventImpl p where p.storeProduct=:storeProduct"),

@NamedQuery(name = InventoryEventImpl.BY_PRODUCTID_TYPE_STORE, query = "Select p from InventoryEventImpl p where p.storeProduct.product.productId=:productId and p.storeProduct.store=:store and  p.storeProduct.product.type=:type"), })
public abstract class InventoryEventImpl extends Model implements
		InventoryEvent {

	// Each of these four constants must stay equal to the name used in its @NamedQuery above,
	// because the annotation takes its name from the constant. FIND_BY_STOREPRODUCT returns the
	// newest event first, and COUNT_BY_PRODUCT_STORE counts the same set of rows that
	// FIND_BY_STOREPRODUCT lists.
	public static final String FIND_BY_PRODUCT_STORE = "InventoryEventImpl.FIND_BY_PRODUCT_STORE";
	public static final String FIND_BY_STOREPRODUCT = "InventoryEventImpl.FIND_BY_STOREPRODUCT";
	public static final String BY_PRODUCTID_TYPE_STORE = "InventoryEventImpl.BY_PRODUCTID_TYPE_STORE";
	public static final String COUNT_BY_PRODUCT_STORE = "InventoryEventImpl.COUNT_BY_PRODUCT_STORE";

	// These keys and the ones below are plain strings; a lookup by one of them succeeds only if a
	// named query with exactly that string is registered with the persistence unit.
	public static final String FIND_BY_PRODUCT_RECEIVED = "InventoryEventImpl.FIND_BY_PRODUCT_RECEIVED";
	public static final String SUM_PRODUCT_RECEIVED = "InventoryEventImpl.SUM_PRODUCT_RECEIVED";
	public static final String SUM_PRODUCT_RECEIVED_DATES = "InventoryEventImpl.SUM_PRODUCT_RECEIVED_DATES";
	public static final String FIND_BY_PRODUCT_RECEIVED_DATES = "InventoryEventImpl.FIND_BY_PRODUCT_RECEIVED_DATE";
	public static final String COUNT_BY_PRODUCT_RECEIVED = "InventoryEventImpl.COUNT_BY_PRODUCT_RECEIVED";
	public static final String COUNT_BY_PRODUCT_RECEIVED_DATES = "InventoryEventImpl.COUNT_BY_PRODUCT_RECEIVED_DATES";

	public static final String FIND_BY_PRODUCT_RECEIVED_ADJUSTED = "InventoryEventImpl.FIND_BY_PRODUCT_RECEIVED_ADJUSTED";
	public static final String SUM_PRODUCT_RECEIVED_ADJUSTED = "InventoryEventImpl.SUM_PRODUCT_RECEIVED_ADJUSTED";
	public static final String SUM_PRODUCT_RECEIVED_DATES_ADJUSTED = "InventoryEventImpl.SUM_PRODUCT_RECEIVED_DATES_ADJUSTED";
	public static final String FIND_BY_PRODUCT_RECEIVED_DATES_ADJUSTED = "InventoryEventImpl.FIND_BY_PRODUCT_RECEIVED_DATES_ADJUSTED";
	public static final String COUNT_BY_PRODUCT_RECEIVED_ADJUSTED = "InventoryEventImpl.COUNT_BY_PRODUCT_RECEIVED_ADJUSTED";

	public static final String FIND_BY_PRODUCT_ADJUSTED = "InventoryEventImpl.FIND_BY_PRODUCT_ADJUSTED";
	public static final String FIND_BY_PRODUCT_ADJUSTED_DATES = "InventoryEventImpl.FIND_BY_PRODUCT_ADJUSTED_DATES";
	public static final String SUM_PRODUCT_ADJUSTED = "InventoryEventImpl.SUM_PRODUCT_ADJUSTED";
	public static final String SUM_PRODUCT_ADJUSTED_DATES = "InventoryEventImpl.SUM_PRODUCT_ADJUSTED_DATES";
	public static final String COUNT_BY_PRODUCT_ADJUSTED = "InventoryEventImpl.COUNT_BY_PRODUCT_ADJUSTED";
	public static final String COUNT_BY_PRODUCT_ADJUSTED_DATES = "InventoryEventImpl.COUNT_BY_PRODUCT_ADJUSTED_DATES";

	public static final String FIND_BY_PRODUCT_USED = "InventoryEventImpl.FIND_BY_PRODUCT_USED";
	public static final String FIND_BY_PRODUCT_USED_DATES = "InventoryEventImpl.FIND_BY_PRODUCT_USED_DATES";
	public static final String FIND_BY_PRODUCT_USED_DATES_DISPENSED_BY_ORDER = "InventoryEventImpl.FIND_BY_PRODUCT_USED_DATES_DISPENSED_BY_ORDER";

	public static final String SUM_PRODUCT_USED = "InventoryEventImpl.SUM_PRODUCT_USED";
	public static final String SUM_PRODUCT_USED_DATES = "InventoryEventImpl.SUM_PRODUCT_USED_DATES";
	public static final String COUNT_BY_PRODUCT_USED = "InventoryEventImpl.COUNT_BY_PRODUCT_USED";
	public static final String COUNT_BY_PRODUCT_USED_DATES = "InventoryEventImpl.COUNT_BY_PRODUCT_USED_DATES";

	public static final String FIND_BY_PRODUCT_LOT_DATES = "InventoryEventImpl.FIND_BY_PRODUCT_LOT_DATES";
	public static final String COUNT_BY_PRODUCT_LOT_DATES = "InventoryEventImpl.COUNT_BY_PRODUCT_LOT_DATES";

	public static final String PRODUCT_FIRST_ISSUED = "InventoryEventImpl.QTY_USED_FIRST_ISSUED";
	public static final String PRODUCT_FIRST_USED_DATES = "InventoryEventImpl.PRODUCT_FIRST_USED_DATE";

	// Because the field is a primitive double, an event that was never given a quantity stores 0.0
	// rather than null.
	@Column(name = "quantity")
	@NotNull
	private double quantity;

	// This defaults to the moment the object is constructed. TIMESTAMP keeps the time of day, and
	// FIND_BY_STOREPRODUCT relies on that to order several events on the same day.
	@Temporal(TemporalType.TIMESTAMP)
	@NotNull
	private Date eventDate = new Date();

	// This must be set before flush because the join column is NOT NULL. It is loaded lazily, so
	// reading its fields outside an open session can fail to initialise the proxy.
	@ManyToOne(targetEntity = StoreProductImpl.class, fetch = FetchType.LAZY)
	@NotNull
	@JoinColumn(nullable = false)
	@Index(name = "IDX_INV_EVENT_ST_PRD")
	private StoreProduct storeProduct;

	// This is stored in column mr_id and may stay null until the event is attached to a month
	// record.
	@ManyToOne(targetEntity = MonthRecordImpl.class, fetch = FetchType.LAZY)
	@JoinColumn(name = "mr_id")
	private MonthRecord monthRecord;

	@Override
	public double getQuantity() {

		return quantity;
	}

	public void setQuantity(double quantity) {
		this.quantity = quantity;
	}

	@Override
	public Date getEventDate() {

		return eventDate;
	}

	// A call here replaces the construction-time default, for example when an event is recorded
	// after the fact.
	public void setEventDate(Date eventDate) {
		this.eventDate = eventDate;
	}

	@Override
	public StoreProduct getStoreProduct() {

		return storeProduct;
	}

	public void setStoreProduct(StoreProduct storeProduct) {
		this.storeProduct = storeProduct;
	}

	public MonthRecord getMonthRecord() {
		return monthRecord;
	}

	public void setMonthRecord(MonthRecord monthRecord) {
		this.monthRecord = monthRecord;
	}
}

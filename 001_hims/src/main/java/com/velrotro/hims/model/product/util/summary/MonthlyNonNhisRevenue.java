/*
 * Read-only entity over the monthly_non_nhis_drugs_revenue table, laid out like the NHIS revenue
 * entity: one revenue value per store, facility and month record. Every column is non-insertable
 * and non-updatable, and the class is @Immutable with Cacheable(false), so setters affect only the
 * in-memory object. Three named queries return rows for a store, for a facility, or for one
 * facility in one month. All three use the BYPASS retrieve-mode hint so they skip the shared
 * cache. Sorting goes through MonthlyRecordSorted, which compares linked month records.
 */
package com.velrotro.hims.model.product.util.summary;

import com.velrotro.hims.model.organisation.Store;
import com.velrotro.hims.model.organisation.StoreImpl;
import com.velrotro.hims.model.organisation.TreatmentFacility;
import com.velrotro.hims.model.organisation.TreatmentFacilityImpl;
import com.velrotro.hims.model.product.util.MonthlyDrugSupplyRevenue;
import com.velrotro.hims.model.report.MonthRecord;
import com.velrotro.hims.model.report.MonthRecordImpl;
import com.velrotro.hims.model.report.ReportMonth;

import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.QueryHint;
import javax.persistence.Table;

import org.hibernate.annotations.Immutable;

/**
 * List queries sort by the linked month record's recordYear descending only; months inside one
 * year have no order set by the query.
 */
@Entity
@Cacheable(false)
@Table(name = "monthly_non_nhis_drugs_revenue")
@Immutable
@NamedQueries(value = {
		@NamedQuery(name = MonthlyNonNhisRevenue.FIND_BY_STORE, query = "Select m from MonthlyNonNhisRevenue m where m.store=:store ORDER BY m.monthRecord.recordYear desc", hints = @QueryHint(name = "javax.persistence.cache.retrieveMode", value = "BYPASS")),
		@NamedQuery(name = MonthlyNonNhisRevenue.FIND_BY_FACILITY, query = "Select m from MonthlyNonNhisRevenue m where m.facility=:facility ORDER BY m.monthRecord.recordYear desc", hints = @QueryHint(name = "javax.persistence.cache.retrieveMode", value = "BYPASS")),
		@NamedQuery(name = MonthlyNonNhisRevenue.FIND_BY_FACILITY_MONTH, query = "Select m from MonthlyNonNhisRevenue m where m.facility=:facility and m.monthRecord=:monthRecord", hints = @QueryHint(name = "javax.persistence.cache.retrieveMode", value = "BYPASS")) })
public class MonthlyNonNhisRevenue extends MonthlyRecordSorted implements MonthlyDrugSupplyRevenue {

	// Name for createNamedQuery; bind the :store parameter.
	public static final String FIND_BY_STORE = "MonthlyNonNhisRevenue.FIND_BY_STORE";

	// Bind :facility; results are ordered newest year first.
	public static final String FIND_BY_FACILITY = "MonthlyNonNhisRevenue.FIND_BY_FACILITY";

	// Bind :facility and :monthRecord to get the rows for one facility and month; no ordering is
	// applied.
	public static final String FIND_BY_FACILITY_MONTH = "MonthlyNonNhisRevenue.FIND_BY_FACILITY_MONTH";

	// Fixed serialization id, so serialized forms stay readable while the fields keep their shape.
	private static final long serialVersionUID = -7715019806600840630L;

	@Id
	@Column(name = "recid", insertable = false, updatable = false)
	private String recid;

	@JoinColumn(name = "store_id", updatable = false, insertable = false)
	@ManyToOne(targetEntity = StoreImpl.class, fetch = FetchType.LAZY)
	private Store store;

	@JoinColumn(name = "facility_id", updatable = false, insertable = false)
	@ManyToOne(targetEntity = TreatmentFacilityImpl.class, fetch = FetchType.LAZY)
	private TreatmentFacility facility;

	@Column(name = "revenue", insertable = false, updatable = false)
	private Double revenue;

	// Comes straight from the recordyear column of this table, not from the month record that the
	// queries sort on.
	@Column(name = "recordyear", insertable = false, updatable = false)
	private Integer recordYear;

	// Stored as the ReportMonth constant's name; a renamed constant no longer matches older rows.
	@Column(name = "recordmonth", insertable = false, updatable = false)
	@Enumerated(EnumType.STRING)
	private ReportMonth recordMonth;

	// Month record loaded on first access through mr_id; it serves as the named-query filter and
	// the compareTo key.
	@JoinColumn(name = "mr_id", updatable = false, insertable = false)
	@ManyToOne(targetEntity = MonthRecordImpl.class, fetch = FetchType.LAZY)
	private MonthRecord monthRecord;

	public String getRecid() {
		return recid;
	}

	public void setRecid(String recid) {
		this.recid = recid;
	}

	public Store getStore() {
		return store;
	}

	public void setStore(Store store) {
		this.store = store;
	}

	public TreatmentFacility getFacility() {
		return facility;
	}

	public void setFacility(TreatmentFacility facility) {
		this.facility = facility;
	}

	public Double getRevenue() {
		return revenue;
	}

	public void setRevenue(Double revenue) {
		this.revenue = revenue;
	}

	public Integer getRecordYear() {
		return recordYear;
	}

	public void setRecordYear(Integer recordYear) {
		this.recordYear = recordYear;
	}

	public ReportMonth getRecordMonth() {
		return recordMonth;
	}

	public void setReportMonth(ReportMonth reportMonth) {
		this.recordMonth = reportMonth;
	}

	// Returned value is what compareTo in MonthlyRecordSorted compares; a null on the calling row
	// throws NullPointerException.
	@Override
	public MonthRecord getMonthRecord() {
		return monthRecord;
	}

	public void setMonthRecord(MonthRecord monthRecord) {
		this.monthRecord = monthRecord;
	}

}

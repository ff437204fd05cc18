/*
 * Read-only entity over the monthly_nhis_drugs_revenue table, where each row is one revenue figure
 * tied to a store, a treatment facility and a month record. All columns are non-insertable and
 * non-updatable, and the class is @Immutable, so setters only alter the loaded object and nothing
 * is written back. Three named queries fetch rows by store, by facility, or by facility and month
 * record together. Each query carries the javax.persistence.cache.retrieveMode BYPASS hint, which
 * matches Cacheable(false) so results come from the table. Ordering in Java code comes from
 * MonthlyRecordSorted, which compares the month records.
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
 * The two list queries order only by monthRecord.recordYear descending, so rows within the same
 * year come back in no order the query fixes; callers that need month order can sort with
 * compareTo.
 */
@Entity
@Cacheable(false)
@Table(name = "monthly_nhis_drugs_revenue")
@Immutable
@NamedQueries(value = {
		@NamedQuery(name = MonthlyNhisRevenue.FIND_BY_STORE, query = "Select m from MonthlyNhisRevenue m where m.store=:store ORDER BY m.monthRecord.recordYear desc", hints = @QueryHint(name = "javax.persistence.cache.retrieveMode", value = "BYPASS")),
		@NamedQuery(name = MonthlyNhisRevenue.FIND_BY_FACILITY, query = "Select m from MonthlyNhisRevenue m where m.facility=:facility ORDER BY m.monthRecord.recordYear desc", hints = @QueryHint(name = "javax.persistence.cache.retrieveMode", value = "BYPASS")),
		@NamedQuery(name = MonthlyNhisRevenue.FIND_BY_FACILITY_MONTH, query = "Select m from MonthlyNhisRevenue m where m.facility=:facility and m.monthRecord=:monthRecord", hints = @QueryHint(name = "javax.persistence.cache.retrieveMode", value = "BYPASS")) })
public class MonthlyNhisRevenue extends MonthlyRecordSorted implements MonthlyDrugSupplyRevenue {

	// Query name to pass to createNamedQuery; the query expects a :store parameter.
	public static final String FIND_BY_STORE = "MonthlyNhisRevenue.FIND_BY_STORE";

	// Expects a :facility parameter and returns that facility's rows, newest year first.
	public static final String FIND_BY_FACILITY = "MonthlyNhisRevenue.FIND_BY_FACILITY";

	// Expects both :facility and :monthRecord; it has no ORDER BY.
	public static final String FIND_BY_FACILITY_MONTH = "MonthlyNhisRevenue.FIND_BY_FACILITY_MONTH";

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

	// Year read from this table's own recordyear column, separate from the linked month record
	// that the queries order by.
	@Column(name = "recordyear", insertable = false, updatable = false)
	private Integer recordYear;

	// EnumType.STRING means the column holds ReportMonth constant names, so renaming a constant
	// stops existing rows from mapping.
	@Column(name = "recordmonth", insertable = false, updatable = false)
	@Enumerated(EnumType.STRING)
	private ReportMonth recordMonth;

	// Lazily loaded month record via mr_id; it is both a query filter and the sort key in
	// compareTo.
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

	// Supplies the value MonthlyRecordSorted.compareTo compares; a null here on the left-hand row
	// throws NullPointerException.
	@Override
	public MonthRecord getMonthRecord() {
		return monthRecord;
	}

	public void setMonthRecord(MonthRecord monthRecord) {
		this.monthRecord = monthRecord;
	}

}

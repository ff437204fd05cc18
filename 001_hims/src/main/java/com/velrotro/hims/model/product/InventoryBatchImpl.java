/*
 * Maps one inventory requisition or purchase-order batch to the inventory_requisition table, and
 * Envers records a revision history of its changes. A batch links a requesting store, an optional
 * supplying store or supplier, a facility and five employee roles, carries step flags and dates,
 * and owns its line items through a cascading one-to-many. The named queries find batches by
 * facility, store, product type, source, status, employee and date window, and most list queries
 * have a count twin with the same filters. The is... predicates each test the current status
 * against one value, so they need status to be set before they are called.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;
import com.velrotro.hims.model.organisation.Store;
import com.velrotro.hims.model.organisation.StoreImpl;
import com.velrotro.hims.model.organisation.TreatmentFacility;
import com.velrotro.hims.model.organisation.TreatmentFacilityImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Index;
import org.hibernate.envers.Audited;

@Entity
@Table(name = "inventory_requisition")
@NamedQueries({
		// Callers must bind every named parameter a query uses, such as :facility, :store,
		// :employee, :startDate and :endDate. Paths like n.requestingStore.facility are implicit
		// inner joins, so a batch with no requesting store never matches them. The employee
		// queries left-join supplyingStore so that a batch with no supplying store can still match
		// through its requesting store. BETWEEN includes both ends, so a window that ends at
		// midnight of a day leaves out requests made later that day. Every list query sorts newest
		// first by dateRequested.
		@NamedQuery(name = InventoryBatchImpl.FIND_BY_SOURCE_AND_STATUS, query = "Select n from InventoryBatchImpl n where n.sourceType =:source"
				+ " and n.status =:status " + " and n.requestingStore.facility =:facility"
				+ " order by n.dateRequested desc"),
		@NamedQuery(name = InventoryBatchImpl.FIND_BY_PRODUCTTYPE_AND_FACILITY, query = "Select n from InventoryBatchImpl n where n.productType =:productType"
				+ " and n.requestingStore.facility =:facility" + " order by n.dateRequested desc"),
		@NamedQuery(name = InventoryBatchImpl.FIND_BY_PRODUCTTYPE_AND_FACILITY_AND_DATE, query = "Select n from InventoryBatchImpl n where n.productType =:productType"
				+ " and (n.requestingStore.facility =:facility)" + " and n.dateRequested between :startDate"
				+ " and :endDate" + " order by n.dateRequested desc"),
		@NamedQuery(name = InventoryBatchImpl.FIND_BY_FACILITY_DATE_EMPLOYEE, query = "Select n from InventoryBatchImpl n left join n.supplyingStore s where (n.requestingStore.facility =:facility"
				+ " or s.facility =:facility" + ") and n.supplier=null" + " and n.dateRequested between"
				+ " :startDate and :endDate and (n.requestBy=:employee or" + " n.approvedBy=:employee"
				+ " or n.authorisedBy=:employee or n.issuedBy=:employee" + " or n.receivedBy=:employee)"
				+ " order by n.dateRequested desc"),
		@NamedQuery(name = InventoryBatchImpl.COUNT_BY_FACILITY_DATE_EMPLOYEE, query = "Select count(n) from InventoryBatchImpl n left join n.supplyingStore s where (n.requestingStore.facility =:facility"
				+ " or s.facility =:facility" + ") and n.supplier=null" + " and n.dateRequested between"
				+ " :startDate and :endDate and (n.requestBy=:employee or" + " n.approvedBy=:employee"
				+ " or n.authorisedBy=:employee or n.issuedBy=:employee" + " or n.receivedBy=:employee)"),
		@NamedQuery(name = InventoryBatchImpl.FIND_BY_REQUESTINGSTORE_DATES, query = "Select n from InventoryBatchImpl"
				+ " n where n.requestingStore =:store and n.supplier=null"
				+ " and n.dateRequested between :startDate and :endDate"
				+ " order by n.dateRequested desc"),
		@NamedQuery(name = InventoryBatchImpl.COUNT_BY_REQUESTINGSTORE_DATES, query = "Select count(n) from InventoryBatchImpl"
				+ " n where n.requestingStore =:store and n.supplier=null"
				+ "  and n.dateRequested between :startDate and :endDate "),
		@NamedQuery(name = InventoryBatchImpl.FIND_BY_REQUESTINGSTORE_EMPLOYEE_DATES, query = "Select n from InventoryBatchImpl"
				+ " n where n.requestingStore =:store"
				+ " and n.dateRequested between :startDate and :endDate"
				+ " and (n.requestBy=:employee or n.approvedBy=:employee " + "or n.authorisedBy=:employee"
				+ " or n.issuedBy=:employee or n.receivedBy=:employee)"
				+ " order by n.dateRequested desc"),
		@NamedQuery(name = InventoryBatchImpl.COUNT_BY_REQUESTINGSTORE_EMPLOYEE_DATES, query = "Select count(n) from InventoryBatchImpl"
				+ " n where n.requestingStore =:store"
				+ " and n.dateRequested between :startDate and :endDate"
				+ " and (n.requestBy=:employee or n.approvedBy=:employee " + "or n.authorisedBy=:employee"
				+ " or n.issuedBy=:employee or n.receivedBy=:employee)"),
		@NamedQuery(name = InventoryBatchImpl.FIND_BY_STORE_DATE_EMPLOYEE, query = "Select n from InventoryBatchImpl "
				+ "n where (n.requestingStore =:store or n.supplyingStore =:store"
				+ " )and n.dateRequested between :startDate and :endDate "
				+ "and (n.requestBy=:employee or n.approvedBy=:employee "
				+ "or n.authorisedBy=:employee or n.issuedBy=:employee or n.receivedBy=:employee)"
				+ " order by n.dateRequested desc"),
		@NamedQuery(name = InventoryBatchImpl.COUNT_BY_STORE_DATE_EMPLOYEE, query = "Select count(n) from InventoryBatchImpl "
				+ "n where (n.requestingStore =:store or n.supplyingStore =:store"
				+ " )and n.dateRequested between :startDate and :endDate "
				+ "and (n.requestBy=:employee or n.approvedBy=:employee "
				+ "or n.authorisedBy=:employee or n.issuedBy=:employee or n.receivedBy=:employee)"),
		@NamedQuery(name = InventoryBatchImpl.FIND_BY_SUPPLYINGSTORE_DATES, query = "Select n from InventoryBatchImpl"
				+ " n where n.supplyingStore =:store and n.supplier=null"
				+ " and n.dateRequested between :startDate and :endDate"
				+ " order by n.dateRequested desc"),
		@NamedQuery(name = InventoryBatchImpl.COUNT_BY_SUPPLYINGSTORE_DATES, query = "Select count(n) from InventoryBatchImpl"
				+ " n where n.supplyingStore =:store and n.supplier=null"
				+ " and n.dateRequested between :startDate and :endDate "),
		@NamedQuery(name = InventoryBatchImpl.FIND_BY_SUPPLYINGSTORE_EMPLOYEE_DATES, query = "Select n from InventoryBatchImpl"
				+ " n where n.supplyingStore =:store and n.supplier=null"
				+ " and n.dateRequested between :startDate and :endDate"
				+ " and (n.requestBy=:employee or n.approvedBy=:employee "
				+ "or n.authorisedBy=:employee or n.issuedBy=:employee or "
				+ "n.receivedBy=:employee) order by n.dateRequested desc"),
		@NamedQuery(name = InventoryBatchImpl.COUNT_BY_SUPPLYINGSTORE_EMPLOYEE_DATES, query = "Select count(n) from InventoryBatchImpl"
				+ " n where n.supplyingStore =:store and n.supplier=null"
				+ " and n.dateRequested between :startDate and :endDate"
				+ " and (n.requestBy=:employee or n.approvedBy=:employee " + "or n.authorisedBy=:employee"
				+ " or n.issuedBy=:employee or n.receivedBy=:employee)"),
		@NamedQuery(name = InventoryBatchImpl.FIND_BY_FACILITY_AND_DATE, query = "Select n from InventoryBatchImpl"
				+ " n where n.requestingStore.facility =:facility" + " and n.dateRequested between :startDate"
				+ " and :endDate" + " order by n.dateRequested desc"),
		@NamedQuery(name = InventoryBatchImpl.COUNT_BY_FACILITY_AND_DATE, query = "Select count(n) from InventoryBatchImpl"
				+ " n where n.requestingStore.facility =:facility" + " and n.dateRequested between :startDate"
				+ " and :endDate"),
		@NamedQuery(name = InventoryBatchImpl.FIND_BY_PURCHASE_ORDER_PRODUCTTYPE_AND_FACILITY_AND_DATE, query = "Select n from InventoryBatchImpl n where n.productType =:productType"
				+ " and n.supplier.facility =:facility" + " and n.dateRequested between :startDate"
				+ " and :endDate" + " order by n.dateRequested desc"),
		@NamedQuery(name = InventoryBatchImpl.FIND_BY_PO_FACILITY_AND_DATE, query = "Select n from InventoryBatchImpl n "
				+ "where n.supplier.facility =:facility" + " and n.dateRequested between :startDate"
				+ " and :endDate" + " order by n.dateRequested desc"),
		@NamedQuery(name = InventoryBatchImpl.COUNT_BY_PO_AND_FACILITY_AND_DATE, query = "Select count(n) from InventoryBatchImpl "
				+ "n where  n.supplier.facility =:facility"
				+ " and n.dateRequested between :startDate" + " and :endDate"),
		@NamedQuery(name = InventoryBatchImpl.COUNT_BY_PRODUCTTYPE_AND_FACILITY, query = "Select count(n) from InventoryBatchImpl"
				+ " n where n.productType =:productType" + " and (n.requestingStore.facility =:facility)"),
		@NamedQuery(name = InventoryBatchImpl.COUNT_BY_PO_PRODUCTTYPE_AND_FACILITY_AND_DATE, query = "Select count(n) from InventoryBatchImpl"
				+ " n where n.productType =:productType" + " and (n.supplier.facility =:facility) and"
				+ " n.dateRequested between :startDate" + " and :endDate"),
		@NamedQuery(name = InventoryBatchImpl.COUNT_BY_PRODUCTTYPE_AND_FACILITY_AND_DATE, query = "Select count(n) from InventoryBatchImpl"
				+ " n where n.productType =:productType" + " and (n.requestingStore.facility =:facility) and"
				+ " n.dateRequested between :startDate" + " and :endDate"),
		@NamedQuery(name = InventoryBatchImpl.FIND_BY_SOURCE_AND_STATUS_STORE, query = "Select n from InventoryBatchImpl n where n.sourceType =:source "
				+ "and n.status =:status and n.requestingStore =:requestingStore "
				+ "and (n.requestingStore.facility =:facility) order by n.dateRequested desc"),
		@NamedQuery(name = InventoryBatchImpl.FIND_OPENING_STOCK, query = "Select n from InventoryBatchImpl n where n.requisitionNo =:requisition and n.requestingStore =:store"
				+ " order by n.dateRequested desc"),
		@NamedQuery(name = InventoryBatchImpl.FIND_OPENING_STOCK_BY_PRODUCT_TYPE, query = "Select n from InventoryBatchImpl n where n.requisitionNo =:requisition "
				+ "and n.requestingStore =:store and n.productType=:type order by n.dateRequested desc") })
@Audited
public class InventoryBatchImpl extends Model implements InventoryBatch {
	// These keys are passed to named-query lookups such as EntityManager.createNamedQuery. JPA
	// requires them to be unique across the persistence unit. A value need not spell its
	// constant's name: the requesting-store employee key and the PO product-type count key differ
	// from their constants. Callers should therefore always go through the constants and not
	// retype the strings.
	public static final String FIND_BY_SOURCE_AND_STATUS = "InventoryBatchServiceImpl.FindBySourceAndStatus";
	public static final String FIND_BY_SOURCE_AND_STATUS_STORE = "InventoryBatchServiceImpl.FindBySourceAndStatusNStore";
	public static final String FIND_APPROVED_REQUEST = "InventoryBatchServiceImpl.RequestNoYetApproved";
	// The opening-stock lookups match an exact requisition number within one store and return
	// every batch that carries that number. The product-type variant also narrows the result by
	// type.
	public static final String FIND_OPENING_STOCK = "InventoryBatchServiceImpl.findOpeningStock";
	public static final String FIND_OPENING_STOCK_BY_PRODUCT_TYPE = "InventoryBatchServiceImpl.FIND_OPENING_STOCK_BY_PRODUCT_TYPE";
	public static final String FIND_BY_PRODUCTTYPE_AND_FACILITY = "InventoryBatchServiceImpl.FIND_BY_PRODUCTTYPE_AND_FACILITY";
	public static final String FIND_BY_PRODUCTTYPE_AND_FACILITY_AND_DATE = "InventoryBatchServiceImpl.FIND_BY_PRODUCTTYPE_AND_FACILITY_AND_DATE";
	public static final String FIND_BY_PO_FACILITY_AND_DATE = "InventoryBatchServiceImpl.FIND_BY_PO_FACILITY_AND_DATE";
	public static final String COUNT_BY_PO_AND_FACILITY_AND_DATE = "InventoryBatchServiceImpl.COUNT_BY_PO_AND_FACILITY_AND_DATE";
	public static final String FIND_BY_FACILITY_AND_DATE = "InventoryBatchServiceImpl.FIND_BY_FACILITY_AND_DATE";
	// This pair matches a batch when the employee fills any of the five roles (request, approve,
	// authorise, issue, receive) and either the requesting store or the supplying store belongs to
	// the facility. Because the left join follows a many-to-one, each batch is counted at most
	// once.
	public static final String FIND_BY_FACILITY_DATE_EMPLOYEE = "InventoryBatchServiceImpl.FIND_BY_FACILITY_DATE_EMPLOYEE";
	public static final String COUNT_BY_FACILITY_DATE_EMPLOYEE = "InventoryBatchServiceImpl.COUNT_BY_FACILITY_DATE_EMPLOYEE";
	public static final String FIND_BY_STORE_DATE_EMPLOYEE = "InventoryBatchServiceImpl.FIND_BY_STORE_DATE_EMPLOYEE";
	public static final String COUNT_BY_STORE_DATE_EMPLOYEE = "InventoryBatchServiceImpl.COUNT_BY_STORE_DATE_EMPLOYEE";
	public static final String FIND_BY_REQUESTINGSTORE_DATES = "InventoryBatchServiceImpl.FIND_BY_REQUESTINGSTORE_DATES";
	public static final String COUNT_BY_REQUESTINGSTORE_DATES = "InventoryBatchServiceImpl.COUNT_BY_REQUESTINGSTORE_DATES";
	public static final String FIND_BY_REQUESTINGSTORE_EMPLOYEE_DATES = "InventoryBatchServiceImpl.FIND_BY_REQUSTINGSTORE_EMPLOYEE_DATES";
	public static final String COUNT_BY_REQUESTINGSTORE_EMPLOYEE_DATES = "InventoryBatchServiceImpl.COUNT_BY_REQUESTINGSTORE_EMPLOYEE_DATES";
	public static final String FIND_BY_SUPPLYINGSTORE_DATES = "InventoryBatchServiceImpl.FIND_BY_SUPPLYINGSTORE_DATES";
	public static final String COUNT_BY_SUPPLYINGSTORE_DATES = "InventoryBatchServiceImpl.COUNT_BY_SUPPLYINGSTORE_DATES";
	public static final String FIND_BY_SUPPLYINGSTORE_EMPLOYEE_DATES = "InventoryBatchServiceImpl.FIND_BY_SUPPLYINGSTORE_EMPLOYEE_DATES";
	public static final String COUNT_BY_SUPPLYINGSTORE_EMPLOYEE_DATES = "InventoryBatchServiceImpl.COUNT_BY_SUPPLYINGSTORE_EMPLOYEE_DATES";
	public static final String COUNT_BY_FACILITY_AND_DATE = "InventoryBatchServiceImpl.COUNT_BY_FACILITY_AND_DATE";
	// The PO queries reach the facility through n.supplier.facility, an implicit inner join.
	// Batches without a supplier therefore never appear in them.
	public static final String FIND_BY_PURCHASE_ORDER_PRODUCTTYPE_AND_FACILITY_AND_DATE = "InventoryBatchServiceImpl.FIND_BY_PURCHASE_ORDER_PRODUCTTYPE_AND_FACILITY_AND_DATE";
	public static final String COUNT_BY_PRODUCTTYPE_AND_FACILITY = "InventoryBatchServiceImpl.COUNT_BY_PRODUCTTYPE_AND_FACILITY";
	public static final String COUNT_BY_PO_PRODUCTTYPE_AND_FACILITY_AND_DATE = "InventoryBatchServiceImpl.COUNT_PO_BY_PRODUCTTYPE_AND_FACILITY";
	public static final String COUNT_BY_PRODUCTTYPE_AND_FACILITY_AND_DATE = "InventoryBatchServiceImpl.COUNT_BY_PRODUCTTYPE_AND_FACILITY_AND_DATE";

	private static final long serialVersionUID = -5418847711537040511L;

	// The type is stored by constant name. Rows that hold a ProductType name which no longer
	// exists cannot be mapped back to a constant, but reordering the constants changes nothing
	// stored.
	@Enumerated(EnumType.STRING)
	@Column(name = "product_type")
	private ProductType productType;

	// The source is stored by name, like productType, and is read by the two source-and-status
	// queries together with status.
	@Enumerated(EnumType.STRING)
	@Column(name = "source_type")
	private InventorySourceType sourceType;

	// Every list query sorts on this timestamp and every date-window query filters on it. A batch
	// whose dateRequested is null makes BETWEEN unknown, so it falls outside all windows.
	@Column(name = "date_requested")
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date dateRequested;

	@Column(name = "date_delivered")
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date dateDelivered;

	// This column is separate from requestingStore.facility. None of the named queries read it;
	// they reach a facility through a store or the supplier. Setting only this field does not make
	// a batch visible to the facility queries.
	@JoinColumn(name = "facility_id")
	@ManyToOne(targetEntity = TreatmentFacilityImpl.class, fetch = FetchType.EAGER)
	@Index(name = "IDX_INV_BATCH_FAC")
	private TreatmentFacility facility;

	// Each of the five employee links records who performed one step. The employee-filtered
	// queries OR across all five, so one person holding several roles still yields the batch only
	// once.
	@JoinColumn(name = "issued_by")
	@ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.EAGER)
	@Index(name = "IDX_INV_BATCH_EMPL_ISSBY")
	private Employee issuedBy;

	@JoinColumn(name = "request_by")
	@ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.EAGER)
	@Index(name = "IDX_INV_BATCH_EMPL_REQBY")
	private Employee requestBy;

	@JoinColumn(name = "authorised_by")
	@ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.EAGER)
	@Index(name = "IDX_INV_BATCH_EMPL_AUTHBY")
	private Employee authorisedBy;

	@JoinColumn(name = "approved_by")
	@ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.EAGER)
	@Index(name = "IDX_INV_BATCH_EMPL_APPRBY")
	private Employee approvedBy;

	@JoinColumn(name = "received_by")
	@ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.EAGER)
	@Index(name = "IDX_INV_BATCH_EMPL_RECBY")
	private Employee receivedBy;

	@Column(name = "requisition_no")
	private String requisitionNo;

	// There is no @Enumerated here, so JPA stores the enum ordinal. Inserting or reordering
	// InventoryBatchStatus constants silently changes what existing rows mean. All the is...
	// predicates branch on this field.
	@Column(name = "requisition_status")
	private InventoryBatchStatus status;

	// The flags start false on new instances. Nothing in this class keeps them in step with status
	// or with the step dates, so code that changes status must set the matching flag, employee and
	// date itself.
	@Column(name = "approved")
	private Boolean approved = false;

	@Column(name = "received")
	private Boolean received = false;

	@Column(name = "supplied")
	private Boolean supplied = false;

	@Column(name = "authorised")
	private Boolean authorised = false;

	@Column(name = "issued")
	private Boolean issued = false;

	// The supplier is set on purchase-order batches. The store-based queries compare it with null,
	// and the PO queries join through it to the supplier's facility.
	@JoinColumn(name = "supplier_id")
	@ManyToOne(targetEntity = SupplierImpl.class, fetch = FetchType.EAGER)
	@Index(name = "IDX_INV_BATCH_SUPP")
	private Supplier supplier;

	// Every facility-filtered requisition query reaches the facility through this store. The
	// opening-stock and store queries also compare it directly with :store or :requestingStore.
	@JoinColumn(name = "requesting_store_id")
	@ManyToOne(targetEntity = StoreImpl.class, fetch = FetchType.EAGER)
	@Index(name = "IDX_INV_BATCH_REQ_STORE")
	private Store requestingStore;

	// The supplying store is optional. The supplying-store queries compare it with :store, and the
	// facility-employee pair reaches its facility through a left join.
	@JoinColumn(name = "supplying_store_id")
	@ManyToOne(targetEntity = StoreImpl.class, fetch = FetchType.EAGER)
	@Index(name = "IDX_INV_BATCH_SUP_STORE")
	private Store supplyingStore;

	// This is the inverse side: the batch field of ProductStockImpl owns the foreign key, so an
	// item added here is linked only if its batch is also set. Persist, merge and remove cascade
	// to the items. orphanRemoval deletes any item dropped from the list. On a managed entity,
	// Hibernate expects this same list instance to be changed in place, and swapping in a new list
	// through the setter can make it reject the flush.
	@OneToMany(targetEntity = ProductStockImpl.class, cascade = { CascadeType.PERSIST, CascadeType.MERGE,
			CascadeType.REMOVE }, mappedBy = "batch", orphanRemoval = true)
	private List<RequisitionItem> requisitionItems = new ArrayList<RequisitionItem>();

	// The field has no annotation, so JPA persists it under its default column name. It is read
	// and written only through the Serializable workflow accessors.
	private String processId;

	// This step date and the two after it take default column names. Like the flags, they change
	// only when a caller sets them.
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date dateApproved;

	@Temporal(value = TemporalType.TIMESTAMP)
	private Date dateAuthorised;

	@Temporal(value = TemporalType.TIMESTAMP)
	private Date dateIssued;

	/**
	 * @return the productType
	 */
	public ProductType getProductType() {
		return productType;
	}

	/**
	 * @param productType the productType to set
	 */
	public void setProductType(ProductType productType) {
		this.productType = productType;
	}

	/**
	 * @return the sourceType
	 */
	public InventorySourceType getSourceType() {
		return sourceType;
	}

	/**
	 * @param sourceType the sourceType to set
	 */
	public void setSourceType(InventorySourceType sourceType) {
		this.sourceType = sourceType;
	}

	/**
	 * @return the dateRequested
	 */
	public Date getDateRequested() {
		return dateRequested;
	}

	/**
	 * @param dateRequested the dateRequested to set
	 */
	public void setDateRequested(Date dateRequested) {
		this.dateRequested = dateRequested;
	}

	/**
	 * @return the dateDelivered
	 */
	public Date getDateDelivered() {
		return dateDelivered;
	}

	/**
	 * @param dateDelivered the dateDelivered to set
	 */
	public void setDateDelivered(Date dateDelivered) {
		this.dateDelivered = dateDelivered;
	}

	/**
	 * @return the authorisedBy
	 */
	public Employee getAuthorisedBy() {
		return authorisedBy;
	}

	/**
	 * @param authorisedBy the authorisedBy to set
	 */
	public void setAuthorisedBy(Employee authorisedBy) {
		this.authorisedBy = authorisedBy;
	}

	/**
	 * @return the issuedBy
	 */
	public Employee getIssuedBy() {
		return issuedBy;
	}

	/**
	 * @param issuedBy the issuedBy to set
	 */
	public void setIssuedBy(Employee issuedBy) {
		this.issuedBy = issuedBy;
	}

	/**
	 * @return the requestBy
	 */
	public Employee getRequestBy() {
		return requestBy;
	}

	/**
	 * @param requestBy the requestBy to set
	 */
	public void setRequestBy(Employee requestBy) {
		this.requestBy = requestBy;
	}

	/**
	 * @return the requisitionNo
	 */
	@Override
	public String getRequisitionNo() {
		return requisitionNo;
	}

	/**
	 * @param requisitionNo the requisitionNo to set
	 */
	public void setRequisitionNo(String requisitionNo) {
		this.requisitionNo = requisitionNo;
	}

	/**
	 * @return the status
	 */
	public InventoryBatchStatus getStatus() {
		return status;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(InventoryBatchStatus status) {
		this.status = status;
	}

	/**
	 * @return the supplier
	 */
	public Supplier getSupplier() {
		return supplier;
	}

	/**
	 * @param supplier the supplier to set
	 */
	public void setSupplier(Supplier supplier) {
		this.supplier = supplier;
	}

	/**
	 * @return the requestingStore
	 */
	@Override
	public Store getRequestingStore() {
		return requestingStore;
	}

	/**
	 * @param requestingStore the requestingStore to set
	 */
	public void setRequestingStore(Store requestingStore) {
		this.requestingStore = requestingStore;
	}

	/**
	 * @return the supplyingStore
	 */
	@Override
	public Store getSupplyingStore() {
		return supplyingStore;
	}

	/**
	 * @param supplyingStore the supplyingStore to set
	 */
	public void setSupplyingStore(Store supplyingStore) {
		this.supplyingStore = supplyingStore;
	}

	/**
	 * @return the facility
	 */
	@Override
	public TreatmentFacility getFacility() {
		return facility;
	}

	/**
	 * @param facility the facility to set
	 */
	public void setFacility(TreatmentFacility facility) {
		this.facility = facility;
	}

	/**
	 * @return the approved
	 */
	public Boolean getApproved() {
		return approved;
	}

	/**
	 * @param approved the approved to set
	 */
	public void setApproved(Boolean approved) {
		this.approved = approved;
	}

	/**
	 * @return the authorised
	 */
	public Boolean getAuthorised() {
		return authorised;
	}

	/**
	 * @param authorised the authorised to set
	 */
	public void setAuthorised(Boolean authorised) {
		this.authorised = authorised;
	}

	/**
	 * @return the approvedBy
	 */
	public Employee getApprovedBy() {
		return approvedBy;
	}

	/**
	 * @param approvedBy the approvedBy to set
	 */
	public void setApprovedBy(Employee approvedBy) {
		this.approvedBy = approvedBy;
	}

	/**
	 * @return the issued
	 */
	public Boolean getIssued() {
		return issued;
	}

	/**
	 * @param issued the issued to set
	 */
	public void setIssued(Boolean issued) {
		this.issued = issued;
	}

	/**
	 * @return the receivedBy
	 */
	public Employee getReceivedBy() {
		return receivedBy;
	}

	/**
	 * @param receivedBy the receivedBy to set
	 */
	public void setReceivedBy(Employee receivedBy) {
		this.receivedBy = receivedBy;
	}

	/**
	 * @return the received
	 */
	public Boolean getReceived() {
		return received;
	}

	/**
	 * @param received the received to set
	 */
	public void setReceived(Boolean received) {
		this.received = received;
	}

	// Returns true only when the status is ISSUED. The method calls equals on the status, so a
	// batch whose status was never set throws NullPointerException here and in every other
	// predicate.
	public boolean isReceivable() {
		if (getStatus().equals(InventoryBatchStatus.ISSUED))
			return true;
		return false;
	}

	// The four store-transfer predicates each accept exactly one status: REQUESTED for approving,
	// APPROVED for authorising, AUTHORISED for issuing and ISSUED for receiving. Any other status,
	// including the purchase-order ones, gives false.
	public boolean isApprovable() {
		if (getStatus().equals(InventoryBatchStatus.REQUESTED)) {
			return true;
		}
		return false;

	}

	public boolean isAuthorizable() {
		if (getStatus().equals(InventoryBatchStatus.APPROVED)) {
			return true;
		}
		return false;

	}

	public boolean isIssuable() {
		if (getStatus().equals(InventoryBatchStatus.AUTHORISED)) {
			return true;
		}
		return false;
	}
	// The purchase-order predicates use their own statuses: PURCHASE_ORDER_PLACED for authorising,
	// PURCHASE_ORDER_APPROVED for supplying and SUPPLIED for receiving. For example, a batch in
	// SUPPLIED is PO-receivable, but isReceivable is false for it because that predicate wants
	// ISSUED.
	public boolean isSupplyable() {
		if (getStatus().equals(InventoryBatchStatus.PURCHASE_ORDER_APPROVED)) {
			return true;
		}
		return false;
	}
	
	public boolean isPOAuthorizable() {
		if (getStatus().equals(InventoryBatchStatus.PURCHASE_ORDER_PLACED)) {
			return true;
		}
		return false;
	}
	public boolean isPOReceivable() {
		if (getStatus().equals(InventoryBatchStatus.SUPPLIED)) {
			return true;
		}
		return false;
	}

	/**
	 * @return the requisitionItems
	 */
	public List<RequisitionItem> getRequisitionItems() {
		// Returns the live mapped list, not a copy, so adding or removing here changes what is
		// persisted. A removed item is deleted at flush through orphanRemoval.
		return requisitionItems;
	}

	/**
	 * @param requisitionItems the requisitionItems to set
	 */
	public void setRequisitionItems(List<RequisitionItem> requisitionItems) {
		// On a managed batch, prefer clearing and refilling the current list, because replacing
		// the reference can break orphan tracking.
		this.requisitionItems = requisitionItems;
	}

	public void setWorkflowProcessId(Serializable processId) {
		// A non-String argument throws ClassCastException. A null argument clears the id.
		this.processId = (String) processId;

	}

	public Serializable getWorkflowProcessId() {
		// Returns the stored String, widened to Serializable. It is null until an id has been set.
		return this.processId;
	}

	/**
	 * @return the supplied
	 */
	public Boolean getSupplied() {
		// This flag marks the purchase-order supply step. isSupplyable reads status, not this
		// flag, so the two can disagree.
		return supplied;
	}

	/**
	 * @param supplied the supplied to set
	 */
	public void setSupplied(Boolean supplied) {
		this.supplied = supplied;
	}

	/**
	 * @return the dateApproved
	 */
	public Date getDateApproved() {
		return dateApproved;
	}

	/**
	 * @return the dateAuthorised
	 */
	public Date getDateAuthorised() {
		return dateAuthorised;
	}

	/**
	 * @return the dateIssued
	 */
	@Override
	public Date getDateIssued() {
		// The issue date is exposed through the interface. Like the other step dates, it stays
		// null until a caller sets it.
		return dateIssued;
	}

	/**
	 * @param dateApproved the dateApproved to set
	 */
	public void setDateApproved(Date dateApproved) {
		this.dateApproved = dateApproved;
	}

	/**
	 * @param dateAuthorised the dateAuthorised to set
	 */
	public void setDateAuthorised(Date dateAuthorised) {
		this.dateAuthorised = dateAuthorised;
	}

	/**
	 * @param dateIssued the dateIssued to set
	 */
	public void setDateIssued(Date dateIssued) {
		this.dateIssued = dateIssued;
	}

}

/*
 * Maps an audited, search-indexed store entity that belongs to a facility, an enterprise or a
 * department, carries a store type and pharmacy flags, and owns its product price policies. Named
 * queries find stores, or their ids, and count them by facility, enterprise, department, type or
 * pharmacy flag; the active flag narrows one facility lookup. Envers tracks changes to the store's
 * own columns, while both price policy mappings are left out of auditing. toString builds the
 * display label from the name, the type label and the department name.
 */
package com.velrotro.hims.model.organisation;

import com.google.common.base.Strings;
import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.fieldbridge.StringFieldBridge;
import com.velrotro.hims.model.product.ProductPricePolicy;
import com.velrotro.hims.model.product.ProductPricePolicyImpl;
import com.velrotro.hims.model.product.YesNoType;

import java.util.ArrayList;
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
import javax.persistence.OrderBy;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.Index;
import org.hibernate.envers.Audited;
import org.hibernate.envers.NotAudited;
import org.hibernate.search.annotations.Analyze;
import org.hibernate.search.annotations.Field;
import org.hibernate.search.annotations.FieldBridge;
import org.hibernate.search.annotations.Indexed;
import org.hibernate.search.annotations.IndexedEmbedded;

/**
 * The unique constraint stops two stores in the same facility from sharing a name, so a duplicate
 * insert fails at the database.
 */
@Entity
@Table(name = "store", uniqueConstraints = { @UniqueConstraint(columnNames = { "name", "facility" }) })
@NamedQueries({
		// Several query pairs share the same text and differ only in the type argument the caller
		// binds, for example ALL_RETAIL_STORE and ALL_WAREHOUSES, or WAREHOUSES_BY_FACILITY and
		// RETAIL_STORE_BY_FACILITY.
		@NamedQuery(name = StoreImpl.FIND_ALL_IDS, query = "Select s.id from StoreImpl s "),
		@NamedQuery(name = StoreImpl.ALL_STORES, query = "Select s from StoreImpl s "),
		@NamedQuery(name = StoreImpl.BY_FACILITY, query = "Select s from StoreImpl s where s.facility=:facility "),
		@NamedQuery(name = StoreImpl.FIND_ACTIVE_BY_FACILITY,
				query = "Select s from StoreImpl s where s.facility=:facility and s.active=true"),
		@NamedQuery(name = StoreImpl.BY_ENTERPRISE, query = "Select s from StoreImpl s where s.enterprise=:enterprise "),
		@NamedQuery(name = StoreImpl.STORE_BY_DEPT, query = "Select s from StoreImpl s where s.department=:dept "),
		// retrieves the number of stores in a facility
		@NamedQuery(name = StoreImpl.FACILITY_COUNT,
				query = "Select count(s) from StoreImpl s where s.facility=:facility "),
		@NamedQuery(name = StoreImpl.ENTERPRISE_COUNT,
				query = "Select count(s) from StoreImpl s where s.enterprise=:enterprise "),
		@NamedQuery(name = StoreImpl.COUNT, query = "Select count(s) from StoreImpl s"),
		@NamedQuery(name = StoreImpl.ALL_RETAIL_STORE, query = "Select s from StoreImpl s where s.type=:type"),
		@NamedQuery(name = StoreImpl.ALL_WAREHOUSES, query = "Select s from StoreImpl s where s.type=:type"),
		@NamedQuery(name = StoreImpl.WAREHOUSES_BY_ENTERPRISE, query = "Select s from StoreImpl s where s.type=:type and s.enterprise "
				+ "=:enterprise"),
		@NamedQuery(name = StoreImpl.WAREHOUSES_BY_FACILITY, query = "Select s from StoreImpl s where s.type=:type and s.facility "
				+ "=:facility"),
		// selects stores by facility and store type
		@NamedQuery(name = StoreImpl.RETAIL_STORE_BY_FACILITY, query = "Select s from StoreImpl s where s.type=:type and s.facility "
				+ "=:facility"),
		@NamedQuery(name = StoreImpl.DEFAULT_PHARMACY, query = "Select s from StoreImpl s where s.facility "
				+ "=:facility and s.isPharmacy=:isPharma"),
		@NamedQuery(name = StoreImpl.DEPARTMENT_PHARMACY, query = "Select s from StoreImpl s where s.department "
				+ "=:dept and s.isPharmacy=:isPharma"),
		@NamedQuery(name = StoreImpl.FACILITY_PHARMACY, query = "Select s from StoreImpl s where s.facility "
				+ "=:fac and s.isPharmacy=:isPharma"),
		@NamedQuery(name = StoreImpl.RETAIL_STORE_BY_ENTERPRISE, query = "Select s from StoreImpl s where s.type=:type and s.enterprise "
				+ "=:enterprise") })
@Audited
@Indexed
public class StoreImpl
		extends Model
		implements Store {

	// A key passed to the entity manager must match a query name declared in the annotation above.
	public static final String FIND_ALL_IDS = "StoreImpl.FIND_ALL_IDS";
	public static final String ALL_STORES = "StoreImpl.AllStores";
	public static final String BY_FACILITY = "StoreImpl.FindByFacility";
	public static final String FIND_ACTIVE_BY_FACILITY = "StoreImpl.FIND_ACTIVE_BY_FACILITY";
	public static final String COUNT_WAREHOUSE = "StoreImpl.warehouseCount";
	public static final String COUNT_STORE = "StoreImpl.STORECount";
	public static final String COUNT = "StoreImpl.COUNT";
	public static final String BY_ENTERPRISE = "StoreImpl.FindByEnterprise";
	public static final String DEFAULT_PHARMACY = "StoreImpl.DefaultPharmacy";
	public static final String DEPARTMENT_PHARMACY = "StoreImpl.DePARTMENTPharmacy";
	public static final String FACILITY_PHARMACY = "StoreImpl.FacilityPharmacy";
	public static final String FACILITY_COUNT = "StoreImpl.FacilityCount";
	public static final String ENTERPRISE_COUNT = "StoreImpl.EnterpriseCount";
	public static final String ALL_WAREHOUSES = "StoreImpl.AllWarehouse";
	public static final String ALL_RETAIL_STORE = "StoreImpl.AllRetailStore";
	public static final String WAREHOUSES_BY_ENTERPRISE = "StoreImpl.WareHouseByEnterprise";
	public static final String WAREHOUSES_BY_FACILITY = "StoreImpl.WareHouseByFacility";
	public static final String RETAIL_STORE_BY_ENTERPRISE = "StoreImpl.StoreByEnterprise";
	public static final String RETAIL_STORE_BY_FACILITY = "StoreImpl.StoreeByFacility";
	public static final String STORE_BY_DEPT = "StoreImpl.StoreeByDEPT";

	// Indexed for Hibernate Search as a stored, unanalyzed field, so search matches work on the
	// whole name as one token rather than on its separate words.
	@Index(name = "IDX_STORE_NAME")
	@Column(name = "name")
	@Field(name = "name", index = org.hibernate.search.annotations.Index.YES, store = org.hibernate.search.annotations.Store.YES, analyze = Analyze.NO)
	private String name;

	@Index(name = "IDX_STORE_ID")
	@Column(name = "store_id")
	private String storeId;

	// Stored by enum name; this is the value the type-filtered queries compare with their :type
	// argument.
	@JoinColumn(name = "type")
	@Enumerated(EnumType.STRING)
	private StoreType type;

	// Lazy, and embedded in the store's search document. setFacility casts its argument to
	// TreatmentFacilityImpl, so other implementations throw a ClassCastException.
	@JoinColumn(name = "facility")
	@ManyToOne(fetch = FetchType.LAZY)
	@Index(name = "IDX_STORE_TRT_FAC")
	@IndexedEmbedded
	@FieldBridge(impl = StringFieldBridge.class)
	private TreatmentFacilityImpl facility;

	// setEnterprise casts to HealthcareEnterpriseImpl in the same way, unlike department, which
	// keeps the interface type.
	@JoinColumn(name = "enterprise")
	@ManyToOne(fetch = FetchType.LAZY)
	@Index(name = "IDX_STORE_HCE")
	private HealthcareEnterpriseImpl enterprise;

	@JoinColumn(name = "dept")
	@ManyToOne(targetEntity = DepartmentImpl.class, fetch = FetchType.LAZY)
	@Index(name = "IDX_STORE_DEPT")
	private Department department;

	/**
	 * Shows whether this store is the default pharmacy.
	 */
	@JoinColumn(name = "default_pharmacy")
	@Enumerated(EnumType.STRING)
	private YesNoType defaultPharmacy;

	@Column(name = "product_store_id")
	@Index(name = "IDX_STORE_PROD_ID")
	private String productStoreId;

	/**
	 * this denotes if this store is to be under the management of the
	 * pharmacy or not
	 */
	@JoinColumn(name = "is_pharmacy")
	@Enumerated(EnumType.STRING)
	private YesNoType isPharmacy;

	// so that we can retrieve the price policies of a store
	@OneToMany(targetEntity = ProductPricePolicyImpl.class, mappedBy = "store", cascade = { CascadeType.PERSIST,
			CascadeType.MERGE, CascadeType.REMOVE }, fetch = FetchType.LAZY, orphanRemoval = true)
	@NotAudited
	private List<ProductPricePolicy> pricePolicies = new ArrayList<ProductPricePolicy>();

	// pricePolicies is owned by the policy's store field, and entries removed from that list are
	// deleted as orphans. This field, by contrast, is a single link held on the store, and saving
	// or deleting the store cascades to it.
	@ManyToOne(targetEntity = ProductPricePolicyImpl.class, fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST,
			CascadeType.MERGE, CascadeType.REMOVE })
	@NotAudited
	@OrderBy("effectiveDate DESC")
	private ProductPricePolicy currentPricePolicy;

	// whether this store is active
	private boolean active = Boolean.TRUE;

	@Override
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getStoreId() {
		return storeId;
	}

	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}

	public StoreType getType() {
		return type;
	}

	public void setType(StoreType storeType) {
		this.type = storeType;
	}

	@Override
	public HealthcareEnterprise getEnterprise() {
		return enterprise;
	}

	public void setEnterprise(HealthcareEnterprise enterprise) {
		this.enterprise = (HealthcareEnterpriseImpl) enterprise;
	}

	public TreatmentFacility getFacility() {
		return facility;
	}

	public void setFacility(TreatmentFacility facility) {
		this.facility = (TreatmentFacilityImpl) facility;
	}

	public void setProductStoreId(String ps) {
		this.productStoreId = ps;
	}

	public String getProductStoreId() {
		return productStoreId;
	}

	// All three pharmacy queries compare this field, not defaultPharmacy, with their isPharma
	// parameter.
	public YesNoType getIsPharmacy() {
		return isPharmacy;
	}

	public void setIsPharmacy(YesNoType name) {
		this.isPharmacy = name;
	}

	/**
	 * Tells whether this is the default pharmacy
	 */
	public YesNoType getDefaultPharmacy() {
		return defaultPharmacy;
	}

	/**
	 * Sets whether this store should be treated as the default pharmacy
	 */
	public void setDefaultPharmacy(YesNoType name) {
		this.defaultPharmacy = name;
	}

	public Department getDepartment() {
		return department;
	}

	public void setDepartment(Department dept) {
		this.department = dept;
	}

	// Appends the type label after an opening parenthesis, then the department name after a
	// hyphen. For example, name Main, label Retail and department Surgery give
	// Main(Retail-Surgery). With neither part present, the result still equals the name, so Main
	// comes back unchanged.
	@Override
	public String toString() {
		try {
			// A null or empty name gives null rather than a label built from the other parts.
			if (Strings.isNullOrEmpty(name)) {
				return null;
			}
			StringBuilder str = new StringBuilder(name);
			if (type != null && !Strings.isNullOrEmpty(type.getLabel())) {
				str.append("(");
				str.append(type.getLabel());
			}

			if (department != null && !Strings.isNullOrEmpty(department.getDepartmentName())) {
				str.append("-");
				str.append(department.getDepartmentName());
			}

			// The case-insensitive comparison with the name detects whether anything was appended;
			// the closing parenthesis is added only then.
			if (!str.toString().equalsIgnoreCase(name)) {
				str.append(")");
			}

			return str.toString();

		}
		catch (Exception e) {
			// Any exception thrown while reading the type label or the department name yields null
			// instead of propagating to the caller.
			return null;
		}
	}

	@Override
	public List<ProductPricePolicy> getPricePolicies() {
		return pricePolicies;
	}

	public void setPricePolicies(List<ProductPricePolicy> pricePolicies) {
		this.pricePolicies = pricePolicies;
	}

	@Override
	public ProductPricePolicy getCurrentPricePolicy() {
		return currentPricePolicy;
	}

	public void setCurrentPricePolicy(ProductPricePolicy curretPricePolicy) {
		this.currentPricePolicy = curretPricePolicy;
	}

	// New stores start active, and FIND_ACTIVE_BY_FACILITY returns only stores whose flag is still
	// true.
	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

}

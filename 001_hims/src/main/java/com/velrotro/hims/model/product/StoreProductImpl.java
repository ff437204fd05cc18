/*
 * JPA entity linking one store to one product: who added it, when, whether it is available, and
 * the inventory, adjustment, lot, stock and price records kept for that store and product. Envers
 * audits the class, although most associations opt out with NotAudited. Hibernate Search indexes
 * the class, embedding the store and product and indexing the availability flag. Named queries
 * look up store products, their ids, counts and distinct products by store, product, product type,
 * facility and availability. Getters supply defaults: stock and lot state come back as new empty
 * objects when none is loaded, and price policies fall back to the store's own.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;
import com.velrotro.hims.model.fieldbridge.StringFieldBridge;
import com.velrotro.hims.model.organisation.Store;
import com.velrotro.hims.model.organisation.StoreImpl;
import com.velrotro.hims.model.product.util.AvailableLotStateImpl;
import com.velrotro.hims.model.product.util.LotState;
import com.velrotro.hims.model.product.util.StoreProductLotState;
import com.velrotro.hims.model.product.util.StoreProductLotStateImpl;
import com.velrotro.hims.model.product.util.StoreProductStateImpl;
import com.velrotro.hims.model.product.util.StoreProductStockImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Index;
import org.hibernate.search.annotations.Analyze;
import org.hibernate.search.annotations.Field;
import org.hibernate.search.annotations.FieldBridge;
import org.hibernate.search.annotations.Indexed;
import org.hibernate.search.annotations.IndexedEmbedded;

/**
 * Implementation of the {@link StoreProduct}. In this class such field names
 * are used as search field names:
 * <ul>
 * <li>available</li>
 * </ul>
 */
@Entity
@Table(name = "store_product")
@NamedQueries({
		// Each query is registered under the string value of its constant, so callers must use the
		// constant rather than guess from its field name. The NHIS mapped and unmapped queries
		// split a facility's products of one type by whether an NhisDrugRegisterMappingImpl row
		// refers to the product. The new/old status query matches productId against the register
		// entry's productname cast to a string.
		@NamedQuery(name = StoreProductImpl.BY_STORE, query = "Select s from StoreProductImpl s where s.store=:store "),
		@NamedQuery(name = StoreProductImpl.BY_STORE_AND_PRODUCT, query = "Select s from StoreProductImpl s where s.store=:store and s.product=:product"),
		@NamedQuery(name = StoreProductImpl.BY_STOREKEY_AND_PRODUCTKEY, query = "Select s from StoreProductImpl s where s.store.id=:storeKey and s.product.id=:productKey"),
		@NamedQuery(name = StoreProductImpl.BY_STORE_AND_PRODUCT_DETAIL, query = "Select s from StoreProductImpl s where s.store=:store and s.product.productId=:productId and s.product.type=:productType"),
		@NamedQuery(name = StoreProductImpl.BY_STORE_AVAILABILITY, query = "Select s from StoreProductImpl s where s.store=:store and s.available=:availability"),
		@NamedQuery(name = StoreProductImpl.BY_STORE_PTYPE_AVAILABILITY, query = "Select s from StoreProductImpl s where s.store=:store and s.product.type=:type and s.available=:availability"),
		@NamedQuery(name = StoreProductImpl.BY_STORE_PROD_TYPE_AVAILABILITY, query = "Select s from StoreProductImpl s where s.store=:store and s.product=:product and s.product.type=:type and s.available=:available"),
		@NamedQuery(name = StoreProductImpl.BY_STORE_PROD_DETAIL_TYPE_AVAILABILITY, query = "Select s from StoreProductImpl s where s.store=:store and s.product.productId=:productId and s.product.type=:type and s.available=:available"),
		@NamedQuery(name = StoreProductImpl.BY_STORE_PTYPE, query = "Select s from StoreProductImpl s where s.store=:store and s.product.type=:type"),
		@NamedQuery(name = StoreProductImpl.BY_PRODUCT, query = "Select s from StoreProductImpl s where s.product=:product "),
		@NamedQuery(name = StoreProductImpl.COUNT_BY_STORE, query = "Select count(s) from StoreProductImpl s where s.store=:store"),
		@NamedQuery(name = StoreProductImpl.COUNT_BY_STORE_PTYPE, query = "Select count(s) from StoreProductImpl s where s.store=:store and s.product.type=:type"),
		@NamedQuery(name = StoreProductImpl.COUNT_BY_STORE_AVAILABILITY, query = "Select count(s) from StoreProductImpl s where s.store=:store and s.available=:availability"),
		@NamedQuery(name = StoreProductImpl.COUNT_BY_STORE_PTYPE_AVAILABILITY, query = "Select count(s) from StoreProductImpl s where s.store=:store and s.product.type=:type and s.available=:availability"),
		@NamedQuery(name = StoreProductImpl.BY_AVAILABLE_TO_FACILITY, query = "Select s.product from StoreProductImpl s where s.product.facility=:facility and s.product.type=:type and s.available=:availability"),
		@NamedQuery(name = StoreProductImpl.BY_DRUG_NEW_OLD_STATUS, query = "Select s.product from StoreProductImpl s where s.product.type =:type AND s.product.facility =:facility and exists(select d from DrugRegisterComponent d where s.product.productId = cast(d.productname as string) and d.status=:newOldstatus) order by s.product.brandName"),
		@NamedQuery(name = StoreProductImpl.BY_AVAILABLE_MAPPED_NHIS_DRUGS, query = "Select s.product from StoreProductImpl s where s.product.type =:type AND s.product.facility =:facility and s.available=:status and exists(select n from NhisDrugRegisterMappingImpl n where n.product = s.product order by n.product.brandName) order by s.product.brandName"),
		@NamedQuery(name = StoreProductImpl.BY_AVAILABLE_UNMAPPED_NHIS_DRUGS, query = "Select s.product from StoreProductImpl s where s.product.type =:type AND s.product.facility =:facility and s.available=:status and s.product not in (select n.product from NhisDrugRegisterMappingImpl n) order by s.product.brandName"),
		@NamedQuery(name = StoreProductImpl.BY_MAPPED_NHIS_DRUGS, query = "Select s.product from StoreProductImpl s where s.product.type =:type AND s.product.facility =:facility and s.product in (select n.product from NhisDrugRegisterMappingImpl n) order by s.product.brandName"),
		@NamedQuery(name = StoreProductImpl.BY_UNMAPPED_NHIS_DRUGS, query = "Select s.product from StoreProductImpl s where s.product.type =:type AND s.product.facility =:facility and s.product not in (select n.product from NhisDrugRegisterMappingImpl n) order by s.product.brandName"),
		@NamedQuery(name = StoreProductImpl.BULLETIN_BY_FACILITY, query = "Select distinct(s.product) from StoreProductImpl s where s.product.facility =:facility"),
		@NamedQuery(name = StoreProductImpl.BULLETIN_BY_FACILITY_PRODUCTTYPE, query = "Select distinct(s.product) from StoreProductImpl s where s.product.facility =:facility and s.product.type=:type "),
		@NamedQuery(name = StoreProductImpl.FIND_PRODUCTS_IN_STORE, query = "Select distinct(s.product) from StoreProductImpl s where s.store=:store "),
		@NamedQuery(name = StoreProductImpl.FIND_PRODUCTS_TYPE_IN_STORE, query = "Select distinct(s.product) from StoreProductImpl s where s.store=:store and s.product.type=:type"),
		@NamedQuery(name = StoreProductImpl.FIND_IDS_BY_STOREID, query = "Select s.id from StoreProductImpl s where s.store.id=:storeId "),
		@NamedQuery(name = StoreProductImpl.FIND_ALL_IDS, query = "Select s.id from StoreProductImpl s "),
		@NamedQuery(name = StoreProductImpl.FIND_BY_PRODUCTKEYS_AVAILABLE_STORE, query = "Select s from StoreProductImpl s where s.store=:store and s.product.id in (:productsIds) and s.available=true"), })
@org.hibernate.envers.Audited
@Indexed
public class StoreProductImpl extends Model implements StoreProduct {

	private static final long serialVersionUID = -4117918175327833583L;

	// Each constant's value is the registered query name that callers pass to the persistence
	// layer, and it is also the key used in the NamedQuery annotations above.
	public static final String FIND_ALL_IDS = "StoreProductImpl.FIND_ALL_IDS";
	public static final String FIND_IDS_BY_STOREID = "StoreProductImpl.FIND_IDS_BY_STOREID";
	public static final String BY_STORE = "StoreProductImpl.BY_STORE";
	public static final String BY_STORE_AND_PRODUCT = "StoreProductImpl.BY_STORE_AND_PRODUCT";
	public static final String BY_STOREKEY_AND_PRODUCTKEY = "StoreProductImpl.BY_STOREKEY_AND_PRODUCTKEY";
	// The registered name ends in PRODUCT_ID, not DETAIL. The query filters by the product's
	// productId and type rather than by the product entity.
	public static final String BY_STORE_AND_PRODUCT_DETAIL = "StoreProductImpl.BY_STORE_AND_PRODUCT_ID";
	public static final String BY_STORE_AVAILABILITY = "StoreProductImpl.BY_STORE_AVAILABILITY";
	public static final String BY_STORE_PTYPE_AVAILABILITY = "StoreProductImpl.BY_STORE_PTYPE_AVAILABILITY";
	public static final String BY_STORE_PROD_TYPE_AVAILABILITY = "StoreProductImpl.BY_STORE_PROD_TYPE_AVAILABILITY";
	public static final String BY_STORE_PROD_DETAIL_TYPE_AVAILABILITY = "StoreProductImpl.BY_STORE_PROD_DETAIL_TYPE_AVAILABILITY";
	public static final String BY_STORE_PTYPE = "StoreProductImpl.BY_STORE_PTYPE";
	public static final String BY_PRODUCT = "StoreProductImpl.BY_PRODUCT";
	// The registered name is COUNT_ALL, but the query still counts only the rows of the given
	// store.
	public static final String COUNT_BY_STORE = "StoreProductImpl.COUNT_ALL";
	public static final String COUNT_BY_STORE_PTYPE = "StoreProductImpl.COUNT_BY_STORE_PTYPE";
	public static final String COUNT_BY_STORE_AVAILABILITY = "StoreProductImpl.COUNT_BY_STORE_AVAILABILITY";
	public static final String COUNT_BY_STORE_PTYPE_AVAILABILITY = "StoreProductImpl.COUNT_BY_STORE_PTYPE_AVAILABILITY";
	public static final String BY_AVAILABLE_TO_FACILITY = "StoreProductImpl.BY_AVAILABLE_TO_FACILITY";
	public static final String BY_DRUG_NEW_OLD_STATUS = "StoreProductImpl.BY_DRUG_NEW_OLD_STATUS";
	public static final String BY_AVAILABLE_MAPPED_NHIS_DRUGS = "StoreProductImpl.BY_AVAILABLE_MAPPED_NHIS_DRUGS";
	public static final String BY_AVAILABLE_UNMAPPED_NHIS_DRUGS = "StoreProductImpl.BY_AVAILABLE_UNMAPPED_NHIS_DRUGS";
	public static final String BY_MAPPED_NHIS_DRUGS = "StoreProductImpl.BY_MAPPED_NHIS_DRUGS";
	public static final String BY_UNMAPPED_NHIS_DRUGS = "StoreProductImpl.BY_UNMAPPED_NHIS_DRUGS";
	public static final String BULLETIN_BY_FACILITY = "StoreProductImpl.BULLETIN_BY_FACILITY";
	public static final String BULLETIN_BY_FACILITY_PRODUCTTYPE = "StoreProductImpl.BULLETIN_BY_FACILITY_PRODUCTTYPE";
	public static final String FIND_PRODUCTS_IN_STORE = "StoreProductImpl.FIND_PRODUCTS_IN_STORE";
	public static final String FIND_BY_PRODUCTKEYS_AVAILABLE_STORE = "StoreProductImpl.FIND_BY_PRODUCTKEYS_AVAILABLE_STORE";
	public static final String FIND_PRODUCTS_TYPE_IN_STORE = "StoreProductImpl.FIND_PRODUCTS_TYPE_IN_STORE";

	// Store rows are embedded into this entity's search document and indexed in the database under
	// IDX_ST_PROD_STORE, so store filters in the queries can use that index.
	@FieldBridge(impl = StringFieldBridge.class)
	@IndexedEmbedded(targetElement = StoreImpl.class)
	@ManyToOne(targetEntity = StoreImpl.class)
	@Index(name = "IDX_ST_PROD_STORE")
	private Store store;

	// The product is loaded lazily, so toString and the price fallbacks may trigger a load and
	// need an open session.
	@FieldBridge(impl = StringFieldBridge.class)
	@IndexedEmbedded(targetElement = ProductImpl.class)
	@ManyToOne(targetEntity = ProductImpl.class, fetch = FetchType.LAZY)
	@Index(name = "IDX_ST_PROD_PRODUCT")
	private Product product;

	// Defaults to the moment of construction. Only the date part is persisted, because
	// TemporalType.DATE drops the time.
	@Temporal(TemporalType.DATE)
	private Date addedOn = new Date();

	@ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
	@Index(name = "IDX_ST_PROD_ADDBY")
	private Employee addedBy;

	// New rows start as available. The flag is indexed unanalyzed and stored under the search
	// field "available", and the availability queries filter on it.
	// FIND_BY_PRODUCTKEYS_AVAILABLE_STORE always requires it to be true.
	@Field(name = "available", store = org.hibernate.search.annotations.Store.YES, index = org.hibernate.search.annotations.Index.YES, analyze = Analyze.NO)
	private boolean available = true;

	// This is the inverse side of the link, owned by InventoryEventImpl.storeProduct. Adding an
	// event to this list alone does not persist the relationship; the event's own storeProduct
	// must be set.
	@OneToMany(targetEntity = InventoryEventImpl.class, fetch = FetchType.LAZY, mappedBy = "storeProduct")
	@org.hibernate.envers.NotAudited
	private List<InventoryEvent> inventories = new ArrayList<InventoryEvent>();

	// This is the inverse side, owned by StockAdjustmentImpl.storeProduct, with no cascade.
	// Adjustments must be saved on their own.
	@OneToMany(targetEntity = StockAdjustmentImpl.class, fetch = FetchType.LAZY, mappedBy = "storeProduct")
	@org.hibernate.envers.NotAudited
	private List<StockAdjustment> adjustments = new ArrayList<StockAdjustment>();

	// This is the inverse one-to-one with no cascade. When none exists, getStoreProductStock hands
	// out an unsaved placeholder instead of null.
	@OneToOne(targetEntity = StoreProductStockImpl.class, mappedBy = "storeProduct", fetch = FetchType.LAZY)
	@org.hibernate.envers.NotAudited
	private StoreProductStock storeProductStock;

	// This is the inverse one-to-one with no cascade. When absent, getLotsState returns an unsaved
	// placeholder.
	@OneToOne(targetEntity = StoreProductLotStateImpl.class, mappedBy = "storeProduct", fetch = FetchType.LAZY)
	@org.hibernate.envers.NotAudited
	private StoreProductLotState lotsState;

	// The lot states whose owning side points at this store product. getUnexpiredLots derives its
	// list from these.
	@OneToMany(targetEntity = AvailableLotStateImpl.class, mappedBy = "storeProduct", fetch = FetchType.LAZY)
	@org.hibernate.envers.NotAudited
	private List<LotState> availableLots = new ArrayList<LotState>();

	// Policies are cascaded with this entity, and orphanRemoval deletes a policy once it is
	// removed from this list and the session flushes. An empty list makes getPricePolicies fall
	// back to the store's policies.
	@OneToMany(targetEntity = ProductPricePolicyImpl.class, mappedBy = "storeProduct", cascade = {
			CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REMOVE }, fetch = FetchType.LAZY, orphanRemoval = true)
	@org.hibernate.envers.NotAudited
	private List<ProductPricePolicy> pricePolicies = new ArrayList<ProductPricePolicy>();

	// Cascade includes REMOVE, so deleting this store product also deletes the referenced current
	// policy. When null, the store's current policy is used instead.
	@ManyToOne(targetEntity = ProductPricePolicyImpl.class, fetch = FetchType.LAZY, cascade = {
			CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REMOVE })
	@org.hibernate.envers.NotAudited
	@javax.persistence.OrderBy(value = "effectiveDate DESC")
	private ProductPricePolicy currentPricePolicy;

	// Prices are cascaded with this entity, and any price removed from the list is deleted as an
	// orphan on flush.
	@OneToMany(targetEntity = PriceImpl.class, mappedBy = "storeProduct", cascade = {
			CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REMOVE }, fetch = FetchType.LAZY, orphanRemoval = true)
	@org.hibernate.envers.NotAudited
	private List<Price> prices = new ArrayList<Price>();

	// Cascade includes REMOVE, so deleting this store product deletes the referenced price too.
	// Unlike the policy getter, this field has no fallback to the store.
	@ManyToOne(targetEntity = PriceImpl.class, fetch = FetchType.LAZY, cascade = {
			CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REMOVE })
	@org.hibernate.envers.NotAudited
	private Price currentPrice;

	// Persist, merge and remove cascade to the state row. This association lacks NotAudited, so it
	// falls under the class-level auditing.
	@OneToOne(mappedBy = "storeProduct", targetEntity = StoreProductStateImpl.class, cascade = {
			CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REMOVE }, fetch = FetchType.LAZY)
	private StoreProductState stockState;

	// No-argument constructor used by JPA. The field initializers still apply, so addedOn is now
	// and available is true.
	public StoreProductImpl() {
	}

	// Stamps addedOn with the current time. The product starts available, with empty association
	// lists.
	public StoreProductImpl(final Store store, final Product product,
			final Employee addedBy) {
		this.store = store;
		this.product = product;
		addedOn = new Date();
		this.addedBy = addedBy;
	}

	// Keeps the caller's addedOn as given, including null, instead of the default timestamp.
	public StoreProductImpl(final Store store, final Product product,
			final Date addedOn, final Employee addedBy) {
		this.store = store;
		this.product = product;
		this.addedOn = addedOn;
		this.addedBy = addedBy;
	}

	@Override
	public Store getStore() {
		return store;
	}

	public void setStore(final Store store) {
		this.store = store;
	}

	@Override
	public Product getProduct() {
		return product;
	}

	public void setProduct(final Product product) {
		this.product = product;
	}

	public Date getAddedOn() {
		return addedOn;
	}

	public void setAddedOn(final Date addedOn) {
		this.addedOn = addedOn;
	}

	public Employee getAddedBy() {
		return addedBy;
	}

	public void setAddedBy(final Employee employee) {
		this.addedBy = employee;
	}

	public List<InventoryEvent> getInventories() {
		return inventories;
	}

	public void setInventories(final List<InventoryEvent> inventories) {
		this.inventories = inventories;
	}

	public boolean isAvailable() {
		return available;
	}

	public void setAvailable(final boolean available) {
		this.available = available;
	}

	public List<StockAdjustment> getAdjustments() {
		return adjustments;
	}

	public void setAdjustments(final List<StockAdjustment> adjustments) {
		this.adjustments = adjustments;
	}

	@Override
	public String toString() {
		// Parts are joined with no separator between store name, product text and id. For example,
		// store "Main", product name "Para", brand "Panadol", type DRUG and id 5 give
		// "MainPara-Panadol-DRUG5". The type is printed with its toString.
		final StringBuilder builder = new StringBuilder("");
		if (getStore() != null) {
			builder.append(store.getName());
		}
		if (getProduct() != null) {
			builder.append(product.getName()).append("-")
					.append(product.getBrandName()).append("-")
					.append(product.getType());
		}
		if (getId() != null) {
			builder.append(getId());
		}
		return builder.toString();
	}

	public void setStoreProductStock(final StoreProductStock storeProductStock) {
		this.storeProductStock = storeProductStock;
	}

	public StoreProductStock getStoreProductStock() {
		// The placeholder is not stored in the field or persisted, so each call returns a
		// different object and changes made to it are lost.
		if (storeProductStock == null) {
			return new StoreProductStockImpl();
		}
		return storeProductStock;
	}

	/**
	 * Falls back to the store's price policies when this product has none of
	 * its own.
	 */
	public List<ProductPricePolicy> getPricePolicies() {
		// A null or empty own list falls back to the store's list, so the store must be non-null
		// in that case. Callers modifying the returned list may be editing the store's policies.
		if ((pricePolicies == null) || pricePolicies.isEmpty()) {
			return getStore().getPricePolicies();
		}
		return pricePolicies;
	}

	public void setPricePolicies(final List<ProductPricePolicy> pricePolicies) {
		this.pricePolicies = pricePolicies;
	}

	public ProductPricePolicy getCurrentPricePolicy() {
		// A null current policy falls back to the store's current policy and so needs a non-null
		// store. Setting a policy here overrides the store's for this product only.
		if (currentPricePolicy == null) {
			return getStore().getCurrentPricePolicy();
		}
		return currentPricePolicy;
	}

	public void setCurrentPricePolicy(final ProductPricePolicy curretPricePolicy) {
		this.currentPricePolicy = curretPricePolicy;
	}

	public List<Price> getPrices() {
		return prices;
	}

	public void setPrices(final List<Price> prices) {
		this.prices = prices;
	}

	public Price getCurrentPrice() {
		return currentPrice;
	}

	public void setCurrentPrice(final Price currentPrice) {
		this.currentPrice = currentPrice;
	}

	public StoreProductLotState getLotsState() {
		// Returns a new unsaved StoreProductLotStateImpl each time the association is absent. It
		// is never kept in the field, so updates to it are not saved.
		if (lotsState == null) {
			return new StoreProductLotStateImpl();
		}
		return lotsState;
	}

	public void setLotsState(final StoreProductLotState lotsState) {
		this.lotsState = lotsState;
	}

	public List<LotState> getAvailableLots() {
		return availableLots;
	}

	public void setAvailableLots(final List<LotState> availableLots) {
		this.availableLots = availableLots;
	}

	// Returns the lot of every available lot state, in list order, and keeps duplicates. No expiry
	// check happens here. For example, two lot states holding lots A and B give [A, B].
	public List<Lot> getUnexpiredLots() {
		if ((getAvailableLots() == null) || getAvailableLots().isEmpty()) {
			// The empty case returns the shared immutable raw empty list, so callers cannot add to
			// it. The non-empty case returns a new mutable ArrayList.
			return Collections.EMPTY_LIST;
		}
		final List<Lot> lots = new ArrayList<Lot>();
		for (final LotState lotState : getAvailableLots()) {
			lots.add(lotState.getLot());
		}
		return lots;
	}

	// Unlike the stock and lot getters, this one can return null when no state row exists.
	public StoreProductState getStockState() {
		return stockState;
	}

	public void setStockState(final StoreProductState stockState) {
		this.stockState = stockState;
	}
}

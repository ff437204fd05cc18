/*
 * Records one requisition line as an audited row in requisition_items. Each line holds the
 * product, the batch it belongs to and a store, with requested, supplied, received and issued
 * quantities. It also holds stock levels at the requesting and supplying stores, pricing, and
 * lists of receipt and supply events. Some named queries find lines by product, store or batch and
 * sum received quantities. Others read ProductInventoryImpl to sum used quantities or find
 * first-use dates. Envers keeps a revision history of each line's fields, excluding the two event
 * lists.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.organisation.Store;
import com.velrotro.hims.model.organisation.StoreImpl;
import com.velrotro.hims.model.product.inventory.RequisitionReceiptEvent;
import com.velrotro.hims.model.product.inventory.RequisitionReceiptEventImpl;
import com.velrotro.hims.model.product.inventory.RequisitionSupplyEvent;
import com.velrotro.hims.model.product.inventory.RequisitionSupplyEventImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Min;

import org.hibernate.annotations.Index;
import org.hibernate.envers.Audited;
import org.hibernate.envers.NotAudited;

/**
 * This class is responsible for recording stock requisition items
 */
@Entity
@Table(name = "requisition_items")
@NamedQueries({
    // Filters on the batch's requestingStore, not on this line's own store field. It also requires
    // a matching product type and batch status, so all four parameters must be bound.
    @NamedQuery(name = ProductStockImpl.FIND_BY_PRODUCT_STORE, query = "Select n from ProductStockImpl n where n.product =:product and n.product.type=:type and n.batch.requestingStore = :store  and n.batch.status =:status "),
     @NamedQuery(name = ProductStockImpl.FIND_BY_STORE, query = "Select n from ProductStockImpl n where  n.store = :store "),
      @NamedQuery(name = ProductStockImpl.FIND_BY_PRODUCT, query = "Select n  from ProductStockImpl n where n.product =:product "),
      @NamedQuery(name =ProductStockImpl.QTY_RECEIVED, query = "Select sum(n.receivedQty) as totalReceived from ProductStockImpl n where n.product= :product  and n.store =:store and n.batch.status=:issued group by n.product "),
      @NamedQuery(name =ProductStockImpl.QTY_USED, query = "Select sum(r.quantity) from ProductInventoryImpl r where r.product=:product and r.store =:store GROUP BY r.product"),
      @NamedQuery(name =ProductStockImpl.QTY_USED_BY_DATE, query = "Select sum(r.quantity) from ProductInventoryImpl r where r.product=:product and r.store =:store AND r.createdOn >=:start and r.createdOn<=:end GROUP BY r.product"),
      @NamedQuery(name =ProductStockImpl.FAC_QTY_USED_BY_DATE, query = "Select sum(r.quantity) from ProductInventoryImpl r where r.product=:product and r.store.facility =:facility AND r.createdOn >=:start and r.createdOn<=:end GROUP BY r.product"),
      @NamedQuery(name =ProductStockImpl.QTY_USED_FIRST_DATE, query = "Select r.createdOn from ProductInventoryImpl r where r.product=:product and r.store =:store AND r.createdOn >=:start and r.createdOn<=:end order by r.createdOn asc"),
      @NamedQuery(name =ProductStockImpl.FAC_QTY_ISSUED_FIRST_DATE, query = "Select r.createdOn from ProductInventoryImpl r where r.product=:product and r.store.facility =:facility order by r.createdOn asc"),
      @NamedQuery(name =ProductStockImpl.QTY_USED_FIRST_ISSUED, query = "Select r.createdOn from ProductInventoryImpl r where r.product=:product and r.store =:store order by r.createdOn asc"),
      @NamedQuery(name = ProductStockImpl.FIND_BY_BATCH, query = "Select r from ProductStockImpl r where r.batch =:batch  and r.batch.requestingStore=:store "),
})
@Audited
public class ProductStockImpl extends Model implements RequisitionItem{

    /**
     * Finds Stock items by product
     */
    public static final String FIND_BY_PRODUCT = "ProductStockImpl.FindByProduct";

    public static final String SEARCH_BY_PRODUCT = "ProductStockImpl.sEARCHFindByroduct";

    /**
     * Find stock item by product and store
     */
    public static final String FIND_BY_PRODUCT_STORE = "ProductStockImpl.FindByroductAndStore";

    public static final String SEARCH_BY_PRODUCT_STORE = "ProductStockImpl.SearchFindByProductAndStore";

    /**
     * Find stock item by store
     */
    public static final String FIND_BY_STORE = "ProductStockImpl.FindByStore";
    public static final String QTY_RECEIVED = "ProductStockImpl.QTY_RECEIVED";
    public static final String QTY_USED = "ProductStockImpl.QTY_USED";
    public static final String QTY_USED_BY_DATE = "ProductStockImpl.QTY_USED_by_date";
    public static final String FAC_QTY_USED_BY_DATE = "ProductStockImpl.FAC_QTY_USED_BY_DATE";
    public static final String QTY_USED_FIRST_DATE = "ProductStockImpl.QTY_USED_FIRST_DATE";
    public static final String FAC_QTY_ISSUED_FIRST_DATE = "ProductStockImpl.FAC_QTY_USED_FIRST_DATE";
    public static final String QTY_USED_FIRST_ISSUED = "ProductStockImpl.QTY_USED_FIRST_issued";
    public static final String FIND_BY_BATCH = "ProductStockImpl.FindByBatch";

    /**
     * Store that houses this item
     */
    @JoinColumn(name = "store")
    @ManyToOne(targetEntity = StoreImpl.class, fetch = FetchType.LAZY)
    @Index(name="IDX_PROD_STOCK_STORE")
    private Store store;

    // Loaded lazily; several queries navigate batch.requestingStore and batch.status, so those
    // conditions depend on this link being set.
    @JoinColumn(name = "batch")
    @ManyToOne(targetEntity = InventoryBatchImpl.class, fetch = FetchType.LAZY)
    @Index(name="IDX_PROD_STOCK_INV_BATCH")
    private InventoryBatch batch;

   

    @JoinColumn(name = "uom")
    @ManyToOne(targetEntity = UOMImpl.class, fetch = FetchType.LAZY)
    @Index(name="IDX_PROD_STOCK_UOM")
    private UOM uom;
    
    // New lines default to a period of 6.0; the getter also restores 6.0 when a loaded row carries
    // null.
    @Column(name="avg_req_period")
    private Double avgReqPeriod=6.0;
    // The other quantity fields start at 0.0 for new objects but get no null fallback in their
    // getters.
    @Column(name = "average_qty_requied")
	private Double averageQtyRequired=0.0;

    @Column(name = "consumption_rate")
	private Double consumptionRate=0.0;

    @Column(name = "requesting_store_qty_in_stock")
    private Double requestingStoreQtyInStock=0.0;

    @Column(name = "supply_store_qty_in_stock")
	private Double supplyStoreQtyInStock=0.0;

	// @Min declares a lower bound of 1 for requestedQty. The 0.0 starting value does not meet it,
	// so a caller must set a requested quantity before validation.
	@Column(name = "requested_qty")
        @Min(1l)
    	private Double requestedQty=0.0;

	// Received, supplied and issued quantities are separate counters; nothing in this class
	// derives one from another.
	@Column(name = "received_qty")
	private Double receivedQty=0.0;
        
        @Column(name = "supplied_qty")
	private Double suppliedQty=0.0;

	@Column(name = "issued_qty")
	private Double issuedQty=0.0;

    @Column(name = "unit_price")
	private Double unitPrice=0.0;

    // Cost is stored as given and is not computed here from unitPrice and a quantity.
    @Column(name = "cost")
	private Double cost=0.0;

    @Column(name = "measurement_unit")
	private String measurementUnit;

    @Column(name = "inventory_id")
    private String inventoryId;

    // Only the calendar date is kept; any time of day is dropped on save.
    @Column(name = "date_received")
    @Temporal(TemporalType.DATE)
    private Date dateReceived;

    // The column is declared not null, so saving a line without a product fails at the database.
    @JoinColumn(name = "target_product", nullable = false)
    @ManyToOne(targetEntity = ProductImpl.class, fetch = FetchType.LAZY)
    @Index(name="IDX_PROD_STOCK_PROD")
    private Product product;

    // The event side owns the foreign key through requisitionItem, so each event must reference
    // this line to be linked. Persist, merge and remove cascade from the line to its events.
    @OneToMany(targetEntity = RequisitionReceiptEventImpl.class, fetch = FetchType.LAZY,cascade={CascadeType.MERGE,CascadeType.REMOVE,CascadeType.PERSIST},
		mappedBy = "requisitionItem")
    @NotAudited
    private List<RequisitionReceiptEvent> receiptEvents = new ArrayList<RequisitionReceiptEvent>();

    // Supply events follow the same ownership and cascade rules as receipt events and are likewise
    // left out of the audit history.
    @OneToMany(targetEntity = RequisitionSupplyEventImpl.class, fetch = FetchType.LAZY,cascade={CascadeType.MERGE,CascadeType.REMOVE,CascadeType.PERSIST},
		mappedBy = "requisitionItem")
    @NotAudited
    private List<RequisitionSupplyEvent> supplyEvents = new ArrayList<RequisitionSupplyEvent>();


    @Override
    public Double getRequestedQty() {
        return requestedQty;
    }

    public void setRequestedQty(Double qty) {
        this.requestedQty = qty;
    }

    @Override
    public Date getDateReceived() {
        return dateReceived;
    }

    public void setDateReceived(Date date) {
        this.dateReceived = date;
    }

	/**
	 * @param store the store to set
	 */
	public void setStore(Store store) {
		this.store = store;
	}

	/**
	 * @return the store
	 */
	public Store getStore() {
		return store;
	}

    @Override
    public String getInventoryId() {
        return inventoryId;
    }

    public void setInventoryId(String inventoryId) {
        this.inventoryId = inventoryId;
    }

	/**
	 * @param batch the batch to set
	 */
	public void setBatch(InventoryBatch batch) {
		this.batch = batch;
	}

	/**
	 * @return the batch
	 */
        @Override
	public InventoryBatch getBatch() {
		return batch;
	}

    /**
     * @return the receivedQty
     */
    @Override
    public Double getReceivedQty() {
        return receivedQty;
    }

    /**
     * @param receivedQty the receivedQty to set
     */
    public void setReceivedQty(Double receivedQty) {
        this.receivedQty = receivedQty;
    }

    /**
     * @return the issuedQty
     */
    @Override
    public Double getIssuedQty() {
        return issuedQty;
    }

    /**
     * @param issuedQty the issuedQty to set
     */
    public void setIssuedQty(Double issuedQty) {
        this.issuedQty = issuedQty;
    }

    /**
     * @return the UOM
     */
    public UOM getUom() {
        return uom;
    }

    /**
     * @param UOM the UOM to set
     */
    public void setUom(UOM UOM) {
        this.uom = UOM;
    }

    @Override
    public Double getConsumptionRate() {
        return consumptionRate;
    }

    public void setConsumptionRate(Double consumptionRate) {
        this.consumptionRate = consumptionRate;
    }

    public String getMeasurementUnit() {
        return measurementUnit;
    }

    public void setMeasurementUnit(String measurementUnit) {
        this.measurementUnit = measurementUnit;
    }

    @Override
    public Double getRequestingStoreQtyInStock() {
        return requestingStoreQtyInStock;
    }

    public void setRequestingStoreQtyInStock(Double requestingStoreQtyInStock) {
        this.requestingStoreQtyInStock = requestingStoreQtyInStock;
    }

    public Double getSupplyStoreQtyInStock() {
        return supplyStoreQtyInStock;
    }

    public void setSupplyStoreQtyInStock(Double supplyStoreQtyInStock) {
        this.supplyStoreQtyInStock = supplyStoreQtyInStock;
    }

    /**
     * @return the unitPrice
     */
    public Double getUnitPrice() {
        return unitPrice;
    }

    /**
     * @param unitPrice the unitPrice to set
     */
    public void setUnitPrice(Double unitPrice) {
        this.unitPrice = unitPrice;
    }

    /**
     * @return the cost
     */
    public Double getCost() {
        return cost;
    }

    /**
     * @param cost the cost to set
     */
    public void setCost(Double cost) {
        this.cost = cost;
    }

    /**
     * @return the suppliedQty
     */
    public Double getSuppliedQty() {
        return suppliedQty;
    }

    /**
     * @param suppliedQty the suppliedQty to set
     */
    public void setSuppliedQty(Double suppliedQty) {
        this.suppliedQty = suppliedQty;
    }

    /**
     * @return product
     */
    @Override
    public Product getProduct() {
        return product;
    }

    /**
     * @param product
     */
    public void setProduct(Product product) {
        this.product = product;
    }

    /**
     * @return receiptEvents
     */
    public List<RequisitionReceiptEvent> getReceiptEvents() {
        return receiptEvents;
    }

    /**
     * @param receiptEvents
     */
    public void setReceiptEvents(List<RequisitionReceiptEvent> receiptEvents) {
        // Replaces the list reference. Events dropped from the old list are not deleted, since no
        // orphan removal is declared.
        this.receiptEvents = receiptEvents;
    }

    /**
     * @return supplyEvents
     */
    public List<RequisitionSupplyEvent> getSupplyEvents() {
        return supplyEvents;
    }

    /**
     * @param supplyEvents
     */
    public void setSupplyEvents(List<RequisitionSupplyEvent> supplyEvents) {
        this.supplyEvents = supplyEvents;
    }
    
    // Returns the stored value as is, which may be null for a loaded row, unlike getAvgReqPeriod.
    @Override
	public Double getAverageQtyRequired() {
		return averageQtyRequired;
	}
    
    // The fallback writes 6.0 into the field itself, so the getter changes state and later reads
    // also see 6.0.
    @Override
    public Double getAvgReqPeriod() {
    	// falls back to the default period when none is stored
    	if(avgReqPeriod==null)
    		avgReqPeriod = 6.0;
		return avgReqPeriod;
	}


	public void setAvgReqPeriod(Double avgReqPeriod) {
		this.avgReqPeriod = avgReqPeriod;
	}

	public void setAverageQtyRequired(Double averageQtyRequired) {
		this.averageQtyRequired = averageQtyRequired;
	}

}

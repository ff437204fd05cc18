/*
 * Persists one received batch (lot) of a product: lot number, quantity, cost and selling price,
 * unit of measure, expiry and delivery dates, and the supplier and employee involved. A lot
 * reaches a store product either through a purchase order item or directly through
 * directStoreProduct, and the named queries check both paths. The class is audited with Envers,
 * except for the inverse billing and receipt links. Its lot state is read through a getter that
 * never returns null.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;
import com.velrotro.hims.model.product.inventory.BillingEvent;
import com.velrotro.hims.model.product.inventory.BillingEventImpl;
import com.velrotro.hims.model.product.inventory.OrderReceiptEvent;
import com.velrotro.hims.model.product.inventory.OrderReceiptEventImpl;
import com.velrotro.hims.model.product.util.LotState;
import com.velrotro.hims.model.product.util.LotStateImpl;

import java.util.Date;
import java.util.List;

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
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Future;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;
import org.hibernate.envers.Audited;
import org.hibernate.envers.NotAudited;
import org.hibernate.envers.RelationTargetAuditMode;

/**
 * The expired and unexpired queries compare strictly against CURRENT_DATE, so a lot whose expiry
 * date is today matches neither. The left joins keep lots that have no order item, so these lots
 * can still match through directStoreProduct alone.
 */
@Entity
@Table(name = "lot")
@NamedQueries(value = {

@NamedQuery(name = LotImpl.FIND_UNEXPIRED_BY_SUPPLIER, query = "Select l from LotImpl l where l.supplier = :supplier and l.expiryDate >:now"),

@NamedQuery(name = LotImpl.FIND_UNEXPIRED_BY_STOREPRODUCT, query = "Select l from LotImpl l left join l.orderItem oi where (l.directStoreProduct = :storeProduct or oi.storeProduct=:storeProduct) and " +
		" l.expiryDate > CURRENT_DATE order by l.expiryDate asc"),


@NamedQuery(name = LotImpl.FIND_EXPIRED_BY_STOREPRODUCT, query = "Select l from LotImpl l left join l.orderItem oi where (l.directStoreProduct = :storeProduct or oi.storeProduct=:storeProduct) and " +
		" l.expiryDate < CURRENT_DATE order by l.expiryDate asc"),


@NamedQuery(name = LotImpl.FIND_BY_SUPPLIER, query = "Select l from LotImpl l where l.supplier = :supplier "),

@NamedQuery(name = LotImpl.FIND_BY_ORDERITEM, query = "Select l from LotImpl l where l.orderItem = :orderItem"),

@NamedQuery(name = "LotImpl.findByFACILITY", query = "Select l from LotImpl l where l.supplier.facility = :facility "),

@NamedQuery(name = "LotImpl.FIND_BY_RECEIVING_STORE", query = "Select l from LotImpl l left join l.directStoreProduct dsp left join l.orderItem oi left join oi.storeProduct osp where dsp.store=:store or osp.store =:store ") })
@Audited
public class LotImpl extends Model implements Lot {

	// FIND_BY_FACILITY and FIND_BY_RECEIVING_STORE are declared above as string literals, so each
	// of those literals has to be kept identical to its constant.
	public static final String FIND_BY_SUPPLIER = "LotImpl.findBySupplier";
	public static final String FIND_BY_FACILITY = "LotImpl.findByFACILITY";
	public static final String FIND_UNEXPIRED_BY_SUPPLIER = "LotImpl.uNEXPIREDSupplier";
	public static final String FIND_UNEXPIRED_BY_STOREPRODUCT = "LotImpl.FIND_UNEXPIRED_BY_STOREPRODUCT";
	public static final String FIND_EXPIRED_BY_STOREPRODUCT = "LotImpl.FIND_EXPIRED_BY_STOREPRODUCT";
	public static final String FIND_BY_ORDERITEM = "LotImpl.FIND_BY_ORDERITEM";
	public static final String FIND_BY_RECEIVING_STORE = "LotImpl.FIND_BY_RECEIVING_STORE";
	private static final long serialVersionUID = -2719237767275642500L;

	@NotNull
	private String lotNumber;

	// Bean validation rejects a quantity below 1, so a lot of 0.5 units fails validation even
	// though the column holds a double.
	@Column(name = "qty")
	@Min(1)
	private double quantity;

	// Cost price is a required wrapper Double, while selling price may be left null.
	@NotNull
	private Double costPrice;

	private Double sellingPrice;

	@JoinColumn(name = "uom")
	@ManyToOne(targetEntity = UOMImpl.class, fetch = FetchType.LAZY)
	@Index(name = "IDX_LOT_UOM")
	private UOM uom;

	// Only the calendar date is stored. @Future means validation fails unless the date is later
	// than the moment of validation, so a lot that has already expired cannot be saved or updated
	// while this constraint is checked.
	@Temporal(TemporalType.DATE)
	@NotNull
	@Future
	private Date expiryDate;

	// This defaults to the time of construction and keeps the time of day.
	@Temporal(TemporalType.TIMESTAMP)
	@NotNull
	private Date deliveryDate = new Date();

	@ManyToOne(targetEntity = SupplierImpl.class, fetch = FetchType.LAZY)
	@Index(name = "IDX_LOT_SUPP")
	private Supplier supplier;

	// This is one of the two routes to a store product. The queries above also accept
	// directStoreProduct, for lots that have no purchase order item.
	@ManyToOne(targetEntity = PurchaseOrderItemImpl.class, fetch = FetchType.LAZY)
	@Index(name = "IDX_LOT_POITEM")
	private PurchaseOrderItem orderItem;

	// The enum is stored by name, so renaming a LotSource constant breaks rows that are already
	// stored. A new lot starts as PURCHASE_ORDER.
	@Enumerated(value = EnumType.STRING)
	private LotSource lotSource = LotSource.PURCHASE_ORDER;

	@ManyToOne(targetEntity = StoreProductImpl.class, fetch = FetchType.LAZY)
	@Index(name = "IDX_LOT_STPRD")
	private StoreProduct directStoreProduct;

	@ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
	private Employee receivedBy;

	// This is the inverse side, owned by affectsLot on BillingEventImpl, so changing this list
	// alone does not change the stored links.
	@OneToMany(mappedBy = "affectsLot", targetEntity = BillingEventImpl.class, fetch = FetchType.LAZY)
	@NotAudited
	private List<BillingEvent> billItems;

	@OneToOne(targetEntity = OrderReceiptEventImpl.class, mappedBy = "receivedLot")
	@NotAudited
	private OrderReceiptEvent receiptEvent;

	// This points to another lot, for example a lot derived from an earlier one. A null value
	// means the lot has no parent.
	@ManyToOne(targetEntity = LotImpl.class, fetch = FetchType.LAZY)
	private Lot parent;

	// Envers records which state this lot references, but not the history of the LotStateImpl rows
	// themselves.
	@Audited(targetAuditMode = RelationTargetAuditMode.NOT_AUDITED)
	@OneToOne(targetEntity = LotStateImpl.class, fetch = FetchType.LAZY, mappedBy = "lot")
	private LotState lotState;

	@Override
	public double getQuantity() {

		return quantity;
	}

	public void setQuantity(double quantity) {
		this.quantity = quantity;
	}

	public UOM getUom() {
		return uom;
	}

	public void setUom(UOM uom) {
		this.uom = uom;
	}

	public Date getExpiryDate() {
		return expiryDate;
	}

	public void setExpiryDate(Date expiryDate) {
		this.expiryDate = expiryDate;
	}

	public Supplier getSupplier() {
		return supplier;
	}

	public void setSupplier(Supplier supplier) {
		this.supplier = supplier;
	}

	// Both dates must be non-null here, because each one is formatted with toGMTString. Example
	// output: A12_QR=10.0_DTR=<delivery GMT>_EXP=<expiry GMT>_SRC=PURCHASE_ORDER.
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(lotNumber).append("_QR=").append(quantity)
				.append("_DTR=").append(deliveryDate.toGMTString())
				.append("_EXP=").append(expiryDate.toGMTString())
				.append("_SRC=").append(lotSource);

		return builder.toString();
	}

	public PurchaseOrderItem getOrderItem() {
		return orderItem;
	}

	public void setOrderItem(PurchaseOrderItem orderItem) {
		this.orderItem = orderItem;
	}

	public Date getDeliveryDate() {
		return deliveryDate;
	}

	public void setDeliveryDate(Date deliveryDate) {
		this.deliveryDate = deliveryDate;
	}

	public void setLotNumber(String lotNumber) {
		this.lotNumber = lotNumber;
	}

	public String getLotNumber() {
		return lotNumber;
	}

	public Double getCostPrice() {
		return costPrice;
	}

	public void setCostPrice(Double costPrice) {
		this.costPrice = costPrice;
	}

	public Double getSellingPrice() {
		return sellingPrice;
	}

	public void setSellingPrice(Double sellingPrice) {
		this.sellingPrice = sellingPrice;
	}

	public LotSource getLotSource() {
		return lotSource;
	}

	public void setLotSource(LotSource lotSource) {
		this.lotSource = lotSource;
	}

	public StoreProduct getDirectStoreProduct() {
		return directStoreProduct;
	}

	public void setDirectStoreProduct(StoreProduct directStoreProduct) {
		this.directStoreProduct = directStoreProduct;
	}

	public Employee getReceivedBy() {
		return receivedBy;
	}

	public void setReceivedBy(Employee receivedBy) {
		this.receivedBy = receivedBy;
	}

	// This returns the lazily loaded list itself, which may be null on a lot that was built in
	// memory.
	public List<BillingEvent> getBillingEvents() {
		return billItems;
	}

	public void setBillingEvents(List<BillingEvent> billItems) {
		this.billItems = billItems;
	}

	public Lot getParent() {
		return parent;
	}

	public void setParent(Lot parent) {
		this.parent = parent;
	}

	public OrderReceiptEvent getReceiptEvent() {
		return receiptEvent;
	}

	public void setReceiptEvent(OrderReceiptEvent receiptEvent) {
		this.receiptEvent = receiptEvent;
	}

	// The fresh instance is not stored in the field, so each call on a lot without a state returns
	// a different object, and changes made to that object are lost unless they are passed to
	// setLotState.
	public LotState getLotState() {
		// a lot without a stored state gets a fresh, unsaved one
		if (lotState == null) {
			return new LotStateImpl();
		}
		return lotState;
	}

	public void setLotState(LotState lotState) {
		this.lotState = lotState;
	}
}

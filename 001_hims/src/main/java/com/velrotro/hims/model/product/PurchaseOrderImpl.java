/*
 * JPA entity for a purchase order placed by an employee with a supplier for delivery to a store,
 * holding its line items and delivery scheduling. The named queries select orders placed within a
 * date range for a store, a supplier, both, or every store of a facility, each paired with a count
 * query using the same filter. Envers keeps a revision history of every change. Items, store,
 * supplier and placing employee are fetched lazily, so they must be read while the persistence
 * context is open.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;
import com.velrotro.hims.model.organisation.Store;
import com.velrotro.hims.model.organisation.StoreImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;
import org.hibernate.envers.Audited;
import org.hibernate.validator.constraints.NotEmpty;

@Entity
@Table(name = "purchase_order")

@NamedQueries({
   // BETWEEN includes both endpoints, so an order placed exactly at endDate is found; since
   // placedOn is a timestamp, an endDate at midnight leaves out the rest of that day. Results are
   // newest first.
   @NamedQuery(name=PurchaseOrderImpl.FIND_BY_STORE_DATES, query="Select p from PurchaseOrderImpl p where p.receivingStore =:store and p.placedOn between :startDate and :endDate order by p.placedOn desc "),
   @NamedQuery(name=PurchaseOrderImpl.COUNT_BY_STORE_DATES, query="Select count(p) from PurchaseOrderImpl p where p.receivingStore =:store and p.placedOn between :startDate and :endDate"),
   @NamedQuery(name=PurchaseOrderImpl.FIND_BY_SUPPLIER_DATES, query="Select p from PurchaseOrderImpl p where p.supplier =:supplier and p.placedOn between :startDate and :endDate order by p.placedOn desc"),
   @NamedQuery(name=PurchaseOrderImpl.COUNT_BY_SUPPLIER_DATES, query="Select count(p) from PurchaseOrderImpl p where p.supplier =:supplier and p.placedOn between :startDate and :endDate "),
   @NamedQuery(name=PurchaseOrderImpl.FIND_BY_STORE_SUPPLIER_DATES, query="Select p from PurchaseOrderImpl p where p.supplier =:supplier and p.receivingStore=:store and p.placedOn between :startDate and :endDate order by p.placedOn desc"),
   @NamedQuery(name=PurchaseOrderImpl.COUNT_BY_STORE_SUPPLIER_DATES, query="Select count(p) from PurchaseOrderImpl p where p.supplier =:supplier and p.receivingStore=:store and p.placedOn between :startDate and :endDate "),
   @NamedQuery(name=PurchaseOrderImpl.FIND_BY_FACILITY_DATES, query="Select p from PurchaseOrderImpl p where p.receivingStore.facility =:facility and p.placedOn between :startDate and :endDate order by p.placedOn desc"),
   @NamedQuery(name=PurchaseOrderImpl.COUNT_BY_FACILITY_DATES, query="Select count(p) from PurchaseOrderImpl p where p.receivingStore.facility =:facility and p.placedOn between :startDate and :endDate "),
   
})
@Audited
public class PurchaseOrderImpl extends Model implements PurchaseOrder {
   // Each constant must match its name attribute in the annotation above exactly, including the
   // "product." prefix, or lookups by name fail.
   public static final String FIND_BY_STORE_DATES = "product.PurchaseOrderImpl.FIND_BY_STORE_DATES";
   public static final String COUNT_BY_STORE_DATES = "product.PurchaseOrderImpl.COUNT_BY_STORE_DATES";
   public static final String FIND_BY_SUPPLIER_DATES = "product.PurchaseOrderImpl.FIND_BY_SUPPLIER_DATES";
   public static final String COUNT_BY_SUPPLIER_DATES = "product.PurchaseOrderImpl.COUNT_BY_SUPPLIER_DATES";
   public static final String FIND_BY_STORE_SUPPLIER_DATES = "product.PurchaseOrderImpl.FIND_BY_STORE_SUPPLIER_DATES";
   public static final String COUNT_BY_STORE_SUPPLIER_DATES = "product.PurchaseOrderImpl.COUNT_BY_STORE_SUPPLIER_DATES";
   public static final String FIND_BY_FACILITY_DATES = "product.PurchaseOrderImpl.FIND_BY_FACILITY_DATES";
   public static final String COUNT_BY_FACILITY_DATES = "product.PurchaseOrderImpl.COUNT_BY_FACILITY_DATES";
   private static final long serialVersionUID = 6863938024322016360L;
   // orderNumber and name are required by bean validation and indexed for lookups.
   @NotNull
   @Index(name="IDX_PORD_ORDNO")
   private String orderNumber;
   @Index(name="IDX_PORD_STORE")
   @ManyToOne(targetEntity = StoreImpl.class, fetch = FetchType.LAZY)
   @NotNull
   private Store receivingStore;
   @Index(name="IDX_PORD_SUPPL")
   @ManyToOne(targetEntity = SupplierImpl.class, fetch = FetchType.LAZY)
   @NotNull
   private Supplier supplier;
   @ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
   @Index(name="IDX_PORD_PLBY")
   @NotNull
   private Employee placedBy;

   // Defaults to the instant the object is built; the date queries filter and sort on this value.
   @Temporal(TemporalType.TIMESTAMP)
   private Date placedOn = new Date();
   @NotNull
   @Index(name="IDX_PORD_NAME")
   private String name;

   // Date-only columns, so any time of day given is dropped on storage.
   @Temporal(TemporalType.DATE)
   private Date shipAfter;

   @Temporal(TemporalType.DATE)
   private Date shipBefore;

   // Both enums are stored by constant name; new orders start as delivered together and not yet
   // delivered.
   @Enumerated(EnumType.STRING)
   private DeliveryOption deliveryOption = DeliveryOption.DELIVER_TOGETHER;

   @Enumerated(EnumType.STRING)
   private DeliveryStatus deliveryStatus = DeliveryStatus.NOT_DELIVERED;

   
   // Also defaults to construction time, so it holds a value before the order is complete;
   // setCompletedOn overwrites it.
   @Temporal(TemporalType.TIMESTAMP)
   private Date completedOn = new Date();
   // The item's purchaseOrder field owns the relationship, so each item needs setPurchaseOrder
   // pointing at this order, or it fails its own NotNull check. Persist, merge and remove cascade
   // to the items, and orphan removal deletes an item from the database once it is taken out of
   // this list. NotEmpty makes validation reject an order with no items.
   @OneToMany(mappedBy = "purchaseOrder", targetEntity = PurchaseOrderItemImpl.class, cascade = { CascadeType.PERSIST,
         CascadeType.MERGE, CascadeType.REMOVE }, orphanRemoval = true, fetch = FetchType.LAZY)
   @NotNull
   @NotEmpty
   private List<PurchaseOrderItem> orderItems = new ArrayList<PurchaseOrderItem>();

   public Supplier getSupplier() {
      return supplier;
   }

   public void setSupplier(Supplier supplier) {
      this.supplier = supplier;
   }

   public Employee getPlacedBy() {
      return placedBy;
   }

   public void setPlacedBy(Employee placedBy) {
      this.placedBy = placedBy;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public Date getShipAfter() {
      return shipAfter;
   }

   public void setShipAfter(Date shipAfter) {
      this.shipAfter = shipAfter;
   }

   public Date getShipBefore() {
      return shipBefore;
   }

   public void setShipBefore(Date shipBefore) {
      this.shipBefore = shipBefore;
   }

   public DeliveryOption getDeliveryOption() {
      return deliveryOption;
   }

   public void setDeliveryOption(DeliveryOption deliveryOption) {
      this.deliveryOption = deliveryOption;
   }

   public List<PurchaseOrderItem> getOrderItems() {
      return orderItems;
   }

   public void setOrderItems(List<PurchaseOrderItem> orderItems) {
      this.orderItems = orderItems;
   }

   public Date getPlacedOn() {
      return placedOn;
   }

   public void setPlacedOn(Date placedOn) {
      this.placedOn = placedOn;
   }

   public Store getReceivingStore() {
      return receivingStore;
   }

   public void setReceivingStore(Store receivingStore) {
      this.receivingStore = receivingStore;
   }

   public String getOrderNumber() {
      return orderNumber;
   }

   public void setOrderNumber(String orderNumber) {
      this.orderNumber = orderNumber;
   }

   public DeliveryStatus getDeliveryStatus() {
      return deliveryStatus;
   }

   public void setDeliveryStatus(DeliveryStatus deliveryStatus) {
      this.deliveryStatus = deliveryStatus;
   }

   public void setCompletedOn(Date completedOn) {
      this.completedOn = completedOn;
   }

   public Date getCompletedOn() {
      return completedOn;
   }
}

/*
 * Records one movement of a product quantity between stores as a row of product_inventory, and
 * declares the named queries that total or list those movements. A movement out of a store is
 * matched on fromStore and a movement into a store on toStore, so a store's usage and its receipts
 * come from summing quantity over each side separately. Most queries identify the product by the
 * productId string plus productType; the P-prefixed variants use the Product entity reference
 * instead. A row therefore needs the matching fields set to be seen by each query family. The
 * class has no logic beyond its accessors.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.organisation.Store;
import com.velrotro.hims.model.organisation.StoreImpl;
import com.velrotro.hims.model.patient.billing.BillItem;
import com.velrotro.hims.model.patient.billing.BillItemImpl;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "product_inventory")
@NamedQueries(value = {
    @NamedQuery(name = "ProductInventoryImpl.findByProductAndStore",
            query = "Select p from ProductInventoryImpl p where "
            + " p.productId=:product and p.fromStore=:store and  p.productType=:type"),
    @NamedQuery(name = "ProductInventoryImpl.findByProductAndStoreStock",
            query = "Select p from ProductInventoryImpl p where "
            + " p.productId=:product and p.toStore=:store and p.productType=:type"),
    @NamedQuery(name = "ProductInventoryImpl.findByProductuSED",
            query = "Select sum(p.quantity) from ProductInventoryImpl p where "
            + " p.productId=:product and p.fromStore=:store and p.productType=:type group by p.productId"),
    @NamedQuery(name = "ProductInventoryImpl.findByPProductUSED",
            query = "Select sum(p.quantity) from ProductInventoryImpl p where "
            + " p.product=:product and p.fromStore=:store and p.productType=:type"),
    @NamedQuery(name = "ProductInventoryImpl.findByProductrECEIVED",
            query = "Select sum(p.quantity) from ProductInventoryImpl p where "
            + " p.productId=:product and p.toStore= :store and p.productType=:type "
            + "group by p.productId "),
    @NamedQuery(name = "ProductInventoryImpl.findByPProductrECEIVED",
            query = "Select sum(p.quantity) from ProductInventoryImpl p where "
            + " p.product=:product and p.toStore= :store and p.productType=:type "),
    @NamedQuery(name = "ProductInventoryImpl.findByProductuSEDATE",
            query = "Select sum(p.quantity) from ProductInventoryImpl p where "
            + " p.productId=:product and p.fromStore=:store and p.productType=:type and p.dateReceived>=:start"
            + " and p.dateReceived<=:end group by p.productId "),
    @NamedQuery(name = "ProductInventoryImpl.QTYUSEDFIRSTISSUED",
            query = "Select p.dateReceived  from ProductInventoryImpl p where "
            + " p.productId=:product and p.productType=:type and p.fromStore=:store order by p.dateReceived asc "),
    @NamedQuery(name = "ProductInventoryImpl.findByProductrECEIVEDATE",
            query = "Select sum(p.quantity) from ProductInventoryImpl p where "
            + " p.productId=:product and p.productType=:type and p.toStore= :store "
            + " and p.dateReceived>=:start and p.dateReceived<=:end "
            + " group by p.productId"),
    @NamedQuery(name = "ProductInventoryImpl.findByProductStock",
            query = "Select p from ProductInventoryImpl p where "
            + " p.productStock=:stock"),
@NamedQuery(name = "ProductInventoryImpl.findByProductiDAndStore",
            query = "Select p from ProductInventoryImpl p where "
            + " p.productId=:product and p.productType=:type and p.fromStore=:store")

})
public class ProductInventoryImpl extends Model implements ProductInventory {

    public static final String FIND_BY_PRODUCT_STORE = "ProductInventoryImpl.findByProductAndStore";
    public static final String FIND_BY_PRODUCT_STORE_STOCK = "ProductInventoryImpl.findByProductAndStoreStock";
    public static final String FIND_BY_PRODUCT_ID_STORE = "ProductInventoryImpl.findByProductiDAndStore";
    public static final String FIND_BY_PRODUCT_RECEIVED = "ProductInventoryImpl.findByProductrECEIVED";
    public static final String FIND_BY_P_PRODUCT_RECEIVED = "ProductInventoryImpl.findByPProductrECEIVED";
    public static final String FIND_BY_P_PRODUCT_USED = "ProductInventoryImpl.findByPProductUSED";
    public static final String FIND_BY_PRODUCT_USED = "ProductInventoryImpl.findByProductuSED";
    public static final String FIND_BY_PRODUCT_RECEIVED_DATE = "ProductInventoryImpl.findByProductrECEIVEDATE";
    public static final String FIND_BY_PRODUCT_USED_DATE = "ProductInventoryImpl.findByProductuSEDATE";
    // Lists the dates of issues from the store in ascending order, so the first element is the
    // earliest issue; the list is empty if the product never left that store.
    public static final String QTY_USED_FIRST_ISSUED = "ProductInventoryImpl.QTYUSEDFIRSTISSUED";
    public static final String FIND_BY_PRODUCT_STOCK = "ProductInventoryImpl.findByProductStock";

    // Primitive, so an unset quantity is saved as 0.0 and adds nothing to the sum queries.
    @Column(name = "quantity")
    private double quantity;
    // Date-only column, so the time of day is dropped on save; the dated sums compare against it
    // and the first-issued query orders by it.
    @Column(name = "date_received")
    @Temporal(TemporalType.DATE)
    private Date dateReceived;
    // Lazily loaded and matched by the P-prefixed queries; its setter is separate from
    // setProductId, so setting one does not fill in the other.
    @JoinColumn(name = "target_product") //the product getting re-allocated
    @ManyToOne(targetEntity = ProductImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_PROD_INV_PROD")
    private Product product;
    // Primitive boolean, false unless set; none of the named queries here filter on it.
    @Column(name = "affect_inventory")
    private boolean affectInventory;

    @JoinColumn(name = "store")
    @ManyToOne(targetEntity = StoreImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_PROD_INV_STORE")
    private Store store;
    // Source store of the movement; the used, dated-used, first-issued and FIND_BY_PRODUCT_STORE
    // queries match on this column.
    @JoinColumn(name = "from_store")
    @ManyToOne(targetEntity = StoreImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_PROD_INV_FROM_STORE")
    private Store fromStore;
    // Destination store of the movement; the received queries and FIND_BY_PRODUCT_STORE_STOCK
    // match on this column.
    @JoinColumn(name = "to_store")
    @ManyToOne(targetEntity = StoreImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_PROD_INV_TO_STORE")
    private Store toStore;
    // Joined to ProductStockImpl even though the field is typed RequisitionItem, so the reference
    // is resolved as that entity; FIND_BY_PRODUCT_STOCK looks up movements by it.
    @JoinColumn(name = "product_stock")
    @ManyToOne(targetEntity = ProductStockImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_PROD_INV_PROD_STOCK")
    private RequisitionItem productStock;

    @JoinColumn(name = "bill_item") //the bill item getting generated
    @ManyToOne(targetEntity = BillItemImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_PROD_INV_BILL_ITEM")
    private BillItem billItem;
    // Plain string compared directly by the non-P queries together with productType, rather than
    // through a join to the product.
    @Column(name = "product_id")
    private String productId;
    @Column(name = "product_name")
    private String productName;

    // Stored by constant name, so renaming a ProductType constant breaks the loading of rows saved
    // under the old name.
    @Enumerated(EnumType.STRING)
    @Column(name = "product_type")
    private ProductType productType;
    // Also stored by constant name, with the same caveat on renames; it is paired with the
    // free-form referenceId string.
    @Enumerated(EnumType.STRING)
    @Column(name = "reference_type")
    private InventoryReferenceType referenceType;
    @Column(name = "reference_id")
    private String referenceId;

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public Date getDateReceived() {
        return dateReceived;
    }

    public void setDateReceived(Date dateReceived) {
        this.dateReceived = dateReceived;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public boolean isAffectInventory() {
        return affectInventory;
    }

    public void setAffectInventory(boolean affectInventory) {
        this.affectInventory = affectInventory;
    }

    public BillItem getBillItem() {
        return billItem;
    }

    public void setBillItem(BillItem billItem) {
        this.billItem = billItem;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public ProductType getProductType() {
        return productType;
    }

    public void setProductType(ProductType productType) {
        this.productType = productType;
    }

    public Store getFromStore() {
        return fromStore;
    }

    public void setFromStore(Store fromStore) {
        this.fromStore = fromStore;
    }

    public Store getToStore() {
        return toStore;
    }

    public void setToStore(Store toStore) {
        this.toStore = toStore;
    }

    public RequisitionItem getProductStock() {
        return productStock;
    }

    public void setProductStock(RequisitionItem productStock) {
        this.productStock = productStock;
    }

    public InventoryReferenceType getReferenceType() {
        return referenceType;
    }

    public void setReferenceType(InventoryReferenceType referenceType) {
        this.referenceType = referenceType;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

}

/*
 * Records one manual change to the stock of a store product in the stock_adjustment table: the
 * quantities before and after, the reason and adjustment type, who made and who authorised it, and
 * the dates. getVariance derives the change from the two stored quantities, and related
 * StockAdjustmentEvent rows hang off the events list. The named queries find adjustments for a
 * single store product or for every product of a store.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;
import com.velrotro.hims.model.organisation.Store;
import com.velrotro.hims.model.organisation.StoreImpl;
import com.velrotro.hims.model.product.inventory.StockAdjustmentEvent;
import com.velrotro.hims.model.product.inventory.StockAdjustmentEventImpl;

import java.util.ArrayList;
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
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "stock_adjustment")
@NamedQueries({
    // Matches through storeProduct.store, so the adjustment's own store column plays no part, and
    // rows without a store product drop out of the implicit inner join.
    @NamedQuery(name = StockAdjustmentImpl.BY_STORE, query = "Select s from StockAdjustmentImpl s where s.storeProduct.store =:store "),
    @NamedQuery(name = StockAdjustmentImpl.BY_STORE_PRODUCT, query = "Select s from StockAdjustmentImpl s where s.storeProduct=:storeProduct")
})
public class StockAdjustmentImpl extends Model implements StockAdjustment {

    public static final String BY_STORE = "StockAdjustmentImpl.BY_STORE";
    public static final String BY_STORE_PRODUCT = "StockAdjustmentImpl.BY_STORE_PRODUCT";
    
    
    private static final long serialVersionUID = -1210032554050657586L;
    // Lazy, like every association in this class, so the related row is loaded only when first
    // accessed.
    @JoinColumn(name = "store")
    @ManyToOne(targetEntity = StoreImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_STOCK_ADJ_STORE")
    private Store store;
    // The quantity after the adjustment; getVariance subtracts it from previousQty.
    @Column(name = "adjusted_qty")
    private double adjustedQty;
    @Column(name = "previous_qty")
    private double previousQty;
    @Column(name = "reason")
    private String reason;
    @JoinColumn(name = "authorised_by")
    @ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_STOCK_ADJ_AUTH_BY")
    private Employee authorisedBy;
    @JoinColumn(name = "adjusted_by")
    @ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_STOCK_ADJ_ADJ_BY")
    private Employee adjustedBy;
    @Enumerated(EnumType.STRING)
    @Column(name = "type")
    private AdjustmentType type;
    // Defaults to the moment the object is built; TemporalType.DATE keeps only the calendar day
    // when stored, so the time of day is dropped.
    @Column(name = "date_adjusted")
    @Temporal(TemporalType.DATE)
    private Date dateAdjusted = new Date();
    // Stays null until set explicitly; setting authorisedBy does not fill it.
    @Column(name = "date_authorised")
    @Temporal(TemporalType.DATE)
    private Date dateAuthorised;
    @JoinColumn(name = "target_product")
    @ManyToOne(targetEntity = StoreProductImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_STOCK_ADJ_STORE_PROD")
    private StoreProduct storeProduct;
    // Starts as an empty list, so getEvents returns null only after setEvents has been given null.
    @OneToMany(targetEntity = StockAdjustmentEventImpl.class, fetch = FetchType.LAZY)
    private List<StockAdjustmentEvent> events = new ArrayList<StockAdjustmentEvent>();

    public Store getStore() {
        return this.store;
    }

    public void setStore(Store store) {
        this.store = store;
    }

    public double getAdjustedQty() {
        return this.adjustedQty;
    }

    public void setAdjustedQty(double adjustedQty) {
        this.adjustedQty = adjustedQty;
    }

    public double getPreviousQty() {
        return this.previousQty;
    }

    public void setPreviousQty(double previousQty) {
        this.previousQty = previousQty;
    }

    public String getReason() {
        return this.reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Employee getAuthorisedBy() {
        return this.authorisedBy;
    }

    public void setAuthorisedBy(Employee authorisedBy) {
        this.authorisedBy = authorisedBy;
    }

    public Employee getAdjustedBy() {
        return this.adjustedBy;
    }

    public void setAdjustedBy(Employee adjustedBy) {
        this.adjustedBy = adjustedBy;
    }

    public AdjustmentType getType() {
        return this.type;
    }

    public void setType(AdjustmentType type) {
        this.type = type;
    }

    public Date getDateAdjusted() {
        return this.dateAdjusted;
    }

    public void setDateAdjusted(Date dateAdjusted) {
        this.dateAdjusted = dateAdjusted;
    }

    public Date getDateAuthorised() {
        return this.dateAuthorised;
    }

    public void setDateAuthorised(Date dateAuthorised) {
        this.dateAuthorised = dateAuthorised;
    }

    public StoreProduct getStoreProduct() {
        return this.storeProduct;
    }

    public void setStoreProduct(StoreProduct storeProduct) {
        this.storeProduct = storeProduct;
    }

    /**
     * Numeric difference between the previous quantity held and the adjusted
     * quantity.
     *
     * @return numeric difference
     */
    public double getVariance() {
        // Positive when stock fell: previous 50 and adjusted 42 give 8, while a rise from 42 to 50
        // gives -8.
        return (this.previousQty - this.adjustedQty);
    }

    public List<StockAdjustmentEvent> getEvents() {
        return this.events;
    }

    // Keeps the caller's list itself, so later changes to that list show through getEvents.
    public void setEvents(List<StockAdjustmentEvent> events) {
        this.events = events;
    }
}

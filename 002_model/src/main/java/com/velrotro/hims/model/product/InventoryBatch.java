/*
 * Declares a requisition or supply batch that moves through the steps request, approve, authorise,
 * issue, supply and receive. Most steps have a Boolean done flag and the Employee who acted, and
 * the approve, authorise and issue steps also have a date. The overall step is held separately in
 * an InventoryBatchStatus. The isXxx methods report which step the batch may take next, with the
 * rule left to each implementation.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.WorkflowDriven;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.organisation.Store;
import com.velrotro.hims.model.organisation.TreatmentFacility;

import java.util.Date;
import java.util.List;

/**
 * Represents a batch of products that moves into/out of the organisation/store as a group.
 */
public interface InventoryBatch extends UniqueModel, WorkflowDriven {

    public ProductType getProductType();

    public void setProductType( ProductType productType );

    /**
     * The source type tells where the stock comes from; the supplier, the supplying store and the
     * requesting store are held as separate links.
     */
    public InventorySourceType getSourceType();

    public void setSourceType( InventorySourceType sourceType );

    public Date getDateRequested();

    public void setDateRequested( Date dateRequested );

    public Date getDateDelivered();

    public void setDateDelivered( Date dateDelivered );

    public Employee getAuthorisedBy();

    public void setAuthorisedBy( Employee employee );

    public Employee getIssuedBy();

    public void setIssuedBy( Employee employee );

    public Employee getRequestBy();

    public void setRequestBy( Employee employee );

    public String getRequisitionNo();

    public void setRequisitionNo( String number );

    /**
     * The status is stored apart from the Boolean step flags, so setting one does not update the
     * other.
     */
    public InventoryBatchStatus getStatus();

    public void setStatus( InventoryBatchStatus status );

    public Supplier getSupplier();

    public void setSupplier( Supplier supplier );

    public Store getRequestingStore();

    public void setRequestingStore( Store store );

    public Store getSupplyingStore();

    public void setSupplyingStore( Store store );

    public TreatmentFacility getFacility();

    public void setFacility( TreatmentFacility facility );

    /**
     * These step flags are Boolean wrappers, so each may be null as well as true or false.
     */
    public Boolean getApproved();

    public void setApproved( Boolean approved );

    public Boolean getAuthorised();

    public void setAuthorised( Boolean authorised );

    public Employee getApprovedBy();

    public void setApprovedBy( Employee employee );

    public Boolean getIssued();

    public void setIssued( Boolean issued );

    public Employee getReceivedBy();

    public void setReceivedBy( Employee employee );

    public Boolean getReceived();

    public void setReceived( Boolean received );

    /**
     * These predicates have no setters; each implementation derives them from the batch's own
     * state.
     */
    public boolean isReceivable();

    public boolean isApprovable();

    public boolean isAuthorizable();

    public boolean isIssuable();

    public boolean isSupplyable();

    /**
     * These purchase-order predicates sit beside the plain authorise and receive checks and answer
     * the same question for batches placed as purchase orders.
     */
    public boolean isPOAuthorizable();

    public boolean isPOReceivable();

    /**
     * The items requested in this batch, exchanged as a whole list.
     */
    public List< RequisitionItem > getRequisitionItems();

    public void setRequisitionItems( List< RequisitionItem > items );

    public Boolean getSupplied();

    public void setSupplied( Boolean supplied );

    public Date getDateApproved();

    public Date getDateAuthorised();

    public Date getDateIssued();

    public void setDateApproved( Date date );

    public void setDateAuthorised( Date date );

    public void setDateIssued( Date date );
}

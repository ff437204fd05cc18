package com.velrotro.hims.model.clinical.organiser;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.product.ServiceProduct;

import java.util.List;

/**
 * UniqueModel is listed again although Organiser already extends it.
 */
public interface ProcedureOrganiser extends UniqueModel,Organiser{

    /**
     * procedure ingredients: e.g patient preparation medication, computer scans, photography, waiting in room, surgeon fee etc.
     * The entry order should be equal to that of the procedure steps and time-out.
     *
     */
    List<ServiceProduct> getComponents();

    /**
     * A replacement list must keep entries in procedure-step order.
     */
    void setComponents(List<ServiceProduct> components);
}

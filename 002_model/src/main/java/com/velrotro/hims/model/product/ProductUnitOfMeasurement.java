/*
 * Records, for a facility and product or product type, the form and the measurement strings used
 * for supply and for requisition.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.organisation.TreatmentFacility;

public interface ProductUnitOfMeasurement extends UniqueModel {

    TreatmentFacility getFacility();

    void setFacility( TreatmentFacility facility );

    String getProductForm();

    void setProductForm( String productForm );

    String getSupplyMeasurement();

    void setSupplyMeasurement( String supplyMeasurement );

    String getRequisitionMeasurement();

    void setRequisitionMeasurement( String requisitionMeasurement );

    ProductType getProductType();

    void setProductType( ProductType productType );

    Product getProduct();

    void setProduct( Product ptoduct );
}

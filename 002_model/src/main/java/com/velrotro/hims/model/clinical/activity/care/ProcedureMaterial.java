/*
 * Records a quantity of a store product used by an activity; activity and source are typed loosely
 * as UniqueModel and Object, so any such model or object can be attached.
 */
package com.velrotro.hims.model.clinical.activity.care;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.product.StoreProduct;

public interface ProcedureMaterial extends UniqueModel {
    
    UniqueModel getActivity();
    Object getSource();
    Double getQtyUsed();
    StoreProduct getStoreProduct();
    
    void setActivity( UniqueModel activity );
    void setSource( Object source );
    void setQtyUsed( Double qtyUsed );
    void setStoreProduct( StoreProduct storeProduct );

    String getName();
}
